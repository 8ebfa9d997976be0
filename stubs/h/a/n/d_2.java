// Stand-in for an obfuscated name of an outside reactive-streams library (not served): an error
// that could not be delivered to anyone, wrapped for the uncaught-exception handler.
package h.a.n;

public final class d_2 extends IllegalStateException {
    public d_2(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow"
                + " or the exception has nowhere to go to begin with.", cause);
    }
}
