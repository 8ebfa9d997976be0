// Stand-in for an obfuscated name of an outside reactive-streams library (not served): turns any
// error into one that can be thrown unchecked (errors are rethrown as they are).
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
