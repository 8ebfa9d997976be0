/*
 * Binds an ExcerptBean to a stored row with four string columns (id, poetryName, authorName,
 * content), and copies unmanaged beans into that table. The static schemaInfo declares the
 * columns, and ExcerptBeanColumnInfo resolves their indexes by name. Every accessor reads or
 * writes the row held in proxyState through those indexes. b() must run before any accessor,
 * because it fills proxyState and columnInfo from the shared object context. The static insert and
 * insertAll write new rows with native table calls and record each bean's row index in a cache
 * map, while equals and hashCode identify a proxy by realm string, table name and row index.
 */
package app.poetry.store;

import app.common.text.util.TextBuilder;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;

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

/**
 * Extending the bean lets a proxy stand wherever an ExcerptBean is expected. Implementing n_2 lets
 * insert and equals reach its ProxyState through d().
 */
public class ExcerptBeanRealmProxy extends ExcerptBean implements n_2, ExcerptBeanInterface {

    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The type name must match the name ExcerptBeanColumnInfo looks up, and the 4 matches the
        // four fields added below.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("ExcerptBean", 4, 0);
        // Every field is a STRING with all flag arguments false. Renaming a field here needs the
        // same change in ExcerptBeanColumnInfo's lookups, or the index lookup for it no longer
        // matches.
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("poetryName", RealmFieldType.STRING, false, false, false);
        builder.a("authorName", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
    }

    /**
     * Filled by b() from the object context rather than by the constructor, so it is null until
     * b() has run.
     */
    public ExcerptBeanColumnInfo columnInfo;
    /**
     * Holds the bound row in c, the flags b and f that steer the setters, and e, on which every
     * getter calls g() before reading.
     */
    public ProxyState<ExcerptBean> proxyState;

    /**
     * Maps each field name to its column index in the stored table; the indexes are resolved once
     * per schema and reused by all proxies built with this info.
     */
    public static final class ExcerptBeanColumnInfo extends c_2 {

        public long idIndex;
        public long poetryNameIndex;
        public long authorNameIndex;
        public long contentIndex;

        /**
         * Read from objectSchemaInfo.a() after the four lookups, and copied along with the indexes
         * in a(c_2, c_2).
         */
        public long maxColumnIndex;

        /**
         * super(4, true) sizes the info for four columns. Each index comes from a lookup by the
         * same name used in schemaInfo, so adding a field means adding a lookup here and a copy
         * line below.
         */
        public ExcerptBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExcerptBean");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.poetryNameIndex = a("poetryName", "poetryName", objectSchemaInfo);
            this.authorNameIndex = a("authorName", "authorName", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void a(c_2 columnInfo, c_2 columnInfo1) {
            ExcerptBeanColumnInfo excerptBeanColumnInfo = (ExcerptBeanColumnInfo) columnInfo;
            ExcerptBeanColumnInfo excerptBeanColumnInfo1 = (ExcerptBeanColumnInfo) columnInfo1;
            excerptBeanColumnInfo1.idIndex = excerptBeanColumnInfo.idIndex;
            excerptBeanColumnInfo1.poetryNameIndex = excerptBeanColumnInfo.poetryNameIndex;
            excerptBeanColumnInfo1.authorNameIndex = excerptBeanColumnInfo.authorNameIndex;
            excerptBeanColumnInfo1.contentIndex = excerptBeanColumnInfo.contentIndex;
            excerptBeanColumnInfo1.maxColumnIndex = excerptBeanColumnInfo.maxColumnIndex;
        }
    }

    public ExcerptBeanRealmProxy() {
        proxyState.b = false;
    }
    /**
     * Runs its body once per proxy: a second call returns early, so the state from the first
     * context is kept. context.c is cast to ExcerptBeanColumnInfo, so the context must carry this
     * class's column info.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ExcerptBeanColumnInfo) context.c;
        ProxyState state = new ProxyState<>(this);
        this.proxyState = state;

        // The context's row goes into state.c and its flag d into state.f. Accessors read the row,
        // and the setters consult f while b is true.
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
    }
    
    /**
     * Calls e.g() on every read, then fetches the id column of the bound row through the row's l
     * method.
     */
    @Override
    public  String realmGet$id() {
        proxyState.e.g();
        return proxyState.c.l(columnInfo.idIndex);
    }

    /**
     * Takes one of two paths. While proxyState.b is true, the value is written straight into the
     * table at this row, but only if f is also true. Otherwise e.g() runs first and the row itself
     * is updated, with a null value sent to the row's h method instead of a.
     */
    @Override
    public  void realmSet$id(String value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // Null and non-null values take separate table overloads, and both pass true as
                // the trailing flag.
                row.a().a(columnInfo.idIndex, row.c(), true);
            } else {
                row.a().a(columnInfo.idIndex, row.c(), value, true);
            }
            return;
        }

