// Stand-in for an obfuscated class of an outside device-identifier (OAID) library, vivo part (not served), that only AppUtils.kt calls.
// Re-reads the id when the provider reports a change.
package l.a.b.b.a;

import android.database.ContentObserver;

public class d_2 extends ContentObserver {
    public final c_2 helper;
    public final int type;
    public final String appId;

    public d_2(c_2 helper, int type, String appId) {
        super(null);
        this.helper = helper;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        helper.a(type, appId);
    }
}
