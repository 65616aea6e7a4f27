/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk.system): the service's users, kept in
 * memory by email. createUser adds one, loginUser finds one; both answer JSON
 * {"error":0,"data":{"user":{"id":...,"userToken":...}}}, or a non-zero "error" with a "message"
 * when the user already exists (create) or is unknown (login).
 */
package com.kf5.sdk.system.init;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UserInfoAPI {
    private static final UserInfoAPI INSTANCE = new UserInfoAPI();

    /** Users by email: id and token. */
    private final Map<String, JSONObject> mUsers = new HashMap<>();

    public static UserInfoAPI getInstance() {
        return INSTANCE;
    }

    public void createUser(Map<String, String> fields, HttpRequestCallBack callBack) {
        JSONObject user;
        synchronized (mUsers) {
            String email = fields.get("email");
            if (mUsers.containsKey(email)) {
                callBack.onSuccess(error(1001, "user already exists"));
                return;
            }
            user = new JSONObject();
            try {
                user.put("id", mUsers.size() + 1);
                user.put("userToken", UUID.randomUUID().toString());
            } catch (JSONException e) {
                callBack.onFailure(e.getMessage());
                return;
            }
            mUsers.put(email, user);
        }
        callBack.onSuccess(success(user));
    }

    public void loginUser(Map<String, String> fields, HttpRequestCallBack callBack) {
        JSONObject user;
        synchronized (mUsers) {
            user = mUsers.get(fields.get("email"));
        }
        callBack.onSuccess(user == null ? error(1002, "user not found") : success(user));
    }

    private static String success(JSONObject user) {
        try {
            return new JSONObject().put("error", 0).put("data", new JSONObject().put("user", user)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("error", code).put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
