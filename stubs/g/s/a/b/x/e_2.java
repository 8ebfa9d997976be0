// Stand-in for an obfuscated name of an outside web-view SDK (not served): the browser activity
// found for a URL, a = activity class name, b = package name.
package g.s.a.b.x;

public class e_2 {
    public String a;
    public String b;

    public e_2(String activityName) {
        a = activityName;
    }
}
