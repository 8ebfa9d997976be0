/*
 * Binds CollectionBean objects to rows of a Realm table with four optional string columns: id,
 * poetryName, authorName and content. The static schema describes the table this class expects,
 * and CollectionBeanColumnInfo resolves each column's index from the live schema. Every getter and
 * setter then reads or writes the row held in proxyState through those indices. The static insert
 * and insertAll methods copy beans into fresh rows and record each bean's row index in a map
 * supplied by the caller. Equality and hashing go by realm path, table name and row index rather
 * than by field values.
 */
package app.poetry.store;

import com.dorrivio.zrbn.o74.bean.CollectionBean;

import app.poetry.store.internal.ColumnInfo;
import app.poetry.store.internal.RealmObjectProxy;
import app.poetry.store.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for {@link CollectionBean}; every field is read from and written to a table row.
 */
public class CollectionBeanProxy extends CollectionBean implements RealmObjectProxy, CollectionBeanModel {
    /**
     * Schema this class expects for the CollectionBean table, built once in the static block
     * below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices that every getter and setter uses. It is set together with proxyState in
     * realm$injectObjectContext.
     */
    public CollectionBeanColumnInfo columnInfo;
    /**
     * Links this object to its realm and row. The accessors dereference it without a null check,
     * so it must be set before any of them is called.
     */
    public ProxyState<CollectionBean> proxyState;

    /**
     * Maps each persisted field name to its column index in a particular schema. Indices come from
     * the live schema rather than being fixed, so the accessors follow whatever layout the opened
     * realm reports.
     */
    public static final class CollectionBeanColumnInfo extends ColumnInfo {
        public long authorNameColumnIndex;
        public long contentColumnIndex;
        public long idColumnIndex;
        public long maxColumnIndexValue;
        public long poetryNameColumnIndex;

