/*
 * Every call parses the cached JSON again and wraps each DeviceInfo, so the result reflects the
 * cache at that moment and nothing is kept between calls.
 */
package com.dalvafen.modulelist.manager;

import android.text.TextUtils;

import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.utils.JAGson;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's device list, read from the device list cache.
 */
public class DeviceListManager {
    private static final DeviceListManager DEFAULT = new DeviceListManager();

    public static DeviceListManager getDefault() {
        return DEFAULT;
    }

    public List<DeviceWrapper> getList() {
        List<DeviceWrapper> list = new ArrayList<>();
        String cache = HabitCache.getDeviceListCache();
        // A null or empty cache yields an empty list without parsing.
        if (!TextUtils.isEmpty(cache)) {
            // The anonymous TypeToken keeps the element type, so Gson builds DeviceInfo objects
            // rather than generic maps.
            List<DeviceInfo> infos = JAGson.getInstance().fromJson(cache,
                    new TypeToken<List<DeviceInfo>>() {
                    }.getType());
            for (DeviceInfo info : infos) {
                list.add(new DeviceWrapper(info));
            }
        }
        return list;
    }

    /**
     * The device with this id, or null when the list has none.
     */
    public DeviceWrapper findDevice(String eseeid) {
        // Scans a freshly parsed list and returns the first match, so with duplicate ids the
        // earlier entry wins.
        for (DeviceWrapper device : getList()) {
            if (device.getInfo().getEseeid().equals(eseeid)) {
                return device;
            }
        }
        return null;
    }
}
