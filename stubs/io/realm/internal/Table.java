/*
 * Stands in for Realm's Table: one table of the in-memory database, a list of rows with named columns.
 * Rows keep their key for life; writes are allowed only inside a write transaction, as in Realm.
 * The handle-style statics (`nativeSetString(tablePtr, column, rowKey, ...)`) find the table through
 * its handle `a_4`. Obfuscated names: `a_4` pointer (`nativePtr`), `b` context, `c()` name, `c(String)` table name of
 * a class, `e` longest class name, `a()` write check, `a(...)` setNull/setString.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {
    public static final int e = 57;
    private static final String CLASS_PREFIX = "class_";

    public final long a_4;
    public final long nativePtr;
    public final NativeContext b;
    private final OsSharedRealm sharedRealm;
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    final List<UncheckedRow> rows = new ArrayList<>();
    private long nextKey;

    Table(OsSharedRealm sharedRealm, NativeContext context, String name) {
        this.sharedRealm = sharedRealm;
        this.b = context;
        this.name = name;
        this.a_4 = NativeContext.register(this);
        this.nativePtr = a_4;
    }

    public static String c(String className) {
        return CLASS_PREFIX + className;
    }

    public String getName() {
        return name;
    }

    public String c() {
        return getName();
    }

    public long getNativePtr() {
        return a_4;
    }

    public long addColumn(RealmFieldType type, String columnName) {
        columnNames.add(columnName);
        return columnNames.size() - 1;
    }

    /** The key of the named column, or -1. */
    public long getColumnKey(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public long size() {
        return rows.size();
    }

    /** Throws unless the database is in a write transaction. */
    public void a() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    long addRow() {
        a();
        UncheckedRow row = new UncheckedRow(this, nextKey++, columnNames.size());
        rows.add(row);
        return row.getObjectKey();
    }

    void removeRow(UncheckedRow row) {
        a();
        if (rows.remove(row)) {
            row.attached = false;
        }
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        for (UncheckedRow row : rows) {
            if (row.getObjectKey() == rowKey) return row;
        }
        throw new IllegalArgumentException("No row with key " + rowKey + " in " + name);
    }

    void setValue(long columnKey, long rowKey, Object value) {
        a();
        getUncheckedRow(rowKey).values[(int) columnKey] = value;
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        setValue(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        setValue(columnKey, rowKey, value);
    }

    public void a(long columnKey, long rowKey, boolean isDefault) {
        setNull(columnKey, rowKey, isDefault);
    }

    public void a(long columnKey, long rowKey, String value, boolean isDefault) {
        setString(columnKey, rowKey, value, isDefault);
    }

    /** A query over every row of the table; the result is the handle TableQuery starts from. */
    public long nativeWhere(long tablePtr) {
        return NativeContext.lookup(tablePtr, Table.class).a_4;
    }

    public static void nativeSetString(long tablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        NativeContext.lookup(tablePtr, Table.class).setValue(columnKey, rowKey, value);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long rowKey, boolean isDefault) {
        NativeContext.lookup(tablePtr, Table.class).setValue(columnKey, rowKey, null);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        NativeContext.lookup(tablePtr, Table.class).setValue(columnKey, rowKey, value);
    }

    /** Dates are kept as milliseconds. */
    public static void nativeSetTimestamp(long tablePtr, long columnKey, long rowKey, long millis, boolean isDefault) {
        NativeContext.lookup(tablePtr, Table.class).setValue(columnKey, rowKey, millis);
    }

    /** The rows and their values as they are now, for a transaction to roll back to. */
    Snapshot snapshot() {
        return new Snapshot(this);
    }

    static final class Snapshot {
        private final Table table;
        private final List<UncheckedRow> rows;
        private final List<Object[]> values = new ArrayList<>();
        private final long nextKey;

        Snapshot(Table table) {
            this.table = table;
            this.rows = new ArrayList<>(table.rows);
            for (UncheckedRow row : rows) values.add(row.values.clone());
            this.nextKey = table.nextKey;
        }

        void restore() {
            for (UncheckedRow row : table.rows) row.attached = false;
            table.rows.clear();
            for (int i = 0; i < rows.size(); i++) {
                UncheckedRow row = rows.get(i);
                row.values = values.get(i);
                row.attached = true;
                table.rows.add(row);
            }
            table.nextKey = nextKey;
        }
    }
}
