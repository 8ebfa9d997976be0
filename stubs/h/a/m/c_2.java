// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// A disposable that runs its action once, when disposed.
package h.a.m;

public class c_2 implements b {
    private Runnable action;

    public c_2(Runnable action) {
        this.action = action;
    }

    @Override
    public synchronized void a() {
        Runnable run = action;
        action = null;
        if (run != null) {
            run.run();
        }
    }

    @Override
    public synchronized boolean b() {
        return action == null;
    }
}
