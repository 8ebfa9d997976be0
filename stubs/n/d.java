// Stand-in for an obfuscated name of an outside HTTP-client library (not served): the callback of
// a call, told the response or the failure.
package n;

public interface d<T> {
    void a(b<T> call, d0<T> response);

    void a(b<T> call, Throwable failure);
}
