/*
 * Stands in for Realm's RealmQuery: a query over one stored class. `a(field, value)` equalTo,
 * `a()` findAll, `b()` findFirst (null when nothing matches).
 */
package io.realm;

import app.poetry.store.Realm;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

/**
 * Only string equality, findAll and findFirst are supported; Realm's query has many more
 * predicates and sorting, and here results always get an empty ordering.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> modelClass;
    private final TableQuery query;

    public RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
        Table table = realm.j.b(modelClass);
        this.query = new TableQuery(table.b, table, table.nativeWhere(table.a_4));
    }

    public RealmQuery<E> a(String fieldName, String value) {
        realm.g();
        long columnKey = query.getTable().getColumnKey(fieldName);
        if (columnKey < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + modelClass.getSimpleName() + "'.");
        }
        query.equalTo(columnKey, value);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.g();
        return new RealmResults<>(realm, OsResults.createFromQuery(realm.d, query, new DescriptorOrdering()), modelClass);
    }

    public RealmResults<E> a() {
        return findAll();
    }

    public E b() {
        realm.g();
        List<UncheckedRow> rows = query.find();
        return rows.isEmpty() ? null : realm.get(modelClass, rows.get(0));
    }
}
