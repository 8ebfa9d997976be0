/* Stands in for Realm's io.realm.RealmFieldType: the column types of the in-memory database. */
package io.realm;

public enum RealmFieldType {
    STRING, INTEGER, BOOLEAN, FLOAT, DOUBLE, DATE
}
