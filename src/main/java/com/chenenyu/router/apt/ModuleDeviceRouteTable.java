/*
 * Fills a caller-supplied map with 48 route keys for device activities. Each key is a dotted
 * class-name string, and each value is the class object that a router can start for it. Keys
 * usually match the class's own full name, but a few name a different package than the class, so a
 * lookup must use the string exactly as written here. The method keeps no state, and every call
 * puts the same 48 pairs into whatever map it receives.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.dalvafen.device.activity.AddPrepareActivity;
import com.dalvafen.device.activity.CloudPromotionActivity;
import com.dalvafen.device.activity.ConnectDeviceHostActivity;
import com.dalvafen.device.activity.ConnectWifiActivityV2;
import com.dalvafen.device.activity.ConnectWifiActivityV4;
import com.dalvafen.device.activity.DeviceNotFoundActivity;
import com.dalvafen.device.activity.PreConnectDeviceActivity;
import com.dalvafen.device.activity.PreViewDeviceVideoActivity;
import com.dalvafen.device.activity.QrPairCodeActivity;
import com.dalvafen.device.activity.QrPairFailedActivity;
import com.dalvafen.device.activity.QrPairOperationActivity;
import com.dalvafen.device.activity.ResetDeviceActivity;
import com.dalvafen.device.activity.ResetQrPairDeviceActivity;
import com.dalvafen.device.activity.SearchDeviceHelpV2Activity;
import com.dalvafen.device.activity.SearchGuidedActivity;
import com.dalvafen.device.activity.SelectWifiActivity;
import com.dalvafen.device.activity.SelectWifiForQrPairActivity;
import com.dalvafen.device.activity.SelectWifiSetActivity;
import com.dalvafen.device.activity.SelectWifiV2Activity;
import com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity;
import com.dalvafen.device.activity.common.AddDeviceTypeActivity;
import com.dalvafen.device.activity.common.AddDeviceTypeActivityV2;
import com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity;
import com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity;
import com.dalvafen.device.activity.connect.ConnectQrDeviceHostActivity;
import com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivityV2;
import com.dalvafen.device.activity.scan.CodeScanActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.activity.scan.CodeScanV3Activity;
import com.dalvafen.device.activity.scan.CodeScanV4Activity;
import com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity;
import com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity;
import com.dalvafen.device.activity.server.AddIDDeviceActivity;
import com.dalvafen.device.activity.server.AddIDDeviceV3Activity;
import com.dalvafen.device.activity.server.AddIPDeviceActivity;
import com.dalvafen.device.activity.server.AddIPDeviceV3Activity;
import com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity;
import com.dalvafen.device.activity.server.GroupChannelSelectActivity;
import com.dalvafen.device.activity.server.GroupNameInputActivity;
import com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity;
import com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity;
import com.dalvafen.device.activity.wired.SearchWiredDeviceActivity;

import java.util.Map;

/**
 * Implements RouteTable, the same contract as the app and login tables in this package, so each of
 * them can be handed a map through one interface.
 */
public class ModuleDeviceRouteTable implements RouteTable {

