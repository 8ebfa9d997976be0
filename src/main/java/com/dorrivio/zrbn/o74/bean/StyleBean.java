package com.dorrivio.zrbn.o74.bean;

/**
 * One share-card template in the picker: its name, its icon and whether it is the chosen one
 * (state 1) or not (state 0).
 */
public class StyleBean {
    private String content;
    private int pic;
    private int state;

    public StyleBean(String content, int pic, int state) {
        this.content = content;
        this.pic = pic;
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public int getPic() {
        return pic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
