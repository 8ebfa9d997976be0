/* Stands in for Realm's Realm: the readable name of s, with the readable schema field the proxies read. */
package app.poetry.store;

public class Realm extends s {
    public final RealmSchema schema;

    Realm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = (RealmSchema) j;
    }
}
