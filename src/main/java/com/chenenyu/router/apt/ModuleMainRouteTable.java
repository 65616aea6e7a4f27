/*
 * Registers the main module's screens with the router by filling a caller-supplied map from string
 * route keys to screen classes. The single handle method is the whole flow: it does one put per
 * screen, keeps no state of its own, and changes nothing but the map it is given. Most keys are
 * the class's fully qualified name, but four backup screens are keyed under a shorter package path
 * than the one they are imported from. Callers must therefore look routes up by the exact strings
 * listed here rather than building them from Class.getName().
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.backup.VideoBackupConfigActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreByDeviceActivity;
import com.bravora.modulemain.activity.backup.VideoRecordSearchActivity;
import com.bravora.modulemain.activity.democenter.DemoCenterActivityV2;
import com.bravora.modulemain.activity.democenter.ShowDemoCenterActivity;
import com.bravora.modulemain.activity.guide.BindWeChatActivity;
import com.bravora.modulemain.activity.home.ChangingHomeActivity;
import com.bravora.modulemain.activity.lte.LTEManagerActivity;
import com.bravora.modulemain.activity.lte.LtePackageActivity;
import com.bravora.modulemain.activity.lte.LteRechargeActivity;
import com.bravora.modulemain.activity.lte.SimCardStatusActivity;
import com.bravora.modulemain.activity.lte.SimCardUnlockActivity;
import com.bravora.modulemain.activity.networkmap.AuditRecordsActivity;
import com.bravora.modulemain.activity.networkmap.NetWorkMapActivity;
import com.bravora.modulemain.activity.networkmap.PlatformInActivity;
import com.bravora.modulemain.activity.networkmap.SelectAddressActivity;
import com.bravora.modulemain.activity.networkmap.SelectCityActivity;
import com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity;
import com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity;
import com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity;
import com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity;
import com.bravora.modulemain.activity.preset.PresetUsageActivity;
import com.bravora.modulemain.activity.setting.AddToneActivity;
import com.bravora.modulemain.activity.setting.AdjustCoordinateActivity;
import com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity;
import com.bravora.modulemain.activity.setting.AudioVolumeActivity;
import com.bravora.modulemain.activity.setting.CordonHelpActivity;
import com.bravora.modulemain.activity.setting.CordonSettingActivity;
import com.bravora.modulemain.activity.setting.DeviceAPInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity;
import com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceVideoOSDSettingActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2;
import com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity;
import com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2;
import com.bravora.modulemain.activity.setting.GatewaySettingActivityV2;
import com.bravora.modulemain.activity.setting.MessagePushBitScheduleActivity;
import com.bravora.modulemain.activity.setting.MotionDetectionToneActivity;
import com.bravora.modulemain.activity.setting.PIRScheduleActivity;
import com.bravora.modulemain.activity.setting.PrivacyMaskActivity;
import com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity;
import com.bravora.modulemain.activity.setting.RecordScheduleActivity;
import com.bravora.modulemain.activity.setting.RecordToneActivity;
import com.bravora.modulemain.activity.setting.RecordTypeActivity;
import com.bravora.modulemain.activity.setting.ScheduleSettingActivity;
import com.bravora.modulemain.activity.setting.ShutDownActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivityV2;
import com.bravora.modulemain.activity.setting.TFCardSettingActivity;
import com.bravora.modulemain.activity.setting.TalkModeActivity;
import com.bravora.modulemain.activity.setting.TimeZoneActivity;
import com.bravora.modulemain.activity.setting.TimerScheduleActivity;
import com.bravora.modulemain.activity.setting.WorkModeActivity;
import com.bravora.modulemain.activity.share.DeviceShareActivity;
import com.bravora.modulemain.activity.videodownload.CloudVideoDownloadActivity;
import com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity;
import com.bravora.modulemain.activity.videodownload.VideoDownloadProgressActivity;
import com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2;
import com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity;

import java.util.Map;

/**
 * Implementing RouteTable lets this class sit beside other per-module tables, such as the person
 * module's table, that each add their own entries to the same kind of map; the keys here all share
 * a different package prefix from that table's keys, so the two never overwrite each other.
 */
