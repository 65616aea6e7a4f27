package com.bravora.modulemain.pojo;

/**
 * One function button of the display (preset, speed, exit, ...): its key, its title and whether it
 * shows pressed.
 */
public class FunctionViewInfo {
    private final int mKey;
    private final int mTitleRes;
    private boolean mPressed;

    public FunctionViewInfo(int key, int titleRes) {
        mKey = key;
        mTitleRes = titleRes;
    }

    public int getKey() {
        return mKey;
    }

    /** The title's string resource, 0 for a blank slot. */
    public int getTitleRes() {
        return mTitleRes;
    }

    public boolean isPressed() {
        return mPressed;
    }

    public void setPressed(boolean pressed) {
        mPressed = pressed;
    }
}
