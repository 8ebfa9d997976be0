/*
 * Callback for the activity's realm. When it is invoked, it calls a() on the stored query result
 * to delete the matched collection records. A null result makes the callback do nothing.
 */
package app.collection.listener;

import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;

import app.poetry.store.c0;
import app.poetry.store.s;

/**
 * 在事务中删除查询到的收藏记录
 */
public class CollectionRealmDeleteSuccess implements s.a {

    public final c0 realmResults;

    public CollectionRealmDeleteSuccess(CollectionActivity activity, c0 realmResults) {
        this.realmResults = realmResults;
    }

    @Override
    public void a(s realm) {
        if (realmResults != null) {
            realmResults.a();
        }
    }
}
