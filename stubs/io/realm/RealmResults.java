/*
 * Stands in for Realm's RealmResults: live query results, a list of stored objects over them.
 * Obfuscated names: `a` realm, `d` the results; `a()` deletes every object (deleteAllFromRealm).
 */
package io.realm;

import app.poetry.store.BaseRealm;
import io.realm.internal.OsResults;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    public final BaseRealm a;
    public final OsResults d;
    private final Class<E> modelClass;

    public RealmResults(BaseRealm realm, OsResults results, Class<E> modelClass) {
        this.a = realm;
        this.d = results;
        this.modelClass = modelClass;
    }

    @Override
    public int size() {
        a.g();
        return d.size();
    }

    @Override
    public E get(int location) {
        a.g();
        return a.get(modelClass, d.getRow(location));
    }

    /** Deletes every object in the results (inside a write transaction); false when there were none. */
    public boolean a() {
        a.g();
        if (d.size() == 0) {
            return false;
        }
        d.clear();
        return true;
    }
}
