// Stand-in for an obfuscated name of an outside reactive-streams library (not served): several
// errors reported as one.
package h.a.n;

public final class a extends RuntimeException {
    public a(Throwable... errors) {
        super(errors.length + " exceptions occurred", errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i]);
        }
    }
}
