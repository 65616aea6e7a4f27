package com.bravora.commonutils.odm.round2;

import com.google.gson.annotations.SerializedName;

public class JAMe {
    /**
     * Whether the brand shows the ad partner's splash ads.
     */
    @SerializedName("ShowSige")
    private boolean mShowSige;

    public boolean isShowSige() {
        return mShowSige;
    }
}
