/*
 * Stands in for Realm's BaseRealm.RealmObjectContext under its obfuscated name: what a proxy being
 * constructed binds to. `a` realm, `b` row, `c` column keys, `d` accept default values.
 * The filled instance is app.poetry.store.BaseRealm.RealmObjectContext, which carries the readable names too.
 */
package h.b.a;

public class c_2 {
    public app.poetry.store.BaseRealm a;
    public h.b.v0.p b;
    public h.b.v0.c_2 c;
    public boolean d;
}