public class ModuleMainRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // The entries follow no sorted order and lookups go through the map rather than by
        // position, so a new screen can be added on any line of this list.
        routes.put("com.bravora.modulemain.activity.networkmap.SelectAddressActivity", SelectAddressActivity.class);
        routes.put("com.bravora.modulemain.activity.MainActivity", MainActivity.class);
        // This class is registered under its own qualified name, while the person table registers
        // CloudStoreActivity02 under a different key, so both stay reachable side by side.
        routes.put("com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03", CloudStoreActivity03.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3", CommonDisplayActivityV3.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity", DeviceSettingLightAlarmActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity", SelectServiceProviderActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectCityActivity", SelectCityActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.LteRechargeActivity", LteRechargeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TimerScheduleActivity", TimerScheduleActivity.class);
        // The key leaves out the backup segment of the class's real package (activity.backup), so
        // a lookup built from VideoBackupExploreActivity.class.getName() finds nothing; only this
        // literal string resolves to the class.
        routes.put("com.bravora.modulemain.activity.VideoBackupExploreActivity", VideoBackupExploreActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.AddToneActivity", AddToneActivity.class);
        routes.put("com.bravora.modulemain.activity.share.DeviceShareActivity", DeviceShareActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.NetWorkMapActivity", NetWorkMapActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2", GatewayChannelSettingActivityV2.class);
        // Like the entry above, the key skips the backup package segment, so callers must pass
        // this exact string.
        routes.put("com.bravora.modulemain.activity.VideoBackupExploreByDeviceActivity", VideoBackupExploreByDeviceActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.LtePackageActivity", LtePackageActivity.class);
        // The class is imported from activity.backup but keyed without that segment, the same
        // pattern as the other backup screens.
        routes.put("com.bravora.modulemain.activity.VideoRecordSearchActivity", VideoRecordSearchActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity", GateWayFirmwareUpgradeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordScheduleActivity", RecordScheduleActivity.class);
        // The fourth backup screen keyed without its backup segment; moving these classes would
        // not change these strings, because the keys are literals.
        routes.put("com.bravora.modulemain.activity.VideoBackupConfigActivity", VideoBackupConfigActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.ShutDownActivity", ShutDownActivity.class);
        routes.put("com.bravora.modulemain.activity.videodownload.CloudVideoDownloadActivity", CloudVideoDownloadActivity.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity", DoorbellDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity", AlarmVoiceCustomActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceVideoOSDSettingActivity", DeviceVideoOSDSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity", ServiceProviderDetailActivity.class);
        // DeviceWifiInfoActivityV2 and DeviceWifiInfoActivity, registered further down, have
        // separate keys, so adding one never replaces the other; the key a caller passes decides
        // which version opens.
        routes.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2", DeviceWifiInfoActivityV2.class);
        routes.put("com.bravora.modulemain.activity.home.ChangingHomeActivity", ChangingHomeActivity.class);
        // Screens under the mvpdisplay package are keyed by their full qualified name, so for them
        // the key and Class.getName() agree.
        routes.put("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2", CloudServiceActivityV2.class);
        routes.put("com.bravora.modulemain.activity.videodownload.VideoDownloadProgressActivity", VideoDownloadProgressActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordToneActivity", RecordToneActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.PrivacyMaskActivity", PrivacyMaskActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity", DeviceWifiInfoActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.LTEManagerActivity", LTEManagerActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.WorkModeActivity", WorkModeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TalkModeActivity", TalkModeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.MessagePushBitScheduleActivity", MessagePushBitScheduleActivity.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity", AlarmDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.ScheduleSettingActivity", ScheduleSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity", SelectServiceRegTypeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GatewaySettingActivityV2", GatewaySettingActivityV2.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordTypeActivity", RecordTypeActivity.class);
        routes.put("com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity", TFCardVideoDownloadActivity.class);
        routes.put("com.bravora.modulemain.activity.guide.BindWeChatActivity", BindWeChatActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.PIRScheduleActivity", PIRScheduleActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.AdjustCoordinateActivity", AdjustCoordinateActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.SingleSettingActivityV2", SingleSettingActivityV2.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity", DeviceSettingManagerActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceAPInfoActivity", DeviceAPInfoActivity.class);
        // DemoCenterActivityV2 and ShowDemoCenterActivity, registered later, share a package but
        // have separate keys, so each can be opened on its own.
        routes.put("com.bravora.modulemain.activity.democenter.DemoCenterActivityV2", DemoCenterActivityV2.class);
        routes.put("com.bravora.modulemain.activity.setting.MotionDetectionToneActivity", MotionDetectionToneActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceInfoActivity", DeviceInfoActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity", ServiceProviderRegestActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.SimCardUnlockActivity", SimCardUnlockActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TFCardSettingActivity", TFCardSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.CordonSettingActivity", CordonSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity", DeviceModifyPasswordActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity", RecordAlarmVoiceActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.CordonHelpActivity", CordonHelpActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.AuditRecordsActivity", AuditRecordsActivity.class);
        routes.put("com.bravora.modulemain.activity.democenter.ShowDemoCenterActivity", ShowDemoCenterActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TimeZoneActivity", TimeZoneActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.SimCardStatusActivity", SimCardStatusActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity", DeviceMotionSettingManagerActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.PlatformInActivity", PlatformInActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.AudioVolumeActivity", AudioVolumeActivity.class);
        // Renaming or moving any class above updates its import but not its key string, so the
        // literal must be changed by hand or routes to that class keep the old key.
        routes.put("com.bravora.modulemain.activity.preset.PresetUsageActivity", PresetUsageActivity.class);
    }
}
