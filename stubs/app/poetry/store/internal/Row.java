/*
 * Stands in for Realm's Row: one row of a table, under the readable names and the obfuscated ones the
 * proxies call (see io.realm.internal.UncheckedRow).
 */
package app.poetry.store.internal;

import io.realm.internal.Table;

import java.util.Date;

public interface Row {
    Table getTable();

    long getIndex();

    long getObjectKey();

    String getString(long columnKey);

    void setString(long columnKey, String value);

    void setNull(long columnKey);

    boolean isNull(long columnKey);

    Date getDate(long columnKey);

    Table a();

    long c();

    String l(long columnKey);

    void a(long columnKey, String value);

    void h(long columnKey);

    long b(long columnKey);

    void a(long columnKey, long value);
}
