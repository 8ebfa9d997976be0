// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// A browser activity: a = activity class name, b = package name.
package g.s.a.b.x;

public class e_2 {
    public String a;
    public String b;

    public e_2(String name) {
        this.a = name;
    }
}
