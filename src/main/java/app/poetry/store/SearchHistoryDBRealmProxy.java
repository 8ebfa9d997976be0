/*
 * Binds SearchHistoryDB objects to table rows that have a date column and a string column. Column
 * keys come from the schema, the read accessors go through proxyState, and the static insert
 * methods copy plain objects into new rows. realm$injectObjectContext must run first to set
 * columnInfo and proxyState. The insert methods share a cache that maps each object to its row
 * key, so no object is written twice in one batch.
 */
package app.poetry.store;

import app.input.history.SearchHistoryDB;
import app.poetry.store.internal.ColumnInfo;
import app.poetry.store.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class SearchHistoryDBRealmProxy extends SearchHistoryDB
    implements RealmObjectProxy, SearchHistoryDBRealmProxyInterface {

  /**
   * Holds the keys of the create_date and word columns, looked up by property name from the stored
   * schema.
   */
  public static final class SearchHistoryDBColumnInfo extends ColumnInfo {
    public long create_dateIndex;
    public long wordIndex;
    public long maxColumnIndexValue;

    public SearchHistoryDBColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchHistoryDB");
      this.create_dateIndex = addColumnDetails("create_date", "create_date", objectSchemaInfo);
      this.wordIndex = addColumnDetails("word", "word", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SearchHistoryDBColumnInfo src = (SearchHistoryDBColumnInfo) rawSrc;
      final SearchHistoryDBColumnInfo dst = (SearchHistoryDBColumnInfo) rawDst;
      dst.create_dateIndex = src.create_dateIndex;
      dst.wordIndex = src.wordIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads. It describes a nullable date column and a nullable string
   * column.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, so the accessors, hashCode and
   * equals need that call first.
   */
  public SearchHistoryDBColumnInfo columnInfo;
  public ProxyState<SearchHistoryDB> proxyState;

  public SearchHistoryDBRealmProxy() {
    proxyState.underConstruction = false;
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early on a second call keeps the proxy bound to the row it first received.
    if (this.proxyState != null) {
      return;
    }
    // Takes the realm, the row, the column keys and the default-value flag from the context the
    // thread prepared before creating this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SearchHistoryDBColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<SearchHistoryDB>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
  }

  @Override
  @SuppressWarnings("cast")
  public Date getCreateDate() {
    // checkIfValid runs before any cell is read, so an unusable realm is reported instead of being
    // read.
    proxyState.realm.checkIfValid();
    // The null check comes first, so an empty date cell returns null and is never read as a date.
    if (proxyState.row.isNull(columnInfo.create_dateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.row.getDate(columnInfo.create_dateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String getWord() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.wordIndex);
  }

  /**
   * Declares 2 persisted properties and 0 computed ones, none of them primary key, indexed or
   * required, so both columns accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchHistoryDB", 2, 0);
    builder.addPersistedProperty("create_date", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("word", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static SearchHistoryDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SearchHistoryDBColumnInfo(schemaInfo);
  }

  /**
   * Writes one object into a new row and returns the row key. A proxy already bound to a realm
   * with the same file path just returns its existing key. The key is cached before the fields are
   * written.
   */
  public static long insert(Realm realm, SearchHistoryDB object, Map<RealmModel, Long> cache) {
    // an object already stored in this realm keeps its existing row
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null
          && proxy.realmGet$proxyState().realm.configuration.path.equals(realm.configuration.path)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.schema.getTable(SearchHistoryDB.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    SearchHistoryDBColumnInfo columnInfo = (SearchHistoryDBColumnInfo) schema.columnIndices.getColumnInfo(SearchHistoryDB.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    // The date is stored as milliseconds from getTime, so new Date(1500) is written as 1500. A
    // null date becomes a null cell.
    Date createDateValue = object.getCreateDate();
    if (createDateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_dateIndex, objKey, createDateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.create_dateIndex, objKey, false);
    }
    String wordValue = object.getWord();
    if (wordValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, objKey, wordValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Inserts many objects using one lookup of the table and column keys. Objects already in the
   * cache are skipped, and proxies of this realm only record their key. A non-SearchHistoryDB
   * element makes the cast throw ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(SearchHistoryDB.class);
    long tableNativePtr = table.getNativePtr();
    RealmSchema schema = realm.schema;
    schema.checkColumnInfo();
    SearchHistoryDBColumnInfo columnInfo = (SearchHistoryDBColumnInfo) schema.columnIndices.getColumnInfo(SearchHistoryDB.class);
    while (objects.hasNext()) {
      SearchHistoryDB object = (SearchHistoryDB) objects.next();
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
      // Caching the key before writing the fields lets a later repeat of this object hit the
      // containsKey check.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      Date createDateValue = object.getCreateDate();
      if (createDateValue != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.create_dateIndex, objKey, createDateValue.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.create_dateIndex, objKey, false);
      }
      String wordValue = object.getWord();
      if (wordValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, objKey, wordValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, objKey, false);
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns fixed text. Otherwise the fields are listed, with the date in
    // Date.toString form and null written as the text null.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SearchHistoryDB = proxy[");
    stringBuilder.append("{create_date:");
    stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{word:");
    stringBuilder.append(getWord() != null ? getWord() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, the table name and the object key with the 17/31 scheme so the hash
   * agrees with equals. The long key is folded by XOR of its upper and lower halves.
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
   * Equal only when both proxies point at the same row: the same realm path, table name and object
   * key. Field values are ignored, and a null path or name equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SearchHistoryDBRealmProxy aSearchHistoryDB = (SearchHistoryDBRealmProxy)o;

    String path = proxyState.realm.configuration.path;
    String otherPath = aSearchHistoryDB.proxyState.realm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aSearchHistoryDB.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aSearchHistoryDB.proxyState.row.getObjectKey()) return false;

    return true;
  }

}
