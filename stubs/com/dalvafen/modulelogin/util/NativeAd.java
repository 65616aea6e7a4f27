/*
 * Stand-in for the native splash ad SDK: it has no ads, so showSplash reports at once that no ad
 * is available (onAdFailed), and the splash goes on.
 */
package com.dalvafen.modulelogin.util;

import android.app.Activity;

public class NativeAd extends BaseAdLife {

    public NativeAd(Activity activity) {
        super(activity);
    }

    @Override
    public void showSplash() {
        if (mAdListener != null) {
            mAdListener.onAdFailed(false, "no ad available");
        }
    }
}
