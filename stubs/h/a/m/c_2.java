// Stand-in for an obfuscated name of an outside reactive-streams library (not served): a
// disposable that runs its Runnable once, when first disposed of.
package h.a.m;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements b {
    private final AtomicReference<Runnable> run;

    public c_2(Runnable run) {
        this.run = new AtomicReference<>(run);
    }

    @Override
    public void dispose() {
        Runnable r = run.getAndSet(null);
        if (r != null) {
            r.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return run.get() == null;
    }
}
