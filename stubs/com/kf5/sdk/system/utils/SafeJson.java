/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk.system): reads the service's JSON answers
 * without failing on a missing key.
 */
package com.kf5.sdk.system.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeJson {

    public static JSONObject parseObj(String json) throws JSONException {
        return new JSONObject(json);
    }

    /** The int under the key; 0 when absent. */
    public static int safeInt(JSONObject object, String key) {
        return object == null ? 0 : object.optInt(key);
    }

    /** The object under the key; null when absent. */
    public static JSONObject safeObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }
}
