/*
 * Stand-in for MagicIndicator's PositionData, under the obfuscated name the app uses (not served): a title's bounds
 * (a left, b top, c right, d bottom) and its content's bounds (e to h in the same order).
 */
package k.a.a.a.f.a.b;

public class a {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    /** The width, right minus left. */
    public int b() {
        return c - a;
    }
}
