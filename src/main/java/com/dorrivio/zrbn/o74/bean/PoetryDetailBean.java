/*
 * Holds a poem's detail as Serializable values, so it and its subclasses can travel in an Intent
 * or Bundle. Title, author and content can be reset; the other fields are read-only.
 */
package com.dorrivio.zrbn.o74.bean;

import java.io.Serializable;

/**
 * 诗词详情
 * audio 为朗读音频列表的 JSON 数组字符串，每项为 {id, title}
 */
public class PoetryDetailBean implements Serializable {
    /**
     * Fixed, so adding or removing a field does not by itself change the version and make earlier
     * serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String dynasty;
    private String author;
    private String content;
    /**
     * Kept as raw text here; it must be parsed as a JSON array before use.
     */
    private String audio;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDynasty() {
        return dynasty;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio() {
        return audio;
    }
}
