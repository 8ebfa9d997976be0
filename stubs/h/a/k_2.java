// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// A scheduler: runs work.
package h.a;

public abstract class k_2 {
    public abstract void a(Runnable run);
}
