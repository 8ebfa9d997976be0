// Stand-in for an obfuscated name of an outside web-view SDK (not served): the secondary request
// channel, holding the key agreed with the SDK's server (c) and the URL suffix (a()). The server
// isn't here, so no key is agreed: the key stays empty and the cipher (g.s.a.b.x.a) refuses it.
package g.s.a.c;

public final class q {
    private static final q INSTANCE = new q();

    /** The agreed key; empty while no key has been agreed. */
    public String c = "";

    private String suffix = "";

    private q() {
    }

    public static q b() {
        return INSTANCE;
    }

    /** The URL suffix of the secondary channel. */
    public String a() {
        return suffix;
    }
}
