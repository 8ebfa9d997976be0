// Stand-in for an obfuscated name of an outside reactive-streams library (not served): an error
// that reached a subscriber without an error handler.
package h.a.n;

public final class b extends RuntimeException {
    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
