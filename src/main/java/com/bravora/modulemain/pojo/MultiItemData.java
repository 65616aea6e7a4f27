package com.bravora.modulemain.pojo;

/**
 * One choice of a MultiItemWrapperWindow: the value it stands for and its title.
 */
public class MultiItemData {
    private int mValue;
    private String mTitle;

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
