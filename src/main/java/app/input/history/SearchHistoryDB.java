package app.input.history;

import app.poetry.store.RealmObject;
import app.poetry.store.SearchHistoryDBRealmProxyInterface;
import app.poetry.store.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A searched word and when it was searched (table SearchHistoryDB). The stored proxy
 * (SearchHistoryDBRealmProxy) overrides the getters to read its row.
 */
public class SearchHistoryDB extends RealmObject implements SearchHistoryDBRealmProxyInterface {
    private Date create_date;
    private String word;

    public SearchHistoryDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date getCreateDate() {
        return create_date;
    }

    @Override
    public String getWord() {
        return word;
    }
}