        // Outside that mode, e.g() runs before any write, just as in the getters.
        proxyState.e.g();        if (value == null) {
            proxyState.c.h(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public  String realmGet$poetryName() {
        proxyState.e.g();
        return proxyState.c.l(columnInfo.poetryNameIndex);
    }

    @Override
    public  void realmSet$poetryName(String value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.poetryNameIndex, row.c(), true);
            } else {
                row.a().a(columnInfo.poetryNameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.e.g();        if (value == null) {
            proxyState.c.h(columnInfo.poetryNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.poetryNameIndex, value);
    }

    @Override
    public  String realmGet$authorName() {
        proxyState.e.g();
        return proxyState.c.l(columnInfo.authorNameIndex);
    }

    @Override
    public  void realmSet$authorName(String value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.authorNameIndex, row.c(), true);
            } else {
                row.a().a(columnInfo.authorNameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.e.g();        if (value == null) {
            proxyState.c.h(columnInfo.authorNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.authorNameIndex, value);
    }

    @Override
    public  String realmGet$content() {
        proxyState.e.g();
        return proxyState.c.l(columnInfo.contentIndex);
    }

    @Override
    public  void realmSet$content(String value) {
        if (proxyState.b) {
            // 如果正在构建条目，直接修改Row，不检查写事务。
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.a().a(columnInfo.contentIndex, row.c(), true);
            } else {
                row.a().a(columnInfo.contentIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.e.g();        if (value == null) {
            proxyState.c.h(columnInfo.contentIndex);
            return;
        }
        proxyState.c.a(columnInfo.contentIndex, value);
    }

    /**
     * Copies one bean into a new row and returns that row's index. A bean that is already an n_2
     * proxy, whose d().e is set and whose e.b.c string equals the target realm's, is treated as
     * stored already. Its own row index is returned, and nothing is written or cached.
     */
    public static long insert(Realm realm, ExcerptBean object, Map<RealmModel,Long> cache) {
        if (object instanceof n_2
                && ((n_2) object).d().e != null
                && ((n_2) object).d().e.b.c.equals(realm.b.c)) {
            return ((n_2) object).d().c.c();
        }
        // The table pointer and column info are fetched on every call. schema.a() runs before
        // schema.f is read.
        Table table = realm.j.b(ExcerptBean.class);
        long tableNativePtr = table.a_4;
        RealmSchema schema = realm.j;
        schema.a();
        ExcerptBeanColumnInfo columnInfo = (ExcerptBeanColumnInfo) schema.f.a(ExcerptBean.class);
        // The new row is cached before its fields are filled, so the map already holds its index
        // while the setters below run.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idStr = object.realmGet$id();
        // A null string is written as an explicit null rather than skipped, so each of the four
        // columns of the new row is set. Every native set here passes false as its last flag.
        if (idStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String poetryNameStr = object.realmGet$poetryName();
        if (poetryNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poetryNameIndex, rowIndex, poetryNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poetryNameIndex, rowIndex, false);
        }
        String authorNameStr = object.realmGet$authorName();
        if (authorNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, rowIndex, authorNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, rowIndex, false);
        }
        String contentStr = object.realmGet$content();
        if (contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are looked up once, then beans are handled in
     * iterator order. Beans already in cache are skipped, so a bean that appears twice gets one
     * row. Beans already stored in this realm map to their existing row, and all others get a new
     * row filled as in insert. Nothing is returned, so callers read the indexes from cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j.b(ExcerptBean.class);
        long tableNativePtr = table.a_4;
        RealmSchema schema = realm.j;
        schema.a();
        ExcerptBeanColumnInfo columnInfo = (ExcerptBeanColumnInfo) schema.f.a(ExcerptBean.class);
        ExcerptBean object = null;
        while (objects.hasNext()) {
            // Each element is cast to ExcerptBean, so any other model type in the iterator throws
            // ClassCastException.
            object = (ExcerptBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2
                    && ((n_2) object).d().e != null
                    && ((n_2) object).d().e.b.c.equals(realm.b.c)) {
                // Unlike insert, the existing row index of an already-stored bean is recorded in
                // the cache here.
                cache.put(object, ((n_2) object).d().c.c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String idStr = object.realmGet$id();
            if (idStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String poetryNameStr = object.realmGet$poetryName();
            if (poetryNameStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poetryNameIndex, rowIndex, poetryNameStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poetryNameIndex, rowIndex, false);
            }
            String authorNameStr = object.realmGet$authorName();
            if (authorNameStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, rowIndex, authorNameStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, rowIndex, false);
            }
            String contentStr = object.realmGet$content();
            if (contentStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
        }
    }

    /**
     * Each call resolves the column indexes anew against the given schema.
     */
    public static ExcerptBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExcerptBeanColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and agree on e.b.c, table name
        // and row index, with two nulls counting as a match. Field contents are never compared, so
        // two rows holding identical text are unequal.
        if (this == o) return true;
        if (o == null || ExcerptBeanRealmProxy.class != o.getClass()) return false;

        ExcerptBeanRealmProxy aExcerptBean = (ExcerptBeanRealmProxy)o;

        String path = proxyState.e.b.c;
        String otherPath = aExcerptBean.proxyState.e.b.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.a().c();
        String otherTableName = aExcerptBean.proxyState.c.a().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.c() == aExcerptBean.proxyState.c.c();

    }

    @Override
    public int hashCode() {
        // Uses the same three keys as equals, so equal proxies hash alike.
        String realmName = proxyState.e.b.c;
        String tableName = proxyState.c.a().c();
        long rowIndex = proxyState.c.c();

        // Starting from 17, each key multiplies the running value by 31 before its hash is added;
        // a null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long's high half into its low half. For rowIndex 0x100000002 the term is 1 ^ 2
        // = 3, and any index below 2^32 contributes itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns here, before any getter runs e.g() or touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as its value or the literal text null. The next field's label is
        // passed as the last argument, so labels and values alternate.
        StringBuilder stringBuilder = TextBuilder.newBuilder("ExcerptBean = proxy[", "{id:");
        TextBuilder.appendFields(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{poetryName:");
        TextBuilder.appendFields(stringBuilder, realmGet$poetryName() != null ? realmGet$poetryName() : "null", "}", ",", "{authorName:");
        TextBuilder.appendFields(stringBuilder, realmGet$authorName() != null ? realmGet$authorName() : "null", "}", ",", "{content:");
        return TextBuilder.appendAndBuild(stringBuilder, realmGet$content() != null ? realmGet$content() : "null", "}", "]");
    }

}
