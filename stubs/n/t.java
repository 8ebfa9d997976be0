// Stand-in for an obfuscated name of an outside HTTP-client library's coroutine support (not
// served): resumes the waiting coroutine with the response itself, whatever its code; a failure
// resumes it with the exception.
package n;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public class t<T> implements d<T> {
    private final CancellableContinuation<d0<T>> continuation;

    public t(CancellableContinuation<d0<T>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(b<T> call, d0<T> response) {
        continuation.resumeWith(response);
    }

    @Override
    public void a(b<T> call, Throwable failure) {
        continuation.resumeWith(ResultKt.createFailure(failure));
    }
}
