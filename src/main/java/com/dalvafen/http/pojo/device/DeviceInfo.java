package com.dalvafen.http.pojo.device;

/**
 * One device of the user's list, as the cloud and the device list cache hold it.
 */
public class DeviceInfo {
    private String eseeid;
    private String nickname;
    /** Set for devices added by IP address or DDNS name rather than by id. */
    private String ip;
    /** A device shown for a while only (a shared or demo device). */
    private boolean temporary;

    public String getEseeid() {
        return eseeid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIp() {
        return ip;
    }

    public boolean isTemporary() {
        return temporary;
    }
}
