package com.dalvafen.http.pojo.device;

import java.util.List;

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
    /** The kind of device: 0 a single camera, 1 an NVR, 2 a gateway. */
    private int devicetype;
    /** How many channels an NVR has. */
    private int channelcount;
    /** A gateway's channels (the cameras paired with it), in channel order. */
    private List<ChannelInfo> channels;
    /** The last known connection state: 0 connecting, 1 online, 2 offline, 3 wrong password. */
    private int status;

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

    public int getDevicetype() {
        return devicetype;
    }

    public int getChannelcount() {
        return channelcount;
    }

    public List<ChannelInfo> getChannels() {
        return channels;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One channel of a gateway.
     */
    public static class ChannelInfo {
        private String name;
        private boolean online;
        /** Whether the channel's motion (PIR) sensor is on. */
        private boolean pir;

        public String getName() {
            return name;
        }

        public boolean isOnline() {
            return online;
        }

        public boolean isPir() {
            return pir;
        }
    }
}
