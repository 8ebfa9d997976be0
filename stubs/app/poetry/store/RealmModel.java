/* Stands in for Realm's RealmModel: the mark of a class stored in the database. */
package app.poetry.store;

public interface RealmModel {
}
