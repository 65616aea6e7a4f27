package com.bravora.commonutils.odm.round2;

import com.google.gson.annotations.SerializedName;

public class JAGeneral {
    /**
     * Seconds the splash ad stays up; 0 or less keeps the app's default.
     */
    @SerializedName("ADShowTime")
    private int mADShowTime;

    public int getADShowTime() {
        return mADShowTime;
    }
}
