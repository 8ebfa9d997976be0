// Stand-in for an obfuscated name of an outside HTTP-client library's coroutine support (not
// served): resumes the waiting coroutine with the body of a successful response; an unsuccessful
// response, a missing body or a failure resumes it with an exception.
package n;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public class q<T> implements d<T> {
    private final CancellableContinuation<T> continuation;

    public q(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(b<T> call, d0<T> response) {
        if (!response.isSuccessful()) {
            continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("HTTP " + response.code())));
        } else if (response.body() == null) {
            continuation.resumeWith(ResultKt.createFailure(new NullPointerException("Response body was null")));
        } else {
            continuation.resumeWith(response.body());
        }
    }

    @Override
    public void a(b<T> call, Throwable failure) {
        continuation.resumeWith(ResultKt.createFailure(failure));
    }
}
