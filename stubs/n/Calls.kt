// Stand-in for an obfuscated part of an outside HTTP-client library (a Retrofit-like call/callback
// and its coroutine adapters, not served) that only AppUtils.kt calls.
package n

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A call: a(callback) runs it and answers the callback; cancel() stops it. */
interface b<T> {
    fun a(callback: d<T>)

    fun cancel()
}

/** The answer to a call: a response, or the failure. */
interface d<T> {
    fun a(call: b<T>, response: d0<T>)

    fun b(call: b<T>, error: Throwable)
}

/** A response: the HTTP code and the body. */
class d0<T>(@JvmField val code: Int, @JvmField val body: T?) {
    fun isSuccessful(): Boolean = code in 200..299
}

/** Cancels the call when the waiting coroutine is cancelled. */
class o(private val call: b<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = call.cancel()
}

class p(private val call: b<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = call.cancel()
}

class s(private val call: b<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = call.cancel()
}

private fun httpError(response: d0<*>) = IllegalStateException("HTTP " + response.code)

/** Resumes with the body, which must be there. */
class q<T>(private val continuation: CancellableContinuation<T>) : d<T> {
    override fun a(call: b<T>, response: d0<T>) {
        val body = response.body
        when {
            !response.isSuccessful() -> continuation.resumeWithException(httpError(response))
            body == null -> continuation.resumeWithException(KotlinNullPointerException("Response body was null"))
            else -> continuation.resume(body)
        }
    }

    override fun b(call: b<T>, error: Throwable) = continuation.resumeWithException(error)
}

/** Resumes with the body, or null. */
class r<T>(private val continuation: CancellableContinuation<T?>) : d<T> {
    override fun a(call: b<T>, response: d0<T>) {
        if (response.isSuccessful()) {
            continuation.resume(response.body)
        } else {
            continuation.resumeWithException(httpError(response))
        }
    }

    override fun b(call: b<T>, error: Throwable) = continuation.resumeWithException(error)
}

/** Resumes with the response itself. */
class t<T>(private val continuation: CancellableContinuation<d0<T>>) : d<T> {
    override fun a(call: b<T>, response: d0<T>) = continuation.resume(response)

    override fun b(call: b<T>, error: Throwable) = continuation.resumeWithException(error)
}
