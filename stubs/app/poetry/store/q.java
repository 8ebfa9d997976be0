/*
 * Stands in for Realm's ProxyState under its obfuscated name: what a proxy is bound to.
 * `b` under construction, `c` row, `e` realm, `f` accept default values.
 */
package app.poetry.store;

import h.b.v0.p;

public class q<E> {
    public boolean b = true;
    public p c;
    public BaseRealm e;
    public boolean f;
    public q(E model) {
    }

    public p getRow$realm() {
        return c;
    }
}
