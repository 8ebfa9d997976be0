// Stand-in for an obfuscated name of an outside reactive-streams library (not served): the
// scheduler type that a scheduler-supplying Callable returns.
package h.a;

public abstract class k_2 {
}
