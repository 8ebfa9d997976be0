/* Stands in for Realm's RealmObject: the readable name of z. */
package app.poetry.store;

public abstract class RealmObject extends z {
}
