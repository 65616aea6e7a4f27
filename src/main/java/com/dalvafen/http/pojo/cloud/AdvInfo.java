package com.dalvafen.http.pojo.cloud;

/**
 * The advert configuration the cloud gives the app, as cached in HabitCache.
 */
public class AdvInfo {
    /** The ad partner serving the splash ad; 3 is the Sige partner. */
    private int channel;
    /** 1 when ads are switched on. */
    private int adSwitch;

    public int getChannel() {
        return channel;
    }

    public int getAdSwitch() {
        return adSwitch;
    }
}
