// Stand-in for an obfuscated name of an outside HTTP-client library (not served): a call whose
// answer arrives later. a(callback) starts it; cancel() stops it.
package n;

public interface b<T> {
    void a(d<T> callback);

    void cancel();
}
