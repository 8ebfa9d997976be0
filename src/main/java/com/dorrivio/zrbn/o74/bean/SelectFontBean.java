package com.dorrivio.zrbn.o74.bean;

/**
 * One entry of the reading-font list. statu: 0 free, 1 selected, 2 locked.
 */
public class SelectFontBean {

    public String fontName;
    public int statu;

    public SelectFontBean(String fontName, int statu) {
        this.fontName = fontName;
        this.statu = statu;
    }

    public String getFontName() {
        return fontName;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
