package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravora.commonutils.helper.ApplicationHelper;

/**
 * App-wide habits and cached lists, kept in SharedPreferences.
 */
public class HabitCache {
    private static final String PREFS = "habit_cache";

    private static SharedPreferences prefs() {
        return ApplicationHelper.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The last advert configuration as JSON, or "" when none is cached.
     */
    public static String getAdvertCache() {
        return prefs().getString("advert_cache", "");
    }

    /**
     * The user's device list as a JSON list of DeviceInfo, or "" when none is cached.
     */
    public static String getDeviceListCache() {
        return prefs().getString("device_list_cache", "");
    }

    public static void setDeviceListCache(String devices) {
        prefs().edit().putString("device_list_cache", devices).apply();
    }

    /**
     * Milliseconds since the epoch of the last ad shown; 0 when none.
     */
    public static long getShowAdTime() {
        return prefs().getLong("show_ad_time", 0);
    }

    public static void setShowAdTime(long time) {
        prefs().edit().putLong("show_ad_time", time).apply();
    }

    public static long getShowAdNumbers() {
        return prefs().getLong("show_ad_numbers", 0);
    }

    public static void setShowAdNumbers(long num) {
        prefs().edit().putLong("show_ad_numbers", num).apply();
    }
}
