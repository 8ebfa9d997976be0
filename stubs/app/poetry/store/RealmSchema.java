/*
 * Stands in for Realm's RealmSchema: the readable name of d0. The schema of a typed Realm is fixed by
 * its classes, so creating a class by name is refused, as in Realm.
 */
package app.poetry.store;

import app.poetry.store.internal.ColumnIndices;
import io.realm.internal.Table;

public class RealmSchema extends d0 {
    public final ColumnIndices columnIndices;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
        this.columnIndices = columnIndices;
    }

    @Override
    public b0 a(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable.");
    }

    @Override
    public b0 b(String className) {
        String tableName = Table.c(className);
        return e.d.hasTable(tableName) ? new b0(e, this, e.d.getTable(tableName)) : null;
    }

    public Table getTable(Class<?> modelClass) {
        return b(modelClass);
    }

    public void checkIndices() {
        a();
    }

    public void checkColumnInfo() {
        a();
    }
}