        public CollectionBeanColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The first argument is the number of columns, which must match the four
            // addColumnDetails calls below.
            super(4, true);
            // Looks the table up by its class name. The name must equal the one given to the
            // schema builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("CollectionBean");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.poetryNameColumnIndex = addColumnDetails("poetryName", "poetryName", objectSchemaInfo);
            this.authorNameColumnIndex = addColumnDetails("authorName", "authorName", objectSchemaInfo);
            this.contentColumnIndex = addColumnDetails("content", "content", objectSchemaInfo);
            // Stores the schema's highest column index alongside the four field indices. copy
            // carries it over as well.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Copies from the first argument into the second. Both must be
            // CollectionBeanColumnInfo or the casts throw ClassCastException.
            CollectionBeanColumnInfo collectionBeanColumnInfo = (CollectionBeanColumnInfo) columnInfo;
            CollectionBeanColumnInfo collectionBeanColumnInfo2 = (CollectionBeanColumnInfo) columnInfo2;
            collectionBeanColumnInfo2.idColumnIndex = collectionBeanColumnInfo.idColumnIndex;
            collectionBeanColumnInfo2.poetryNameColumnIndex = collectionBeanColumnInfo.poetryNameColumnIndex;
            collectionBeanColumnInfo2.authorNameColumnIndex = collectionBeanColumnInfo.authorNameColumnIndex;
            collectionBeanColumnInfo2.contentColumnIndex = collectionBeanColumnInfo.contentColumnIndex;
            collectionBeanColumnInfo2.maxColumnIndexValue = collectionBeanColumnInfo.maxColumnIndexValue;
        }
    }

    static {
        // Declares a class named CollectionBean with 4 persisted properties and 0 computed ones.
        // The count matches the four calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CollectionBean", 4, 0);
        // The three false flags leave the column as a non-key, unindexed, optional string. The
        // setters and insert rely on this when they store null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("poetryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("authorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public CollectionBeanProxy() {
        // Dereferences proxyState, so the field must already hold a value when this constructor
        // body runs, or this line throws NullPointerException.
        this.proxyState.underConstruction = false;
    }

    /**
     * Writes the bean into a new row, or returns the existing row index when the bean
     * is already managed by a realm with the same path.
     */
    public static long insert(Realm realm, CollectionBean collectionBean, Map<RealmModel, Long> map) {
        // A bean that is already a proxy bound to a realm with the same canonical path keeps its
        // existing row. In that case the method returns the row index without writing any field
        // and without adding the bean to the map.
        if (collectionBean instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) collectionBean;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        // A plain bean, or a proxy from another realm path, always gets a new row. Its field
        // values are copied in as they read at this moment.
        Table table = realm.schema.getTable(CollectionBean.class);
        long nativePtr = table.nativePtr;
        RealmSchema realmSchema = realm.schema;
        // Column indices are checked before they are read, so the lookup on the next line matches
        // the current schema.
        realmSchema.checkIndices();
        CollectionBeanColumnInfo collectionBeanColumnInfo = (CollectionBeanColumnInfo) realmSchema.columnIndices.getColumnInfo(CollectionBean.class);
        long createRow = OsObject.createRow(table);
        // The map is filled before the fields are written, so it links this bean to its new row
        // index.
        map.put(collectionBean, Long.valueOf(createRow));
        String realmGet$id = collectionBean.realmGet$id();
        long idColumnIndex = collectionBeanColumnInfo.idColumnIndex;
        // Each of the four fields follows the same pattern: a non-null string is stored as is, and
        // null is written as an explicit null cell. For example, a bean with id "a" and content
        // null ends up with "a" in the id column and null in the content column.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, idColumnIndex, createRow, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, idColumnIndex, createRow, false);
        }
        String realmGet$poetryName = collectionBean.realmGet$poetryName();
        long poetryNameColumnIndex = collectionBeanColumnInfo.poetryNameColumnIndex;
        if (realmGet$poetryName != null) {
            Table.nativeSetString(nativePtr, poetryNameColumnIndex, createRow, realmGet$poetryName, false);
        } else {
            Table.nativeSetNull(nativePtr, poetryNameColumnIndex, createRow, false);
        }
        String realmGet$authorName = collectionBean.realmGet$authorName();
        long authorNameColumnIndex = collectionBeanColumnInfo.authorNameColumnIndex;
        if (realmGet$authorName != null) {
            Table.nativeSetString(nativePtr, authorNameColumnIndex, createRow, realmGet$authorName, false);
        } else {
            Table.nativeSetNull(nativePtr, authorNameColumnIndex, createRow, false);
        }
        String realmGet$content = collectionBean.realmGet$content();
        long contentColumnIndex = collectionBeanColumnInfo.contentColumnIndex;
        if (realmGet$content != null) {
            Table.nativeSetString(nativePtr, contentColumnIndex, createRow, realmGet$content, false);
        } else {
            Table.nativeSetNull(nativePtr, contentColumnIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once, before the
     * loop, and then reused for every bean.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(CollectionBean.class);
        long nativePtr = table.nativePtr;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        CollectionBeanColumnInfo collectionBeanColumnInfo = (CollectionBeanColumnInfo) realmSchema.columnIndices.getColumnInfo(CollectionBean.class);
        while (it.hasNext()) {
            CollectionBean collectionBean = (CollectionBean) it.next();
            // Beans already in the map are skipped, so a bean listed twice, or inserted by an
            // earlier call that shared this map, does not get a second row.
            if (!map.containsKey(collectionBean)) {
                // Beans already managed by a realm with the same path keep their row index.
                if (!(collectionBean instanceof RealmObjectProxy) || ((RealmObjectProxy) collectionBean).realmGet$proxyState().realm == null || !((RealmObjectProxy) collectionBean).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    long createRow = OsObject.createRow(table);
                    map.put(collectionBean, Long.valueOf(createRow));
                    String realmGet$id = collectionBean.realmGet$id();
                    long idColumnIndex = collectionBeanColumnInfo.idColumnIndex;
                    if (realmGet$id != null) {
                        Table.nativeSetString(nativePtr, idColumnIndex, createRow, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(nativePtr, idColumnIndex, createRow, false);
                    }
                    String realmGet$poetryName = collectionBean.realmGet$poetryName();
                    long poetryNameColumnIndex = collectionBeanColumnInfo.poetryNameColumnIndex;
                    if (realmGet$poetryName != null) {
                        Table.nativeSetString(nativePtr, poetryNameColumnIndex, createRow, realmGet$poetryName, false);
                    } else {
                        Table.nativeSetNull(nativePtr, poetryNameColumnIndex, createRow, false);
                    }
                    String realmGet$authorName = collectionBean.realmGet$authorName();
                    long authorNameColumnIndex = collectionBeanColumnInfo.authorNameColumnIndex;
                    if (realmGet$authorName != null) {
                        Table.nativeSetString(nativePtr, authorNameColumnIndex, createRow, realmGet$authorName, false);
                    } else {
                        Table.nativeSetNull(nativePtr, authorNameColumnIndex, createRow, false);
                    }
                    String realmGet$content = collectionBean.realmGet$content();
                    long contentColumnIndex = collectionBeanColumnInfo.contentColumnIndex;
                    if (realmGet$content != null) {
                        Table.nativeSetString(nativePtr, contentColumnIndex, createRow, realmGet$content, false);
                    } else {
                        Table.nativeSetNull(nativePtr, contentColumnIndex, createRow, false);
                    }
                } else {
                    // A proxy already bound to a realm at the same path is recorded under its
                    // existing row index, and its fields are not rewritten.
                    map.put(collectionBean, Long.valueOf(((RealmObjectProxy) collectionBean).realmGet$proxyState().row.getIndex()));
                }
            }
        }
    }

    public static CollectionBeanColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CollectionBeanColumnInfo(osSchemaInfo);
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a repeated call keeps the first binding.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and default-value flag from BaseRealm's current object
        // context. That context must be of type RealmObjectContext for the cast to succeed.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CollectionBeanColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        ProxyState<CollectionBean> proxyState = this.proxyState;
        if (proxyState == null) {
            throw null;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$authorName() {
        // Validity is checked before every read, so a realm that fails checkIfValid stops the
        // access before the row is touched.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.authorNameColumnIndex);
    }

    @Override
    public String realmGet$content() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contentColumnIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public String realmGet$poetryName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.poetryNameColumnIndex);
    }

    @Override
    public void realmSet$authorName(String str) {
        ProxyState<CollectionBean> proxyState = this.proxyState;
        // While the object is being constructed, a value is written only when acceptDefaultValue
        // is true. Otherwise the assignment is ignored and the row keeps whatever it already
        // holds.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                // During construction the write goes through the table with a trailing true flag,
                // unlike the false flag that insert passes to its native setters.
                row.getTable().setNull(this.columnInfo.authorNameColumnIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.authorNameColumnIndex, row.getIndex(), str, true);
                return;
            }
        }
        // Outside construction, the realm is validated first and then the row is written. Null
        // becomes an explicit null cell because the column is optional.
        this.proxyState.realm.checkIfValid();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.authorNameColumnIndex, str);
        } else {
            this.proxyState.row.setNull(this.columnInfo.authorNameColumnIndex);
        }
    }

    @Override
    public void realmSet$content(String str) {
        ProxyState<CollectionBean> proxyState = this.proxyState;
        // Follows the same construction rule as realmSet$authorName, applied to the content
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.contentColumnIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.contentColumnIndex, row.getIndex(), str, true);
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.contentColumnIndex, str);
        } else {
            this.proxyState.row.setNull(this.columnInfo.contentColumnIndex);
        }
    }

    @Override
    public void realmSet$id(String str) {
        ProxyState<CollectionBean> proxyState = this.proxyState;
        // Follows the same construction rule as realmSet$authorName, applied to the id column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.idColumnIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.idColumnIndex, row.getIndex(), str, true);
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.idColumnIndex, str);
        } else {
            this.proxyState.row.setNull(this.columnInfo.idColumnIndex);
        }
    }

    @Override
    public void realmSet$poetryName(String str) {
        ProxyState<CollectionBean> proxyState = this.proxyState;
        // Follows the same construction rule as realmSet$authorName, applied to the poetryName
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.poetryNameColumnIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.poetryNameColumnIndex, row.getIndex(), str, true);
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.poetryNameColumnIndex, str);
        } else {
            this.proxyState.row.setNull(this.columnInfo.poetryNameColumnIndex);
        }
    }

    @Override
    public String toString() {
        // An object that fails the validity check is printed as a fixed marker, and no column is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds output such as CollectionBean =
        // proxy[{id:a},{poetryName:null},{authorName:b},{content:c}], where a null field prints as
        // null. Each getter is called twice, so each non-null field is read twice.
        StringBuilder sb = new StringBuilder("CollectionBean = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{poetryName:");
        sb.append(realmGet$poetryName() != null ? realmGet$poetryName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{authorName:");
        sb.append(realmGet$authorName() != null ? realmGet$authorName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{content:");
        sb.append(realmGet$content() != null ? realmGet$content() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String name = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getIndex();
        int nameHash = 0;
        // 527 is 17 times 31, the usual seed-and-multiply scheme. For example, with a null path, a
        // null table name and row index 5: 527 * 31 = 16337, then 16337 * 31 = 506447, and adding
        // 5 gives 506452.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            nameHash = name.hashCode();
        }
        int result = (hashCode + nameHash) * 31;
        // XORing the index with its upper 32 bits folds the whole long into an int, so row indices
        // that differ only above bit 31 still hash differently.
        return result + (int) (index ^ (index >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another CollectionBeanProxy can be equal. A plain CollectionBean with identical
        // field values never is.
        if (obj == null || CollectionBeanProxy.class != obj.getClass()) {
            return false;
        }
        CollectionBeanProxy collectionBeanProxy = (CollectionBeanProxy) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String path2 = collectionBeanProxy.proxyState.realm.configuration.canonicalPath;
        // Two proxies are equal only when they share the realm path, the table name and the row
        // index. These are the same three inputs hashCode uses, so equal objects hash alike.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String name2 = collectionBeanProxy.proxyState.row.getTable().getName();
        if (name == null ? name2 == null : name.equals(name2)) {
            return this.proxyState.row.getIndex() == collectionBeanProxy.proxyState.row.getIndex();
        }
        return false;
    }
}