    /**
     * All 48 keys are distinct, so the order of these puts does not change the map's final
     * contents. Map.put replaces any value already stored under a key, so if the map already holds
     * one of these strings, for instance from another table, this call overwrites it. Using class
     * literals loads the classes without running their static initializers.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Keys carry the activity's package, so callers must pass the full string; the simple name
        // SelectWifiForQrPairActivity on its own is not a key in this map.
        routes.put("com.dalvafen.device.activity.SelectWifiForQrPairActivity", SelectWifiForQrPairActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddIPDeviceActivity", AddIPDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.SelectWifiActivity", SelectWifiActivity.class);
        routes.put("com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity", ConfirmScanDeviceV4Activity.class);
        routes.put("com.dalvafen.device.activity.discover.AddLanDeviceActivity", AddLanDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddIDDeviceV3Activity", AddIDDeviceV3Activity.class);
        // Versioned screens such as ConnectWifiActivityV2 here and ConnectWifiActivityV4 below sit
        // under separate keys, so both stay reachable and neither replaces the other.
        routes.put("com.dalvafen.device.activity.ConnectWifiActivityV2", ConnectWifiActivityV2.class);
        routes.put("com.dalvafen.device.activity.ResetQrPairDeviceActivity", ResetQrPairDeviceActivity.class);
        // The key says common, but the class is imported from the server package. Looking up
        // com.dalvafen.device.activity.common.GroupChannelSelectActivity returns
        // server.GroupChannelSelectActivity, while the string with server in it is not registered,
        // so renaming either side changes which string reaches this screen.
        routes.put("com.dalvafen.device.activity.common.GroupChannelSelectActivity", GroupChannelSelectActivity.class);
        routes.put("com.dalvafen.device.activity.SearchGuidedActivity", SearchGuidedActivity.class);
        routes.put("com.dalvafen.device.activity.PreConnectDeviceActivity", PreConnectDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.SmartLinkActivity", SmartLinkActivity.class);
        routes.put("com.dalvafen.device.activity.SelectWifiV2Activity", SelectWifiV2Activity.class);
        routes.put("com.dalvafen.device.activity.server.GroupNameInputActivity", GroupNameInputActivity.class);
        routes.put("com.dalvafen.device.activity.QrPairCodeActivity", QrPairCodeActivity.class);
        routes.put("com.dalvafen.device.activity.CloudPromotionActivity", CloudPromotionActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity", SmartLinkConnectFailedActivity.class);
        routes.put("com.dalvafen.device.activity.QrPairFailedActivity", QrPairFailedActivity.class);
        routes.put("com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity", AddQrPairDeviceTypeActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddIPDeviceV3Activity", AddIPDeviceV3Activity.class);
        // The four code-scan classes (CodeScanActivity and its V2, V3 and V4 forms) are spread
        // through this list, and each has its own key that matches its scan-package name.
        routes.put("com.dalvafen.device.activity.scan.CodeScanV3Activity", CodeScanV3Activity.class);
        routes.put("com.dalvafen.device.activity.QrPairOperationActivity", QrPairOperationActivity.class);
        routes.put("com.dalvafen.device.activity.SearchDeviceHelpV2Activity", SearchDeviceHelpV2Activity.class);
        routes.put("com.dalvafen.device.activity.ConnectWifiActivityV4", ConnectWifiActivityV4.class);
        routes.put("com.dalvafen.device.activity.scan.CodeScanV2Activity", CodeScanV2Activity.class);
        routes.put("com.dalvafen.device.activity.SelectWifiSetActivity", SelectWifiSetActivity.class);
        routes.put("com.dalvafen.device.activity.ResetDeviceActivity", ResetDeviceActivity.class);
        // This key ends in ActivityV2, unlike the V2Activity form used by other keys; it and the
        // plain AddDeviceTypeActivity key further down are separate entries, so callers must copy
        // each string verbatim.
        routes.put("com.dalvafen.device.activity.common.AddDeviceTypeActivityV2", AddDeviceTypeActivityV2.class);
        routes.put("com.dalvafen.device.activity.scan.CodeScanV4Activity", CodeScanV4Activity.class);
        routes.put("com.dalvafen.device.activity.server.AddIDDeviceActivity", AddIDDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity", WifiInfoSettingActivity.class);
        routes.put("com.dalvafen.device.activity.DeviceNotFoundActivity", DeviceNotFoundActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity", AddDeviceSuccessV2Activity.class);
        routes.put("com.dalvafen.device.activity.AddPrepareActivity", AddPrepareActivity.class);
        routes.put("com.dalvafen.device.activity.ConnectDeviceHostActivity", ConnectDeviceHostActivity.class);
        routes.put("com.dalvafen.device.activity.scan.CodeScanActivity", CodeScanActivity.class);
        routes.put("com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity", ConnectQrPairDeviceActivity.class);
        // Another key whose package differs from its class: the string says discover, yet the
        // value is wired.SearchWiredDeviceActivity. A caller that builds the key from the class's
        // real name, with wired in it, would not find this entry.
        routes.put("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity", SearchWiredDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.common.AddDeviceTypeActivity", AddDeviceTypeActivity.class);
        routes.put("com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity", AddCommonDeviceV4Activity.class);
        routes.put("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity", SmartLinkDeviceActivity.class);
        routes.put("com.dalvafen.device.activity.connect.ConnectQrDeviceHostActivity", ConnectQrDeviceHostActivity.class);
        routes.put("com.dalvafen.device.activity.discover.AddLanDeviceActivityV2", AddLanDeviceActivityV2.class);
        routes.put("com.dalvafen.device.activity.PreViewDeviceVideoActivity", PreViewDeviceVideoActivity.class);
        routes.put("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity", AboutSmartLinkActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity", AddQrPairDeviceSuccessActivity.class);
        routes.put("com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity", AddDeviceSuccessV3Activity.class);
        // Last of the 48 entries. A new device screen needs its own put and import, and reusing an
        // existing key would replace that earlier class, because put keeps only the latest value.
        routes.put("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity", AddDeviceGuideTipVoiceV2Activity.class);
    }
}
