// Stand-in for an obfuscated name of an outside HTTP-client library's coroutine support (not
// served): resumes the waiting coroutine with the body of a successful response, null when it has
// none; an unsuccessful response or a failure resumes it with an exception.
package n;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public class r<T> implements d<T> {
    private final CancellableContinuation<T> continuation;

    public r(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(b<T> call, d0<T> response) {
        if (response.isSuccessful()) {
            continuation.resumeWith(response.body());
        } else {
            continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("HTTP " + response.code())));
        }
    }

    @Override
    public void a(b<T> call, Throwable failure) {
        continuation.resumeWith(ResultKt.createFailure(failure));
    }
}
