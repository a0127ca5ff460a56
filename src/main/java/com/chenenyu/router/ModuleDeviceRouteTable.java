package com.chenenyu.router;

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
import com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity;
import com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity;
import com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity;
import com.dalvafen.device.activity.wired.SearchWiredDeviceActivity;

import java.util.Map;

/**
 * Adds this module's activities to a string-to-class map. Each key is written as the full class
 * name of its activity, so the package prefix keeps these keys apart from the modulelogin keys if
 * both tables fill the same map.
 */
public class ModuleDeviceRouteTable implements RouteTable {

    /**
     * Only adds entries. The map is never cleared or read here, so anything already in it stays
     * unless a key below equals it. Map.put replaces the value for an equal key, so a repeated key
     * keeps the last class written. The keys below are all distinct, so their order carries no
     * meaning. A null map throws NullPointerException, and an unmodifiable one throws
     * UnsupportedOperationException.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {

        // The tablet variant has its own key and does not replace the GroupChannelSelectActivity
        // entry further down, so both stay reachable.
        routeTable.put("com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity",
                IpadGroupChannelSelectActivity.class);

        // Keys are plain strings matched exactly, case included. The compiler checks only the
        // class literal, so renaming or moving an activity leaves its key unchanged until the
        // string is edited by hand.
        routeTable.put("com.dalvafen.device.activity.SearchDeviceHelpV2Activity", SearchDeviceHelpV2Activity.class);

        routeTable.put("com.dalvafen.device.activity.PreViewDeviceVideoActivity", PreViewDeviceVideoActivity.class);

        routeTable.put("com.dalvafen.device.activity.PreConnectDeviceActivity", PreConnectDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity",
                AddDeviceGuideTipVoiceV2Activity.class);

        routeTable.put("com.dalvafen.device.activity.QrPairOperationActivity", QrPairOperationActivity.class);

        // CodeScanActivity, V2, V3 and V4 each have a separate key. A new version needs a new
        // entry, and older keys keep resolving to their own classes.
        routeTable.put("com.dalvafen.device.activity.scan.CodeScanV2Activity", CodeScanV2Activity.class);

        routeTable.put("com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity",
                ConnectQrPairDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity",
                SmartLinkConnectFailedActivity.class);

        routeTable.put("com.dalvafen.device.activity.DeviceNotFoundActivity", DeviceNotFoundActivity.class);

        routeTable.put("com.dalvafen.device.activity.scan.CodeScanV3Activity", CodeScanV3Activity.class);

        routeTable.put("com.dalvafen.device.activity.SelectWifiForQrPairActivity",
                SelectWifiForQrPairActivity.class);

        routeTable.put("com.dalvafen.device.activity.server.AddIDDeviceActivity", AddIDDeviceActivity.class);

        // Registered under the "common" key although the class lives in the server package
        routeTable.put("com.dalvafen.device.activity.common.GroupChannelSelectActivity",
                GroupChannelSelectActivity.class);

        routeTable.put("com.dalvafen.device.activity.server.AddIPDeviceActivity", AddIPDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.ResetDeviceActivity", ResetDeviceActivity.class);

        // Here the version follows "Activity" (ActivityV2), unlike names such as
        // CodeScanV2Activity, so callers must use this exact spelling. The same holds for
        // AddDeviceTypeActivityV2 and ConnectWifiActivityV2.
        routeTable.put("com.dalvafen.device.activity.discover.AddLanDeviceActivityV2", AddLanDeviceActivityV2.class);

        routeTable.put("com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity",
                ConfirmScanDeviceV4Activity.class);

        routeTable.put("com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity",
                AddQrPairDeviceTypeActivity.class);

        routeTable.put("com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity",
                AddCommonDeviceV4Activity.class);

        // The V2 and V3 success screens and the QrPair success screen are three separate keys, and
        // none of them stands in for another.
        routeTable.put("com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity",
                AddDeviceSuccessV3Activity.class);

        // The ID and IP entry screens each have a base key and a V3 key. Neither has a V2 key, so
        // a lookup built by inserting "V2" finds nothing.
        routeTable.put("com.dalvafen.device.activity.server.AddIDDeviceV3Activity", AddIDDeviceV3Activity.class);

        routeTable.put("com.dalvafen.device.activity.smartlink.SmartLinkActivity", SmartLinkActivity.class);

        routeTable.put("com.dalvafen.device.activity.SelectWifiSetActivity", SelectWifiSetActivity.class);

        routeTable.put("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity",
                WifiInfoSettingActivity.class);

        routeTable.put("com.dalvafen.device.activity.common.AddDeviceTypeActivity", AddDeviceTypeActivity.class);

        routeTable.put("com.dalvafen.device.activity.server.GroupNameInputActivity", GroupNameInputActivity.class);

        routeTable.put("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity",
                SmartLinkDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.scan.CodeScanActivity", CodeScanActivity.class);

        routeTable.put("com.dalvafen.device.activity.ConnectDeviceHostActivity", ConnectDeviceHostActivity.class);

        routeTable.put("com.dalvafen.device.activity.ConnectWifiActivityV4", ConnectWifiActivityV4.class);

        routeTable.put("com.dalvafen.device.activity.discover.AddLanDeviceActivity", AddLanDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.CloudPromotionActivity", CloudPromotionActivity.class);

        routeTable.put("com.dalvafen.device.activity.SelectWifiV2Activity", SelectWifiV2Activity.class);

        routeTable.put("com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity",
                AddQrPairDeviceSuccessActivity.class);

        // Registered under the "discover" key although the class lives in the wired package
        routeTable.put("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity",
                SearchWiredDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.AddPrepareActivity", AddPrepareActivity.class);

        routeTable.put("com.dalvafen.device.activity.server.AddIPDeviceV3Activity", AddIPDeviceV3Activity.class);

        routeTable.put("com.dalvafen.device.activity.scan.CodeScanV4Activity", CodeScanV4Activity.class);

        routeTable.put("com.dalvafen.device.activity.ResetQrPairDeviceActivity", ResetQrPairDeviceActivity.class);

        routeTable.put("com.dalvafen.device.activity.SearchGuidedActivity", SearchGuidedActivity.class);

        routeTable.put("com.dalvafen.device.activity.SelectWifiActivity", SelectWifiActivity.class);

        routeTable.put("com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity",
                AddDeviceSuccessV2Activity.class);

        routeTable.put("com.dalvafen.device.activity.common.AddDeviceTypeActivityV2", AddDeviceTypeActivityV2.class);

        routeTable.put("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity",
                AboutSmartLinkActivity.class);

        routeTable.put("com.dalvafen.device.activity.ConnectWifiActivityV2", ConnectWifiActivityV2.class);

        routeTable.put("com.dalvafen.device.activity.QrPairCodeActivity", QrPairCodeActivity.class);

        routeTable.put("com.dalvafen.device.activity.QrPairFailedActivity", QrPairFailedActivity.class);
    }
}
