package com.dalvafen.modulelist.pojo.wrapper;

import android.text.TextUtils;

import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;

/**
 * A device of the user's list, as the list screens use it.
 */
public class DeviceWrapper implements ListItemInfo {
    private final DeviceInfo mInfo;

    public DeviceWrapper(DeviceInfo info) {
        mInfo = info;
    }

    public DeviceInfo getInfo() {
        return mInfo;
    }

    public boolean isTemporaryDev() {
        return mInfo.isTemporary();
    }

    public boolean isIPDDNSDev() {
        return !TextUtils.isEmpty(mInfo.getIp());
    }
}
