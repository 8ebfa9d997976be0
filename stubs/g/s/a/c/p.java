// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// The primary cipher of the SDK's server channel. Its key is agreed with the SDK's server, which
// isn't here, so a() answers null (no channel) and callers take their failure path.
package g.s.a.c;

import javax.crypto.Cipher;

public class p {
    /** The path suffix of the primary channel. */
    public static String c = "";
    private static p instance;

    /** The cipher that encrypts requests. */
    public Cipher b;
    private Cipher decrypt;

    public static p a() {
        return instance;
    }

    /** Decrypts a response. */
    public byte[] b(byte[] data) throws Exception {
        return decrypt.doFinal(data);
    }
}
