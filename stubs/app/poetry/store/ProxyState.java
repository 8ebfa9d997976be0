/* Stands in for Realm's ProxyState: the readable name of q, with the readable field names the proxies set. */
package app.poetry.store;

import app.poetry.store.internal.Row;
import h.b.v0.p;

public final class ProxyState<E> extends q<E> {
    public boolean underConstruction = true;
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;

    public ProxyState(E model) {
        super(model);
    }

    @Override
    public p getRow$realm() {
        return row;
    }
}
