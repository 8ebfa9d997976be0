/*
 * Stands in for Realm's RealmObjectProxy under its obfuscated name: a stored object bound to a row.
 * `b()` binds it to the row prepared for it, `d()` gives its proxy state.
 */
package h.b.v0;

import app.poetry.store.ProxyState;

public interface n_2 {
    void b();

    ProxyState<?> d();
}
