/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk.system): keeps the SDK's settings and the
 * signed-in KF5 user in the SharedPreferences "kf5_sdk".
 */
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravora.commonutils.helper.ApplicationHelper;

public class SPUtils {

    private static SharedPreferences prefs() {
        return ApplicationHelper.getContext().getSharedPreferences("kf5_sdk", Context.MODE_PRIVATE);
    }

    public static void saveAppID(String appId) {
        prefs().edit().putString("app_id", appId).apply();
    }

    public static void saveHelpAddress(String host) {
        prefs().edit().putString("help_address", host).apply();
    }

    public static void saveUserAgent(String agent) {
        prefs().edit().putString("user_agent", agent).apply();
    }

    public static void saveUserToken(String token) {
        prefs().edit().putString("user_token", token).apply();
    }

    public static void saveUserId(int id) {
        prefs().edit().putInt("user_id", id).apply();
    }
}
