/*
 * Gives the app's shared string resources one set of constant names, each field holding the
 * resource id of the same-named string in this module's R class.
 */
package com.bravora.modulesrc;

/**
 * The app's shared texts, by the names the screens use.
 */
public class SrcStringManager {
    /**
     * The weekday ids, listed Sunday first.
     */
    public static final int SRC_Sunday = R.string.Sunday;
    public static final int SRC_Monday = R.string.Monday;
    public static final int SRC_Tuesday = R.string.Tuesday;
    public static final int SRC_Wednesday = R.string.Wednesday;
    public static final int SRC_Thursday = R.string.Thursday;
    public static final int SRC_Friday = R.string.Friday;
    public static final int SRC_Saturday = R.string.Saturday;
    public static final int SRC_Person_support_Center = R.string.Person_support_Center;
    public static final int SRC_person_vendors_introduce = R.string.person_vendors_introduce;
    public static final int SRC_addDevice_network_failure = R.string.addDevice_network_failure;
    public static final int SRC_me_cloudStore_reload = R.string.me_cloudStore_reload;
    public static final int SRC_cloud_network_anomalies = R.string.cloud_network_anomalies;
    /**
     * The start and end labels of a schedule range.
     */
    public static final int SRC_devSettings_schedule_from = R.string.devSettings_schedule_from;
    public static final int SRC_devSettings_schedule_to = R.string.devSettings_schedule_to;
    public static final int SRC_devicesetting_camera_calibration = R.string.devicesetting_camera_calibration;
    public static final int SRC_devicesetting_ptz_self_check = R.string.devicesetting_ptz_self_check;
    public static final int SRC_devicesetting_timing_cruise = R.string.devicesetting_timing_cruise;
    /**
     * Two separate ids for the PTZ speed grade label, one under a preview name and one under a
     * playback name.
     */
    public static final int SRC_preview_ptz_speed_grade = R.string.preview_ptz_speed_grade;
    public static final int SRC_play_PTZ_speed_grade = R.string.play_PTZ_speed_grade;
    /**
     * The three speed grade labels, from high down to low.
     */
    public static final int SRC_high = R.string.high;
    public static final int SRC_centre = R.string.centre;
    public static final int SRC_low = R.string.low;
    /**
     * Labels for the preset settings screen.
     */
    public static final int SRC_person_setting_preview_Preset_setting = R.string.person_setting_preview_Preset_setting;
    public static final int SRC_person_setting_preview_Clear = R.string.person_setting_preview_Clear;
    public static final int SRC_person_setting_preview_transfer = R.string.person_setting_preview_transfer;
    public static final int SRC_setting = R.string.setting;
    public static final int SRC_person_setting_preview_enterpreset = R.string.person_setting_preview_enterpreset;
}
