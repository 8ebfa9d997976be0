// Stand-in for an obfuscated class of an outside reactive-streams library (RxJava 2 internals, not served) that only AppUtils.kt calls.
// Something that can be disposed: a() disposes, b() tells whether it is.
package h.a.m;

public interface b {
    void a();

    boolean b();
}
