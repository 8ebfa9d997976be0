/* Stands in for Realm's cache-directory helper: the directory temporary database files go to. */
package app.poetry.store.internal;

import java.io.File;

public final class CacheHelper {
    private CacheHelper() {
    }

    /** The external flag has no meaning off-device: both answers are the JVM's temporary directory. */
    public static File getCache(boolean external) {
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
