/*
 * Binds a HistorySearchBean to a stored row with two string columns, poetry and id, plus an
 * integer type column, and copies unmanaged beans into that table. schemaInfo declares the
 * columns, and HistorySearchBeanColumnInfo resolves their indexes by name. Accessors reach the row
 * in proxyState through those indexes, once b() has filled proxyState and columnInfo from the
 * shared object context. insert and insertAll write rows with native table calls and record row
 * indexes in a cache map, while equals and hashCode key a proxy on realm string, table name and
 * row index.
 */
package app.poetry.store;

import app.common.text.util.TextBuilder;
import com.dorrivio.zrbn.o74.bean.HistorySearchBean;

import app.poetry.store.RealmSchema;
import app.poetry.store.ProxyState;
import app.poetry.store.Realm;
import app.poetry.store.RealmModel;
import app.poetry.store.RealmObject;
import h.b.v0.c_2;
import h.b.v0.n_2;
import app.poetry.store.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

public class HistorySearchBeanRealmProxy extends HistorySearchBean implements n_2, HistorySearchBeanInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 3 matches the three fields added below, and the name must match the lookup in
        // HistorySearchBeanColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("HistorySearchBean", 3, 0);
        builder.a("poetry", RealmFieldType.STRING, false, false, false);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        // Unlike the two strings, type passes true as its last flag. It is declared INTEGER while
        // the bean exposes an int.
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.a();
    }

    /**
     * Set by b() from the object context, so it is null until then.
     */
    public HistorySearchBeanColumnInfo columnInfo;
    /**
     * Holds the bound row in c, the flags b and f used by the setters, and e, on which each getter
     * calls g().
     */
    public ProxyState<HistorySearchBean> proxyState;

    /**
     * Maps each field name to its column index, resolved once per schema.
     */
    public static final class HistorySearchBeanColumnInfo extends c_2 {

        public long poetryIndex;
        public long idIndex;
        public long typeIndex;

        public long maxColumnIndex;

        /**
         * super(3, true) sizes the info for three columns. Each index is looked up under the same
         * name used in schemaInfo, so a renamed field must change in both places.
         */
        public HistorySearchBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HistorySearchBean");
            this.poetryIndex = a("poetry", "poetry", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void a(c_2 columnInfo, c_2 columnInfo1) {
            HistorySearchBeanColumnInfo historySearchBeanColumnInfo = (HistorySearchBeanColumnInfo) columnInfo;
            HistorySearchBeanColumnInfo historySearchBeanColumnInfo1 = (HistorySearchBeanColumnInfo) columnInfo1;
            historySearchBeanColumnInfo1.poetryIndex = historySearchBeanColumnInfo.poetryIndex;
            historySearchBeanColumnInfo1.idIndex = historySearchBeanColumnInfo.idIndex;
            historySearchBeanColumnInfo1.typeIndex = historySearchBeanColumnInfo.typeIndex;
            historySearchBeanColumnInfo1.maxColumnIndex = historySearchBeanColumnInfo.maxColumnIndex;
        }
    }

    public HistorySearchBeanRealmProxy() {
        proxyState.b = false;
    }
    /**
     * Only the first call has effect, because later calls see proxyState set and return. context.c
     * must be this class's column info, or the cast throws.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HistorySearchBeanColumnInfo) context.c;
        ProxyState state = new ProxyState<>(this);
        this.proxyState = state;

        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
    }
    
    @Override
    public  String realmGet$poetry() {
        proxyState.e.g();
        return proxyState.c.l(columnInfo.poetryIndex);
    }

    @Override
    public  void realmSet$poetry(String value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.poetryIndex, row.c(), true);
            } else {
                row.a().a(columnInfo.poetryIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.e.g();        if (value == null) {
            proxyState.c.h(columnInfo.poetryIndex);
            return;
        }
        proxyState.c.a(columnInfo.poetryIndex, value);
    }

    @Override
    public  String realmGet$id() {
        proxyState.e.g();
        return proxyState.c.l(columnInfo.idIndex);
    }

    @Override
    public  void realmSet$id(String value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.c(), true);
            } else {
                row.a().a(columnInfo.idIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.e.g();        if (value == null) {
            proxyState.c.h(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public  int realmGet$type() {
        proxyState.e.g();
        return (int) proxyState.c.b(columnInfo.typeIndex);
    }

    @Override
    public  void realmSet$type(int value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            Table table = row.a();
            long columnIndex = columnInfo.typeIndex;
            long rowIndex = row.c();
            table.a();
            Table.nativeSetLong(table.a_4, columnIndex, rowIndex, value, true);
            return;
        }

        proxyState.e.g();        proxyState.c.a(columnInfo.typeIndex, value);
    }

    /**
     * Copies one bean into a new row and returns its index. A proxy whose d().e is set and whose
     * e.b.c equals the target realm's string returns its own row index, and nothing is written or
     * cached.
     */
    public static long insert(Realm realm, HistorySearchBean object, Map<RealmModel,Long> cache) {
        if (object instanceof n_2
                && ((n_2) object).d().e != null
                && ((n_2) object).d().e.b.c.equals(realm.b.c)) {
            return ((n_2) object).d().c.c();
        }
        Table table = realm.j.b(HistorySearchBean.class);
        long tableNativePtr = table.a_4;
        RealmSchema schema = realm.j;
        schema.a();
        HistorySearchBeanColumnInfo columnInfo = (HistorySearchBeanColumnInfo) schema.f.a(HistorySearchBean.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before any field is written.
        cache.put(object, rowIndex);
        // Null strings are written as explicit nulls, so each column of the new row is set. The
        // false flag is passed on every native set.
        String poetryStr = object.realmGet$poetry();
        if (poetryStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poetryIndex, rowIndex, poetryStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poetryIndex, rowIndex, false);
        }
        String idStr = object.realmGet$id();
        if (idStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // Written unconditionally because a primitive int has no null; the value widens to long
        // for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Table and column info are looked up once for the whole batch. Beans already in cache are
     * skipped, so repeats get one row. Beans stored in this realm map to their existing row, and
     * the rest get a new row filled as in insert. Results are only in cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j.b(HistorySearchBean.class);
        long tableNativePtr = table.a_4;
        RealmSchema schema = realm.j;
        schema.a();
        HistorySearchBeanColumnInfo columnInfo = (HistorySearchBeanColumnInfo) schema.f.a(HistorySearchBean.class);
        HistorySearchBean object = null;
        while (objects.hasNext()) {
            // Any element that is not a HistorySearchBean throws ClassCastException here.
            object = (HistorySearchBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2
                    && ((n_2) object).d().e != null
                    && ((n_2) object).d().e.b.c.equals(realm.b.c)) {
                // Unlike insert, an already-stored bean's row index is cached.
                cache.put(object, ((n_2) object).d().c.c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String poetryStr = object.realmGet$poetry();
            if (poetryStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poetryIndex, rowIndex, poetryStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poetryIndex, rowIndex, false);
            }
            String idStr = object.realmGet$id();
            if (idStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        }
    }

    /**
     * Resolves the indexes anew against the given schema on each call.
     */
    public static HistorySearchBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HistorySearchBeanColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class with matching e.b.c, table name and row index, where two
        // nulls match. Field values are not compared.
        if (this == o) return true;
        if (o == null || HistorySearchBeanRealmProxy.class != o.getClass()) return false;

        HistorySearchBeanRealmProxy aHistorySearchBean = (HistorySearchBeanRealmProxy)o;

        String path = proxyState.e.b.c;
        String otherPath = aHistorySearchBean.proxyState.e.b.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.a().c();
        String otherTableName = aHistorySearchBean.proxyState.c.a().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.c() == aHistorySearchBean.proxyState.c.c();

    }

    @Override
    public int hashCode() {
        // Uses the same keys as equals, so equal proxies hash alike.
        String realmName = proxyState.e.b.c;
        String tableName = proxyState.c.a().c();
        long rowIndex = proxyState.c.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int: for 0x100000002 the term is 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns before any getter runs when the object is invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = TextBuilder.newBuilder("HistorySearchBean = proxy[", "{poetry:");
        TextBuilder.appendFields(stringBuilder, realmGet$poetry() != null ? realmGet$poetry() : "null", "}", ",", "{id:");
        TextBuilder.appendFields(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{type:");
        // type is appended as a number, without the null substitution used for the strings.
        return stringBuilder.append(realmGet$type()).append("}").append("]").toString();
    }

}
