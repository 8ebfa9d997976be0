/* Stands in for Realm's RealmResults under its obfuscated name (io.realm.RealmResults extends it). */
package app.poetry.store;

import io.realm.internal.OsResults;

public class c0<E> extends p<E> {
    public c0(BaseRealm realm, OsResults results, Class<E> modelClass) {
        super(realm, results, modelClass);
    }
}
