/*
 * Holds one entry as three strings: a title, a body text and an image source. Screens load the
 * image with Glide or pass all three on as intent extras. The public fields and the accessors read
 * and write the same storage.
 */
package com.velvidex.a.bean;

public class ScienceBean {
    public String sciebceTitle;
    public String sciebceMsg;
    public String sciebceImg;

    public ScienceBean(String sciebceTitle, String sciebceMsg, String sciebceImg) {
        this.sciebceTitle = sciebceTitle;
        this.sciebceMsg = sciebceMsg;
        this.sciebceImg = sciebceImg;
    }

    public String getSciebceTitle() {
        return sciebceTitle;
    }

    public void setSciebceTitle(String sciebceTitle) {
        this.sciebceTitle = sciebceTitle;
    }

    public String getSciebceMsg() {
        return sciebceMsg;
    }

    public void setSciebceMsg(String sciebceMsg) {
        this.sciebceMsg = sciebceMsg;
    }

    public String getSciebceImg() {
        return sciebceImg;
    }

    public void setSciebceImg(String sciebceImg) {
        this.sciebceImg = sciebceImg;
    }
}
