/*
 * Holds one poet search hit as read-only values; when absent, count defaults to 0 and the strings
 * to null.
 */
package com.dorrivio.zrbn.o74.bean;

/**
 * 诗人搜索结果
 * id 为诗人的 key（AuthorAllPoetryActivity 的 "id"），count 为其诗词数
 */
public class SearchAuthorBean {
    private String id;
    private String name;
    private String dynasty;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDynasty() {
        return dynasty;
    }

    public int getCount() {
        return count;
    }
}
