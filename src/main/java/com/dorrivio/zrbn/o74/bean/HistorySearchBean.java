/*
 * Holds a searched entry's text, id and type as a storable object. Its public accessors go through
 * realmGet$/realmSet$, so a proxy subclass can override where the values live.
 */
package com.dorrivio.zrbn.o74.bean;

import app.poetry.store.HistorySearchBeanInterface;
import app.poetry.store.RealmObject;
import h.b.v0.n_2;

/**
 * A searched poem (table HistorySearchBean). The stored proxy (HistorySearchBeanRealmProxy) overrides
 * realmGet$/realmSet$ to read and write its row.
 */
public class HistorySearchBean extends RealmObject implements HistorySearchBeanInterface {
    private String poetry;
    private String id;
    /**
     * Defaults to 0 when never set.
     */
    private int type;

    public HistorySearchBean() {
        // As in the other stored beans, an instance that is also an n_2 has b() called while it is
        // built.
        if (this instanceof n_2) {
            ((n_2) this).b();
        }
    }

    @Override
    public String realmGet$poetry() {
        return poetry;
    }

    public void realmSet$poetry(String poetry) {
        this.poetry = poetry;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public String getPoetry() {
        // Goes through realmGet$ so that a proxy's override is used.
        return realmGet$poetry();
    }

    public void setPoetry(String poetry) {
        realmSet$poetry(poetry);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }
}
