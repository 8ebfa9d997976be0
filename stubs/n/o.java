// Stand-in for an obfuscated name of an outside HTTP-client library's coroutine support (not
// served): cancelling the waiting coroutine cancels its call.
package n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class o implements Function1<Throwable, Unit> {
    private final b<?> call;

    public o(b<?> call) {
        this.call = call;
    }

    @Override
    public Unit invoke(Throwable cause) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
