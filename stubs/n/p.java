// Stand-in for an obfuscated name of an outside HTTP-client library's coroutine support (not
// served): the same cancellation as n.o, for another of its awaits.
package n;

public class p extends o {
    public p(b<?> call) {
        super(call);
    }
}
