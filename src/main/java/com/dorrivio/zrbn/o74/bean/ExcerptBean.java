/*
 * Holds an excerpt's id, poem title, author and text as a storable object. Every public getter and
 * setter goes through a realmGet$/realmSet$ pair, so a proxy subclass that overrides the pair
 * changes where the values live without any change for callers.
 */
package com.dorrivio.zrbn.o74.bean;

import app.poetry.store.ExcerptBeanInterface;
import app.poetry.store.RealmObject;
import h.b.v0.n_2;

/**
 * An excerpt taken from a poem (table ExcerptBean). The accessors go through realmGet$/realmSet$,
 * which the stored proxy (ExcerptBeanRealmProxy) overrides to read and write its row.
 */
public class ExcerptBean extends RealmObject implements ExcerptBeanInterface {
    /**
     * These fields hold the values only for a plain instance, because a proxy subclass's overrides
     * bypass them.
     */
    private String id;
    private String poetryName;
    private String authorName;
    private String content;

    public ExcerptBean() {
        // An instance that is also an n_2 has b() called while it is built; a plain instance skips
        // the call.
        if (this instanceof n_2) {
            ((n_2) this).b();
        }
    }

    public String getId() {
        // Calling realmGet$ instead of reading the field is what lets a proxy's override take
        // effect; the other accessors follow the same pattern.
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPoetryName() {
        return realmGet$poetryName();
    }

    public void setPoetryName(String poetryName) {
        realmSet$poetryName(poetryName);
    }

    public String getAuthorName() {
        return realmGet$authorName();
    }

    public void setAuthorName(String authorName) {
        realmSet$authorName(authorName);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$poetryName() {
        return poetryName;
    }

    public void realmSet$poetryName(String poetryName) {
        this.poetryName = poetryName;
    }

    @Override
    public String realmGet$authorName() {
        return authorName;
    }

    public void realmSet$authorName(String authorName) {
        this.authorName = authorName;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }
}
