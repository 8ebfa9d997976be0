// Stand-in for an obfuscated name of an outside web-view SDK (not served): picks the compiled
// (.odex/.oat) files of its core directory.
package g.s.a.c;

import java.io.File;
import java.io.FileFilter;

public class t implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return name.endsWith(".odex") || name.endsWith(".oat");
    }
}
