/* Stands in for Realm's ColumnInfo: the readable name of h.b.v0.c_2 (column keys of one stored class). */
package app.poetry.store.internal;

import h.b.v0.c_2;
import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo extends c_2 {
    public ColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return a(javaName, internalName, objectSchemaInfo);
    }

    protected abstract void copy(ColumnInfo source, ColumnInfo destination);

    @Override
    public final void a(c_2 source, c_2 destination) {
        copy((ColumnInfo) source, (ColumnInfo) destination);
    }
}
