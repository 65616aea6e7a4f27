package com.bravora.commonutils.helper;

import android.content.Context;

/**
 * Holds the application context for the caches, and the bundle keys that screens hand on.
 */
public class ApplicationHelper {
    public static final String BUNDLE_KEY_CONTENT = "bundle_key_content";
    public static final String BUNDLE_KEY_SKURL = "bundle_key_skurl";

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
