/*
 * Registers thirty-nine main-module activity classes in a caller-supplied map from route string to
 * class. For every entry in this table, the key is exactly the fully qualified name of the class
 * stored with it, so Class.getName() on any of these classes reproduces its key. All keys are
 * distinct, so the order of the puts changes nothing in the final map.
 */
package com.chenenyu.router;

import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.activity.display.CommonDisplayActivity;
import com.bravora.modulemain.activity.display.GroupDisplayActivity;
import com.bravora.modulemain.activity.display.HLSNVRDisplayActivity;
import com.bravora.modulemain.activity.display.HLSSingleDisplayActivity;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivity;
import com.bravora.modulemain.activity.home.ChangingHomeActivity;
import com.bravora.modulemain.activity.ipad.DeviceAdvancedSettingActivity;
import com.bravora.modulemain.activity.ipad.GatewayAdvancedSettingActivity;
import com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity;
import com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity;
import com.bravora.modulemain.activity.ipad.IpadSettingActivity;
import com.bravora.modulemain.activity.preset.PresetUsageActivity;
import com.bravora.modulemain.activity.setting.AdjustCoordinateActivity;
import com.bravora.modulemain.activity.setting.AlarmMotionActivity;
import com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity;
import com.bravora.modulemain.activity.setting.DeviceAPInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity;
import com.bravora.modulemain.activity.setting.DeviceInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity;
import com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity;
import com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity;
import com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity;
import com.bravora.modulemain.activity.setting.GateWaySettingActivity;
import com.bravora.modulemain.activity.setting.GatewayAdvancedSetting;
import com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity;
import com.bravora.modulemain.activity.setting.PIRScheduleActivity;
import com.bravora.modulemain.activity.setting.PrivacyMaskActivity;
import com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity;
import com.bravora.modulemain.activity.setting.RecordScheduleActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivity;
import com.bravora.modulemain.activity.setting.TFCardSettingActivity;
import com.bravora.modulemain.activity.setting.TimeZoneActivity;
import com.bravora.modulemain.activity.setting.WorkModeActivity;
import com.bravora.modulemain.activity.share.DeviceShareActivity;

import java.util.Map;

/**
 * Holds no fields, so one instance can fill any number of maps.
 */
public class ModuleMainRouteTable implements RouteTable {
    /**
     * Works purely by side effect on the given map and returns nothing. Entries already present
     * under the same keys are overwritten. A null map throws NullPointerException on the first
     * put, and an unmodifiable one throws UnsupportedOperationException.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Putting a class literal only references the type: no activity instance is created and
        // its static initializer does not run here.
        routeTable.put("com.bravora.modulemain.activity.display.GroupDisplayActivity", GroupDisplayActivity.class);
        routeTable.put("com.bravora.modulemain.activity.home.ChangingHomeActivity", ChangingHomeActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.GateWaySettingActivity", GateWaySettingActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.TFCardSettingActivity", TFCardSettingActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity", GatewayChannelInfoActivity.class);
        routeTable.put("com.bravora.modulemain.activity.display.CommonDisplayActivity", CommonDisplayActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.RecordScheduleActivity", RecordScheduleActivity.class);
        // IpadGateWayChannelSettingActivity lives in the ipad subpackage and is a different class
        // from GateWayChannelSettingActivity further down; each has its own key.
        routeTable.put("com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity", IpadGateWayChannelSettingActivity.class);
        // MainActivity sits directly in the activity package, so its key has no subpackage
        // segment.
        routeTable.put("com.bravora.modulemain.activity.MainActivity", MainActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity", DeviceMotionSettingManagerActivity.class);
        // The HLS and plain NVR display classes are registered separately, so the key the caller
        // passes decides which one is returned.
        routeTable.put("com.bravora.modulemain.activity.display.HLSNVRDisplayActivity", HLSNVRDisplayActivity.class);
        routeTable.put("com.bravora.modulemain.activity.display.NVRDisplayActivity", NVRDisplayActivity.class);
        routeTable.put("com.bravora.modulemain.activity.display.SingleDisplayActivity", SingleDisplayActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity", DeviceConnectWifiActivity.class);
        routeTable.put("com.bravora.modulemain.activity.preset.PresetUsageActivity", PresetUsageActivity.class);
        // Two similarly named gateway entries exist: this one in the ipad subpackage, and
        // setting.GatewayAdvancedSetting below. The second class name lacks the Activity suffix,
        // and the two are distinct keys mapping to distinct classes.
        routeTable.put("com.bravora.modulemain.activity.ipad.GatewayAdvancedSettingActivity", GatewayAdvancedSettingActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity", RecordAlarmVoiceActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceAPInfoActivity", DeviceAPInfoActivity.class);
        routeTable.put("com.bravora.modulemain.activity.share.DeviceShareActivity", DeviceShareActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity", GateWayChannelSettingActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity", DeviceWifiInfoActivity.class);
        // HLSSingleDisplayActivity pairs with SingleDisplayActivity the same way the NVR pair
        // above does, each under its own key.
        routeTable.put("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity", HLSSingleDisplayActivity.class);
        routeTable.put("com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity", IpadGateWaySettingActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity", AlarmVoiceCustomActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceInfoActivity", DeviceInfoActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.WorkModeActivity", WorkModeActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.PrivacyMaskActivity", PrivacyMaskActivity.class);
        // Key and class both omit the Activity suffix, so a lookup that appends it would miss this
        // entry.
        routeTable.put("com.bravora.modulemain.activity.setting.GatewayAdvancedSetting", GatewayAdvancedSetting.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity", DeviceModifyPasswordActivity.class);
        // TestActivity is registered like every other entry, so anything holding its key can
        // resolve it.
        routeTable.put("com.bravora.modulemain.activity.TestActivity", TestActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.PIRScheduleActivity", PIRScheduleActivity.class);
        // IpadSettingActivity and SingleSettingActivity are separate classes under separate keys.
        routeTable.put("com.bravora.modulemain.activity.ipad.IpadSettingActivity", IpadSettingActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity", GateWayFirmwareUpgradeActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.TimeZoneActivity", TimeZoneActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity", DeviceSettingManagerActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.AlarmMotionActivity", AlarmMotionActivity.class);
        routeTable.put("com.bravora.modulemain.activity.setting.SingleSettingActivity", SingleSettingActivity.class);
        // DeviceAdvancedSettingActivity sits in the ipad subpackage, and its key carries that
        // segment too.
        routeTable.put("com.bravora.modulemain.activity.ipad.DeviceAdvancedSettingActivity", DeviceAdvancedSettingActivity.class);
        // Adding a screen takes an import plus one put whose key is the class's qualified name,
        // which keeps this table's key-equals-name rule.
        routeTable.put("com.bravora.modulemain.activity.setting.AdjustCoordinateActivity", AdjustCoordinateActivity.class);
    }
}
