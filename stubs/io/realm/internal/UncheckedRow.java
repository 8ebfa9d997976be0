/*
 * Stands in for Realm's UncheckedRow: one row of an in-memory table, reached by the proxies under the
 * readable `Row` names and the obfuscated ones (`a()` table, `c()` key, `l` getString,
 * `a(col, String)` setString, `h` setNull, `b` getLong, `a(col, long)` setLong).
 */
package io.realm.internal;

import app.poetry.store.internal.Row;

import java.util.Date;

/**
 * Holds one row's column values in an array indexed by column key; reads come from that array,
 * writes go through the owning table's setValue with the row's key, and both throw
 * IllegalStateException once attached is false.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long key;
    Object[] values;
    boolean attached = true;

    UncheckedRow(Table table, long key, int columnCount) {
        this.table = table;
        this.key = key;
        this.values = new Object[columnCount];
    }

    public boolean isAttached() {
        return attached;
    }

    public Object getValue(long columnKey) {
        if (!attached) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        return values[(int) columnKey];
    }

    public void setValue(long columnKey, Object value) {
        if (!attached) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        table.setValue(columnKey, key, value);
    }

    public void delete() {
        table.removeRow(this);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return key;
    }

    @Override
    public long getObjectKey() {
        return key;
    }

    @Override
    public String getString(long columnKey) {
        return (String) getValue(columnKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        setValue(columnKey, value);
    }

    @Override
    public void setNull(long columnKey) {
        setValue(columnKey, null);
    }

    @Override
    public boolean isNull(long columnKey) {
        return getValue(columnKey) == null;
    }

    @Override
    public Date getDate(long columnKey) {
        Object millis = getValue(columnKey);
        return millis == null ? null : new Date((Long) millis);
    }

    public long getLong(long columnKey) {
        Object value = getValue(columnKey);
        return value == null ? 0 : (Long) value;
    }

    @Override
    public Table a() {
        return getTable();
    }

    @Override
    public long c() {
        return getIndex();
    }

    @Override
    public String l(long columnKey) {
        return getString(columnKey);
    }

    @Override
    public void a(long columnKey, String value) {
        setString(columnKey, value);
    }

    @Override
    public void h(long columnKey) {
        setNull(columnKey);
    }

    @Override
    public long b(long columnKey) {
        return getLong(columnKey);
    }

    @Override
    public void a(long columnKey, long value) {
        setValue(columnKey, value);
    }
}
