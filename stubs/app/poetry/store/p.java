/*
 * Stands in for Realm's OrderedRealmCollectionImpl under its obfuscated name: a live list of stored
 * objects over query results. `a` realm, `d` the results; `a()` deletes every object (deleteAllFromRealm).
 */
package app.poetry.store;

import io.realm.internal.OsResults;

import java.util.AbstractList;

public abstract class p<E> extends AbstractList<E> {
    public final BaseRealm a;
    public final OsResults d;
    private final Class<E> modelClass;

    protected p(BaseRealm realm, OsResults results, Class<E> modelClass) {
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
