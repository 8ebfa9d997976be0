// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// The exception for an error no handler was given for.
package h.a.n;

public class a extends RuntimeException {
    public a(Throwable cause) {
        super(cause);
    }
}
