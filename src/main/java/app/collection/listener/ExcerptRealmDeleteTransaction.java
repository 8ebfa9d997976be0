/*
 * Callback for the activity's realm. When it is invoked, it calls a() on the stored query result
 * to delete the matched excerpt records. A null result makes it do nothing.
 */
package app.collection.listener;

import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;

import io.realm.RealmResults;
import app.poetry.store.Realm;

/**
 * 在事务中删除查询到的摘抄记录
 */
public class ExcerptRealmDeleteTransaction implements Realm.a {

    public final RealmResults realmResults;

    public ExcerptRealmDeleteTransaction(ExcerptActivity activity, RealmResults realmResults) {
        this.realmResults = realmResults;
    }

    @Override
    public void a(Realm realm) {
        if (realmResults != null) {
            realmResults.a();
        }
    }
}
