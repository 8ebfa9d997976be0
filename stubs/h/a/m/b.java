// Stand-in for an obfuscated name of an outside reactive-streams library (not served): a
// resource that can be disposed of.
package h.a.m;

public interface b {
    void dispose();

    boolean isDisposed();
}
