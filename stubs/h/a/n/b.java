// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// The exception for several errors at once.
package h.a.n;

public class b extends RuntimeException {
    public b(Throwable cause) {
        super(cause);
    }
}
