package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpClient;
import com.dalvafen.http.http.response.JAResultListener;

import java.util.HashMap;
import java.util.Map;

public class UserController {
    private final JAHttpClient mClient;

    UserController(JAHttpClient client) {
        mClient = client;
    }

    /**
     * Logs the user in at the cloud; a null password asks the cloud to accept the stored session.
     */
    public <T> void addLoginUser(String account, String password, int type, Class<T> cls,
                                 JAResultListener<Integer, T> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("type", type);
        mClient.post("/user/login", params, cls, listener);
    }
}
