package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpClient;
import com.dalvafen.http.pojo.base.BaseInfo;

import java.util.Map;

/**
 * Entry to the cloud API. In local mode (experience mode) nothing is sent to the cloud.
 */
public class OpenAPIManager {
    private static final OpenAPIManager INSTANCE = new OpenAPIManager();

    private final JAHttpClient mClient = new JAHttpClient();
    private final UserController mUserController = new UserController(mClient);
    private final DeviceController mDeviceController = new DeviceController(mClient);

    public static OpenAPIManager getInstance() {
        return INSTANCE;
    }

    public UserController getUserController() {
        return mUserController;
    }

    public DeviceController getDeviceController() {
        return mDeviceController;
    }

    public void enableLocalAPI(boolean enable) {
        mClient.setLocal(enable);
    }

    /**
     * Hands a splash ad log to the cloud; nothing waits for the answer.
     */
    public void uploadADLog(Map<String, Object> log) {
        mClient.post("/log/ad", log, BaseInfo.class, null);
    }
}
