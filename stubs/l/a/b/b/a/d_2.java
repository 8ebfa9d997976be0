// Stand-in for an obfuscated name of an outside device-identifier (OAID) library (not served): the
// observer of the vivo identifier provider; on a change it has the helper read the identifier again.
package l.a.b.b.a;

import android.database.ContentObserver;

public class d_2 extends ContentObserver {
    private final c_2 helper;
    private final int type;
    private final String appId;

    public d_2(c_2 helper, int type, String appId) {
        super(null);
        this.helper = helper;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (helper != null) {
            helper.a(type, appId);
        }
    }
}
