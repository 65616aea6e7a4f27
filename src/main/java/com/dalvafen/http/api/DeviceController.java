package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpClient;
import com.dalvafen.http.http.response.JAResultListener;

import java.util.HashMap;
import java.util.Map;

public class DeviceController {
    private final JAHttpClient mClient;

    DeviceController(JAHttpClient client) {
        mClient = client;
    }

    /**
     * Asks for the devices of the user the token belongs to.
     */
    public <T> void getDeviceList(String accessToken, Class<T> cls, JAResultListener<Integer, T> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", accessToken);
        mClient.post("/device/list", params, cls, listener);
    }

    /**
     * Asks which companies the devices belong to.
     *
     * @param devIdsJson the device ids as a JSON list
     */
    public <T> void getDeviceBelong(String accessToken, String devIdsJson, Class<T> cls,
                                    JAResultListener<Integer, T> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("device_ids", devIdsJson);
        mClient.post("/device/belong", params, cls, listener);
    }

    /**
     * Asks for a company's service platforms in the given country.
     */
    public <T> void getAppService(String accessToken, String companyId, String country, Class<T> cls,
                                  JAResultListener<Integer, T> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("company_id", companyId);
        params.put("country", country);
        mClient.post("/company/app_service", params, cls, listener);
    }
}
