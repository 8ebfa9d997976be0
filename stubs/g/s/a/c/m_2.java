// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// Checks a compiled-code file: true when it starts with an ELF or a dex header.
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
            if (in.read(head) != 4) {
                return false;
            }
        }
        boolean elf = head[0] == 0x7f && head[1] == 'E' && head[2] == 'L' && head[3] == 'F';
        boolean dex = head[0] == 'd' && head[1] == 'e' && head[2] == 'x' && head[3] == '\n';
        return elf || dex;
    }
}
