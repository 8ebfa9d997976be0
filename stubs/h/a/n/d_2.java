// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// The exception for an error that could not be delivered.
package h.a.n;

public class d_2 extends RuntimeException {
    public d_2(Throwable cause) {
        super(cause);
    }
}
