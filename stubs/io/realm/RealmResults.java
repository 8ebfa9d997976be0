/* Stands in for Realm's RealmResults: live query results. */
package io.realm;

import app.poetry.store.BaseRealm;
import app.poetry.store.p;
import io.realm.internal.OsResults;

public class RealmResults<E> extends p<E> {
    public RealmResults(BaseRealm realm, OsResults results, Class<E> modelClass) {
        super(realm, results, modelClass);
    }
}
