/* Stands in for Realm's owner of database files: the directory they live in. */
package app.poetry.store;

public class CacheOwner {
    public final String directory;

    public CacheOwner(String directory) {
        this.directory = directory;
    }
}
