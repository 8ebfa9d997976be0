// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// Picks the compiled-code files (.dex, .odex, .oat) of the shared core directory.
package g.s.a.c;

import java.io.File;
import java.io.FileFilter;

public class t implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return name.endsWith(".dex") || name.endsWith(".odex") || name.endsWith(".oat");
    }
}
