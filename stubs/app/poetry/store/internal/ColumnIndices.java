/*
 * Stands in for Realm's ColumnIndices: the column keys of every stored class of one database, made on
 * first use by the class's proxy (or, for a class without one, from its fields). `a(Class)` is the
 * obfuscated getColumnInfo.
 */
package app.poetry.store.internal;

import app.poetry.store.BaseRealm;
import h.b.v0.c_2;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final BaseRealm realm;
    private final Map<Class<?>, c_2> infos = new HashMap<>();

    public ColumnIndices(BaseRealm realm) {
        this.realm = realm;
    }

    public c_2 getColumnInfo(Class<?> modelClass) {
        c_2 info = infos.get(modelClass);
        if (info == null) {
            RealmProxyMediator mediator = realm.b.j;
            OsSchemaInfo schemaInfo = new OsSchemaInfo(
                    Collections.singletonList(mediator.getExpectedObjectSchemaInfo(modelClass)));
            info = mediator.createColumnInfo(modelClass, schemaInfo);
            infos.put(modelClass, info);
        }
        return info;
    }

    public c_2 a(Class<?> modelClass) {
        return getColumnInfo(modelClass);
    }
}
