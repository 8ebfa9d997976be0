// Stand-in for an obfuscated name of an outside HTTP-client library (not served): the response of
// a call, its HTTP code and its body (present when the code is 2xx).
package n;

public final class d0<T> {
    private final int code;
    private final T body;

    public d0(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }
}
