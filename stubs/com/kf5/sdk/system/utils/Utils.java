/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk.system): the user agent the SDK sends,
 * naming the app and the Android version.
 */
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.os.Build;

import java.lang.ref.SoftReference;

public class Utils {

    public static String getAgent(SoftReference<Context> context) {
        Context c = context.get();
        return (c == null ? "app" : c.getPackageName()) + " Android/" + Build.VERSION.RELEASE;
    }
}
