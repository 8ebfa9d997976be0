// Stand-in for an obfuscated name of an outside web-view SDK (not served): the listener that is
// told the status code of each of its HTTP requests.
package g.s.a.c;

public interface o {
    void a(int responseCode);
}
