// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// Rethrows errors, passes runtime exceptions on and wraps checked ones.
package h.a.p.f;

public final class a {
    private a() {
    }

    public static RuntimeException a(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
