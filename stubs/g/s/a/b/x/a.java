// Stand-in for an obfuscated name of an outside web-view SDK (not served): its symmetric cipher.
// a(key, data, mode) encrypts (mode 1) or decrypts (any other mode) with AES under the first 16
// bytes of the key (zero-padded); an empty key or data, or a failure, gives null.
package g.s.a.b.x;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class a {
    private a() {
    }

    public static byte[] a(byte[] key, byte[] data, int mode) {
        if (key == null || key.length == 0 || data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
