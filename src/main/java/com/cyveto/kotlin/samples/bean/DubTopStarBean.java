/*
 * Mutable state of one star, changed only through its setters. A new star shows, with type 0,
 * score 0 and isTime false. The boolean accessors follow JavaBean naming (isShow/setShow,
 * isTime/setTime), so the setters drop the fields' is prefix.
 */
package com.cyveto.kotlin.samples.bean;

/**
 * One star of the strip above a dub: the sentence it stands for, the star it earned
 * (type 0 not done, 1 gold, 2 silver, 3 bronze), the score, whether the sentence's time is up,
 * and whether it shows at all (placeholders at both ends don't).
 */
public class DubTopStarBean {
    private int num;
    private int type;
    private float score;
    private boolean isShow = true;
    private boolean isTime;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isTime() {
        return isTime;
    }

    public void setTime(boolean time) {
        isTime = time;
    }
}
