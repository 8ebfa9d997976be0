/* Stands in for Realm's Row under its obfuscated name: one row of a table (see io.realm.internal.UncheckedRow). */
package h.b.v0;

import io.realm.internal.Table;

public interface p {
    Table a();

    long c();

    String l(long columnKey);

    void a(long columnKey, String value);

    void h(long columnKey);

    long b(long columnKey);

    void a(long columnKey, long value);
}
