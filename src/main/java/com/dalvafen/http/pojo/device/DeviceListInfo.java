package com.dalvafen.http.pojo.device;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.util.List;

/**
 * The cloud's answer to /device/list: the signed-in user's devices.
 */
public class DeviceListInfo extends BaseInfo {
    private List<DeviceInfo> data;

    public List<DeviceInfo> getData() {
        return data;
    }
}
