/*
 * Stands in for Realm's ProxyState: what a proxy is bound to, under the readable field names the
 * readable proxies set and the obfuscated ones the others set (`b` under construction, `c` row,
 * `e` realm, `f` accept default values).
 */
package app.poetry.store;

import app.poetry.store.internal.Row;

public final class ProxyState<E> {
    public boolean b = true;
    public Row c;
    public BaseRealm e;
    public boolean f;
    public boolean underConstruction = true;
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;

    public ProxyState(E model) {
    }

    /** The row the proxy is bound to, under whichever name its proxy set it. */
    public Row getRow$realm() {
        return row != null ? row : c;
    }
}
