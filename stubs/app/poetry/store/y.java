/* Stands in for Realm's RealmModel under its obfuscated name: the mark of a class stored in the database. */
package app.poetry.store;

public interface y {
}
