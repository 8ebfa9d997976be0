/*
 * Stands in for Realm's SubscriptionAction (obfuscated `w.a`): `d` is "no subscription", whose name `a`
 * is null, so queries are answered locally.
 */
package h.b.v0.w;

public final class a {
    public static final a d = new a(null);

    public final String a;

    private a(String name) {
        this.a = name;
    }
}
