/* Stands in for Realm's file helper used when cleaning up database files. */
package app.poetry.store;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, taken relative to the directory when one is given. */
    public static boolean delete(String directory, File file) {
        File target = directory == null ? file : new File(directory, file.getPath());
        return target.delete();
    }
}
