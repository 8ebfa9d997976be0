/*
 * Stands in for Realm's RealmConfiguration: where a database lives and its mediator. Obfuscated names:
 * `c` canonical path, `j` the mediator (`realm.b.j.a(realm, ...)` inserts).
 */
package app.poetry.store;

import io.realm.internal.RealmProxyMediator;

public final class RealmConfiguration {
    public final String path;
    public final String canonicalPath;
    public final String c;
    public final RealmProxyMediator j;

    public RealmConfiguration(String path, RealmProxyMediator mediator) {
        this.path = path;
        this.canonicalPath = path;
        this.c = path;
        this.j = mediator;
    }
}
