/* Stands in for Realm's RealmResults: the readable name of app.poetry.store.c0 (live query results). */
package io.realm;

import app.poetry.store.BaseRealm;
import app.poetry.store.c0;
import io.realm.internal.OsResults;

public class RealmResults<E> extends c0<E> {
    public RealmResults(BaseRealm realm, OsResults results, Class<E> modelClass) {
        super(realm, results, modelClass);
    }
}
