// Stand-in for an obfuscated name of an outside HTTP-client library's coroutine support (not
// served): the same cancellation as n.o, for another of its awaits.
package n;

public class s extends o {
    public s(b<?> call) {
        super(call);
    }
}
