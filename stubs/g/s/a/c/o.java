// Stand-in for an obfuscated class of an outside web-browser SDK (X5/TBS, not served) that only AppUtils.kt calls.
// Told the HTTP status of a request.
package g.s.a.c;

public interface o {
    void a(int responseCode);
}
