/*
 * Callback that ExcerptSwipeItemClickListener hands to the activity's realm after querying by
 * content. When it runs, it calls a() on the stored result to delete the matched records, and it
 * skips a null result.
 */
package app.collection.listener;

import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;

import io.realm.RealmResults;
import app.poetry.store.Realm;

/**
 * 在事务中删除查询到的摘抄记录
 */
public class ExcerptRealmDeleteComplete implements Realm.a {

    public final RealmResults realmResults;

    public ExcerptRealmDeleteComplete(ExcerptActivity activity, RealmResults realmResults) {
        this.realmResults = realmResults;
    }

    @Override
    public void a(Realm realm) {
        RealmResults results = realmResults;
        if (results != null) {
            results.a();
        }
    }
}
