package app.poetry.store;

import java.util.Date;

/**
 * Read accessors of the two stored fields of SearchHistoryDB, which the static insert methods read.
 */
public interface SearchHistoryDBRealmProxyInterface {

    Date getCreateDate();

    String getWord();

}
