/*
 * Stands in for Realm's RealmObjectProxy: a stored object bound to a row. It is the readable name of
 * h.b.v0.n_2, whose members it answers through the readable ones.
 */
package app.poetry.store.internal;

import app.poetry.store.ProxyState;
import h.b.v0.n_2;

public interface RealmObjectProxy extends n_2 {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    @Override
    default void b() {
        realm$injectObjectContext();
    }

    @Override
    default ProxyState<?> d() {
        return realmGet$proxyState();
    }
}
