/* Stands in for Realm's BaseRealm.objectContext under its obfuscated name: this thread's object context. */
package h.b.a;

import app.poetry.store.BaseRealm;

public final class i {
    private i() {
    }

    public static c_2 get() {
        return BaseRealm.objectContext.get();
    }
}
