package com.dalvafen.bussiness.device.ptz;

/**
 * A preset (saved PTZ position) of a camera channel: its number and name.
 */
public class PTZPreset {
    private final int mNumber;
    private final String mName;

    public PTZPreset(int number, String name) {
        mNumber = number;
        mName = name;
    }

    public int getNumber() {
        return mNumber;
    }

    public String getName() {
        return mName;
    }
}
