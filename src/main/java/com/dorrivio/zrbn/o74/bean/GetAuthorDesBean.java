/*
 * Carries a poet's profile as read-only values; with no setters or constructor, each field stays
 * null unless it is set directly, as by reflection.
 */
package com.dorrivio.zrbn.o74.bean;

/**
 * 诗人简介：姓名、朝代（typeName）、简介
 */
public class GetAuthorDesBean {
    private String id;
    private String name;
    private String typeName;
    private String info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getInfo() {
        return info;
    }
}
