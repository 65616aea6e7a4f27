/*
 * Wraps one private SharedPreferences file with typed getters and setters for the signed-in user's
 * login data, token, choices and company details. Every call fetches the file through
 * ApplicationHelper's context, so ApplicationHelper.init must run before first use. Reads return a
 * fixed default when a key is absent. Writes go through apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravora.commonutils.helper.ApplicationHelper;

/**
 * The signed-in user's data and choices, kept in SharedPreferences.
 */
public class UserCache {
    private static final String PREFS = "user_cache";
    private static final String KEY_SHOW_EXPERIENCE_MODE = "show_experience_mode";

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final UserCache INSTANCE = new UserCache();

    private UserCache() {
    }

    public static UserCache getInstance() {
        return INSTANCE;
    }

    /**
     * Android returns the same SharedPreferences object for the same name, so fetching it on every
     * call does not reopen the file.
     */
    private SharedPreferences prefs() {
        return ApplicationHelper.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserName() {
        // An absent key reads back as an empty string, just like a stored empty name would.
        return prefs().getString("user_name", "");
    }

    public String getUserPassword() {
        return prefs().getString("user_password", "");
    }

    public boolean isUserRememberPassword() {
        return prefs().getBoolean("remember_password", false);
    }

    public String getAccessToken() {
        return prefs().getString("access_token", "");
    }

    /**
     * Seconds since the epoch at which the access token stops being valid; 0 when none is stored.
     */
    public long getExpireIn() {
        return prefs().getLong("expire_in", 0);
    }

    public int getLoginType() {
        return prefs().getInt("login_type", 0);
    }

    public void setUserLoginMode(int mode) {
        prefs().edit().putInt("login_mode", mode).apply();
    }

    public void setLastTime(long time) {
        prefs().edit().putLong("last_time", time).apply();
    }

    public boolean IsShowExperienceMode() {
        return prefs().getBoolean(KEY_SHOW_EXPERIENCE_MODE, false);
    }

    /**
     * False until the user has answered the agreement prompt once.
     */
    public boolean IsShowExperienceModeKeyExist() {
        // contains checks for the key itself, so a stored false still counts as present;
        // IsShowExperienceMode reads absent and false alike.
        return prefs().contains(KEY_SHOW_EXPERIENCE_MODE);
    }

    public void setIsShowExperienceMode(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_EXPERIENCE_MODE, show).apply();
    }

    public String getLastCompanyMsg() {
        return prefs().getString("last_company_msg", "");
    }

    public void setLastCompanyMsg(String msg) {
        prefs().edit().putString("last_company_msg", msg).apply();
    }

    public void setCompanyNum(int num) {
        prefs().edit().putInt("company_num", num).apply();
    }

    public void setCompanyId(String id) {
        prefs().edit().putString("company_id", id).apply();
    }

    public void setCompanyName(String name) {
        prefs().edit().putString("company_name", name).apply();
    }

    public void setCompanyNickName(String name) {
        prefs().edit().putString("company_nick_name", name).apply();
    }

    public void setUserNameBase64(String name) {
        prefs().edit().putString("user_name_base64", name).apply();
    }
}
