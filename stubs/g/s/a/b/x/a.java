// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// AES (ECB, PKCS5 padding) with the key bytes padded or cut to 16: mode 1 encrypts, else decrypts.
package g.s.a.b.x;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class a {
    private a() {
    }

    public static byte[] a(byte[] key, byte[] data, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        return cipher.doFinal(data);
    }
}
