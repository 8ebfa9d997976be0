// Stand-in for an obfuscated name of an outside web-view SDK (not served): the primary request
// channel's ciphers (b encrypts, b(byte[]) decrypts) and its URL suffix (c). Its key comes from the
// SDK's server, which isn't here, so a() finds no channel and answers null.
package g.s.a.c;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class p {
    /** The URL suffix of the primary channel. */
    public static String c = "";

    private static p instance;

    public final Cipher b;
    private final Cipher decrypt;

    private p(byte[] key) throws Exception {
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        b = Cipher.getInstance("AES/ECB/PKCS5Padding");
        b.init(Cipher.ENCRYPT_MODE, spec);
        decrypt = Cipher.getInstance("AES/ECB/PKCS5Padding");
        decrypt.init(Cipher.DECRYPT_MODE, spec);
    }

    /** The channel, or null while no key has been agreed with the server. */
    public static p a() {
        return instance;
    }

    public byte[] b(byte[] data) throws Exception {
        return decrypt.doFinal(data);
    }
}
