// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// The secondary channel: its key c and its path suffix a(). No key has been handed out by the
// SDK's server (it isn't here), so both are empty.
package g.s.a.c;

public class q {
    private static final q INSTANCE = new q();

    public String c = "";

    public static q b() {
        return INSTANCE;
    }

    public String a() {
        return "";
    }
}
