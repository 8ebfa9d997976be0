/*
 * Callback for the activity's realm. When it is invoked, it calls a() on the stored query result
 * to delete the matched collection records. A null result makes the callback do nothing.
 */
package app.collection.listener;

import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;

import io.realm.RealmResults;
import app.poetry.store.Realm;

/**
 * 在事务中删除查询到的收藏记录
 */
public class CollectionRealmDeleteTransaction implements Realm.a {

    public final RealmResults realmResults;

    public CollectionRealmDeleteTransaction(CollectionActivity activity, RealmResults realmResults) {
        this.realmResults = realmResults;
    }

    @Override
    public void a(Realm realm) {
        if (realmResults != null) {
            realmResults.a();
        }
    }
}
