/*
 * Holds one reading-audio entry's id and title as plain mutable values, matching one item of
 * PoetryDetailBean's audio array.
 */
package com.dorrivio.zrbn.o74.bean;

/**
 * 朗读音频条目
 */
public class PlayerBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
