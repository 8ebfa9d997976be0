// Stand-in for an obfuscated name of an outside web-view SDK (not served): a compiled core file is
// sound when it starts with the ELF magic number.
package g.s.a.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class m_2 {
    private m_2() {
    }

    public static boolean a(File file) throws IOException {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 4 && head[0] == 0x7F && head[1] == 'E' && head[2] == 'L' && head[3] == 'F';
        }
    }
}
