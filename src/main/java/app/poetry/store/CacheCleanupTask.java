/*
 * A Runnable that holds what to delete. When run, it deletes file relative to owner.directory and,
 * only when clearExternal is true, also deletes the file at secondaryPath.
 */
package app.poetry.store;

import app.poetry.store.internal.CacheHelper;

import java.io.File;

public class CacheCleanupTask implements Runnable {
    public final File file;
    
    public final CacheOwner owner;
    
    public final boolean clearExternal;
    
    public final String secondaryPath;

    @Override
    public void run() {
        // A null file skips this deletion, and the clearExternal step still runs.
        if (file != null) FileUtils.delete(owner.directory, file);
        if (clearExternal) {
            CacheHelper.getCache(false);
            FileUtils.delete(null, new File(secondaryPath));
        }
    }

    public CacheCleanupTask(File file, CacheOwner owner, boolean clearExternal, String secondaryPath) {
        this.file = file;
        this.owner = owner;
        this.clearExternal = clearExternal;
        this.secondaryPath = secondaryPath;
    }
}
