// Stand-in for an obfuscated name of an outside reactive-streams library (not served): the null
// check of its operators.
package h.a.p.b;

public final class b {
    private b() {
    }

    /** The object itself, or a NullPointerException with the message when it is null. */
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
