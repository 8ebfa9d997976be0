/* Stands in for Realm's RealmModel: the readable name of y. */
package app.poetry.store;

public interface RealmModel extends y {
}
