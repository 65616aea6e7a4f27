/*
 * Converts density-independent pixels into screen pixels for the current display.
 */
package com.bravora.commonutils.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * Scales by the screen density without rounding: 16 dp at density 2.625 gives 42.0.
     */
    public static float dip2px(Context context, float dp) {
        return dp * getDisplayMetrics(context).density;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
