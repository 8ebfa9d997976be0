/*
 * Binds RecordBean objects to rows of a database table. The nested column-info class looks up the
 * keys of the four string columns from the schema. The getters and setters read and write the
 * bound row through proxyState, and the static insert methods copy plain objects into new rows.
 * realm$injectObjectContext must run before any accessor, because it fills columnInfo and
 * proxyState from the thread's current object context. Both insert methods share a cache that maps
 * each object to its row key, so an object is written once per batch.
 */
package app.poetry.store;

import com.dorrivio.zrbn.o74.bean.RecordBean;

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

public class RecordBeanRealmProxy extends RecordBean
    implements RealmObjectProxy, RecordBeanAccessor {

  /**
   * Holds the key of each RecordBean column. The keys are looked up by property name from the
   * stored schema, so the accessors never depend on column order.
   */
  public static final class RecordBeanColumnInfo extends ColumnInfo {
    public long idIndex;
    public long poetryNameIndex;
    public long authorNameIndex;
    public long contentIndex;
    /**
     * Highest column index reported by the stored schema. The constructor reads it and copy
     * carries it over with the keys.
     */
    public long maxColumnIndexValue;

    public RecordBeanColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      // The table name here must match the one passed to the builder in
      // createExpectedObjectSchemaInfo, since both describe the same table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordBean");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.poetryNameIndex = addColumnDetails("poetryName", "poetryName", objectSchemaInfo);
      this.authorNameIndex = addColumnDetails("authorName", "authorName", objectSchemaInfo);
      this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RecordBeanColumnInfo src = (RecordBeanColumnInfo) rawSrc;
      final RecordBeanColumnInfo dst = (RecordBeanColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.poetryNameIndex = src.poetryNameIndex;
      dst.authorNameIndex = src.authorNameIndex;
      dst.contentIndex = src.contentIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads. It describes the table shape this proxy expects: four
   * nullable string columns.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, so every accessor, hashCode and
   * equals need that call first.
   */
  public RecordBeanColumnInfo columnInfo;
  public ProxyState<RecordBean> proxyState;

  public RecordBeanRealmProxy() {
    proxyState.underConstruction = false;
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early on a second call keeps the proxy bound to the row it first received.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context the thread prepared before creating this proxy. It supplies the realm, the
    // row, the column keys and whether default values are accepted.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RecordBeanColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RecordBean>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid runs before the row is read, so an unusable realm is reported instead of being
    // read.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // While the object is still under construction, writes go straight to the table by object key,
    // and the trailing true marks them as default values. When acceptDefaultValue is false, such
    // writes are dropped and the row keeps what it had.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction, the realm is checked first. A null value becomes a null cell and is
    // never passed to setString.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.idIndex);
      return;
    }
    proxyState.row.setString(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$poetryName() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.poetryNameIndex);
  }

  @Override
  public void realmSet$poetryName(String value) {
    // Follows the same construction-time and null rules as realmSet$id, on the poetryName column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.poetryNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.poetryNameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.poetryNameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.poetryNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$authorName() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.authorNameIndex);
  }

  @Override
  public void realmSet$authorName(String value) {
    // Follows the same construction-time and null rules as realmSet$id, on the authorName column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.authorNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.authorNameIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.authorNameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.authorNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.contentIndex);
  }

  @Override
  public void realmSet$content(String value) {
    // Follows the same construction-time and null rules as realmSet$id, on the content column.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.contentIndex);
      return;
    }
    proxyState.row.setString(columnInfo.contentIndex, value);
  }

  /**
   * Declares 4 persisted properties and 0 computed ones. Each is a string that is not a primary
   * key, not indexed and not required, so every column accepts null, which the setters' setNull
   * paths rely on.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordBean", 4, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("poetryName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("authorName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static RecordBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RecordBeanColumnInfo(schemaInfo);
  }

  /**
   * Writes one object into a new row and returns the row key. A proxy already bound to a realm
   * with the same file path just returns its own key and writes nothing. The key goes into the
   * cache before the fields are copied.
   */
  public static long insert(Realm realm, RecordBean object, Map<RealmModel, Long> cache) {
    // an object already stored in this realm keeps its existing row
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null
          && proxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    // The table, its native pointer and the column keys are resolved before the row is created.
    // checkColumnInfo is called before the keys are taken from columnIndices.
    Table table = realm.schema.getTable(RecordBean.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    RecordBeanColumnInfo columnInfo = (RecordBeanColumnInfo) schema.columnIndices.getColumnInfo(RecordBean.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    // Each field is read through its getter. A null value is written as a null cell, and the final
    // false marks the write as not a default value.
    String idValue = object.realmGet$id();
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
    }
    String poetryNameValue = object.realmGet$poetryName();
    if (poetryNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.poetryNameIndex, objKey, poetryNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.poetryNameIndex, objKey, false);
    }
    String authorNameValue = object.realmGet$authorName();
    if (authorNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, objKey, authorNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, objKey, false);
    }
    String contentValue = object.realmGet$content();
    if (contentValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Inserts many objects using one lookup of the table and column keys. Objects already in the
   * cache are skipped, and proxies of this realm only record their key. Passing the list [a, a]
   * therefore creates one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(RecordBean.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    RecordBeanColumnInfo columnInfo = (RecordBeanColumnInfo) schema.columnIndices.getColumnInfo(RecordBean.class);
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields a model that is not a
      // RecordBean.
      RecordBean object = (RecordBean) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null
            && proxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
          cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      // Caching the new key before the fields are written means a later repeat of this object hits
      // the containsKey check above.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      String idValue = object.realmGet$id();
      if (idValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
      }
      String poetryNameValue = object.realmGet$poetryName();
      if (poetryNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.poetryNameIndex, objKey, poetryNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.poetryNameIndex, objKey, false);
      }
      String authorNameValue = object.realmGet$authorName();
      if (authorNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.authorNameIndex, objKey, authorNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.authorNameIndex, objKey, false);
      }
      String contentValue = object.realmGet$content();
      if (contentValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
      }
    }
  }

  /**
   * An invalid object returns fixed text and its row is never read. Otherwise each field is
   * listed; with id "7" and all other fields null the result is RecordBean =
   * proxy[{id:7},{poetryName:null},{authorName:null},{content:null}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RecordBean = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{poetryName:");
    stringBuilder.append(realmGet$poetryName() != null ? realmGet$poetryName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{authorName:");
    stringBuilder.append(realmGet$authorName() != null ? realmGet$authorName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, the table name and the object key with the 17/31 scheme, which keeps
   * the hash consistent with equals. The long key is folded to an int by XOR of its halves, so key
   * 1 and key 2^32 both contribute 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().getName();
    long objectKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row: the same realm file path, the same
   * table name and the same object key. Field values are not compared, and a null path or table
   * name equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RecordBeanRealmProxy aRecordBean = (RecordBeanRealmProxy)o;

    String path = proxyState.realm.configuration.path;
    String otherPath = aRecordBean.proxyState.realm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRecordBean.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRecordBean.proxyState.row.getObjectKey()) return false;

    return true;
  }

}
