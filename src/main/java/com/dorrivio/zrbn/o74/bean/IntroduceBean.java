package com.dorrivio.zrbn.o74.bean;

/**
 * One member benefit on the Buy VIP page: its text and its picture resource.
 */
public class IntroduceBean {

    private String content;
    private int pic;

    public IntroduceBean(String content, int pic) {
        this.content = content;
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public int getPic() {
        return pic;
    }
}
