package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpClient;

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
}
