package com.dalvafen.modulelist.pojo.wrapper;

import android.text.TextUtils;

import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;

import java.util.Collections;
import java.util.List;

/**
 * A device of the user's list, as the list screens use it.
 */
public class DeviceWrapper implements ListItemInfo {
    /** The connection state of a device that is online (see DeviceInfo's status). */
    public static final int STATE_ONLINE = 1;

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

    public boolean isNVR() {
        return mInfo.getDevicetype() == 1;
    }

    public boolean isGateway() {
        return mInfo.getDevicetype() == 2;
    }

    /**
     * An NVR's number of channels.
     */
    public int getChannelCount() {
        return mInfo.getChannelcount();
    }

    /**
     * A gateway's channels; empty for other devices.
     */
    public List<DeviceInfo.ChannelInfo> getChannels() {
        List<DeviceInfo.ChannelInfo> channels = mInfo.getChannels();
        return channels == null ? Collections.<DeviceInfo.ChannelInfo>emptyList() : channels;
    }

    /**
     * 0 connecting, 1 online, 2 offline, 3 wrong password.
     */
    public int getConnectState() {
        return mInfo.getStatus();
    }
}
