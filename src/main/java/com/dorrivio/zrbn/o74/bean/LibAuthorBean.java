/*
 * Describes one library group and its children as read-only values. Each child carries a display
 * name, a poem count and an int key.
 */
package com.dorrivio.zrbn.o74.bean;

import java.util.ArrayList;

/**
 * 诗词库分组：按类型（"0"）或按作者（"1"）
 * child 为组内的类型或作者，type 为其 key，childCount 为诗词数
 */
public class LibAuthorBean {
    private String name;
    /**
     * Null when the source leaves it out, so check it before iterating.
     */
    private ArrayList<ChildBean> child;

    public String getName() {
        return name;
    }

    public ArrayList<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        private String childName;
        private int childCount;
        private int type;

        public String getChildName() {
            return childName;
        }

        public int getChildCount() {
            return childCount;
        }

        public int getType() {
            return type;
        }
    }
}
