/*
 * Fills a caller-supplied map that links string route keys to this module's Activity classes, so a
 * screen can be found by string without a compile-time reference to its class. The only entry
 * point is handle, which writes one put per screen into the map it receives and keeps no state of
 * its own. The owner of the map decides when handle runs and how lookups are made. Because the map
 * is shared, these entries sit beside whatever else is written into it, and a later put with an
 * equal key replaces the class stored earlier.
 */
package com.chenenyu.router;

import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.activity.backup.VideoBackupConfigActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreByDeviceActivity;
import com.bravora.modulemain.activity.backup.VideoRecordSearchActivity;
import com.bravora.modulemain.activity.democenter.DemoCenterActivity;
import com.bravora.modulemain.activity.democenter.DemoCenterActivityV2;
import com.bravora.modulemain.activity.democenter.ShowDemoCenterActivity;
import com.bravora.modulemain.activity.display.CommonDisplayActivity;
import com.bravora.modulemain.activity.display.DemoDisplayActivity;
import com.bravora.modulemain.activity.display.GroupDisplayActivity;
import com.bravora.modulemain.activity.display.GroupDisplayActivityV2;
import com.bravora.modulemain.activity.display.HLSNVRDisplayActivity;
import com.bravora.modulemain.activity.display.HLSNVRDisplayActivity2;
import com.bravora.modulemain.activity.display.HLSSingleDisplayActivity;
import com.bravora.modulemain.activity.display.HLSSingleDisplayActivity2;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivityV2;
import com.bravora.modulemain.activity.home.ChangingHomeActivity;
import com.bravora.modulemain.activity.ipad.DeviceAdvancedSettingActivity;
import com.bravora.modulemain.activity.ipad.GatewayAdvancedSettingActivity;
import com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity;
import com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity;
import com.bravora.modulemain.activity.ipad.IpadSettingActivity;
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
import com.bravora.modulemain.activity.setting.AdjustCoordinateActivity;
import com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity;
import com.bravora.modulemain.activity.setting.AudioVolumeActivity;
import com.bravora.modulemain.activity.setting.CordonHelpActivity;
import com.bravora.modulemain.activity.setting.CordonSettingActivity;
import com.bravora.modulemain.activity.setting.DeviceAPInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity;
import com.bravora.modulemain.activity.setting.DeviceInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity;
import com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2;
import com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity;
import com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity;
import com.bravora.modulemain.activity.setting.GateWaySettingActivity;
import com.bravora.modulemain.activity.setting.GatewayAdvancedSetting;
import com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity;
import com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2;
import com.bravora.modulemain.activity.setting.GatewaySettingActivityV2;
import com.bravora.modulemain.activity.setting.MessagePushBitScheduleActivity;
import com.bravora.modulemain.activity.setting.PIRScheduleActivity;
import com.bravora.modulemain.activity.setting.PrivacyMaskActivity;
import com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity;
import com.bravora.modulemain.activity.setting.RecordScheduleActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivityV2;
import com.bravora.modulemain.activity.setting.TFCardSettingActivity;
import com.bravora.modulemain.activity.setting.TimeZoneActivity;
import com.bravora.modulemain.activity.setting.WorkModeActivity;
import com.bravora.modulemain.activity.share.DeviceShareActivity;
import com.bravora.modulemain.activity.videodownload.CloudVideoDownloadActivity;
import com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity;
import com.bravora.modulemain.activity.videodownload.VideoDownloadProgressActivity;
import com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.MessageDisplayActivityV2;

import java.util.Map;

/**
 * Contributes this module's screens through the RouteTable contract; with no fields, every
 * instance behaves the same, and calling handle again just writes the same keys with the same
 * classes, leaving the map's contents unchanged.
 */
public class ModuleMainRouteTable implements RouteTable {
    /**
     * 处理Activity路由表
     *
     * @param routeMap Activity路由表
     */
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        // routeMap must be non-null and writable: a null map throws NullPointerException here at
        // the first put, and an unmodifiable map throws UnsupportedOperationException, leaving
        // nothing written. Class literals such as IpadGateWayChannelSettingActivity.class do not
        // run the class's static initializers, so filling the table opens no screen and runs no
        // Activity code. The puts do not depend on one another; their order matters only for
        // iteration order if the map keeps insertion order.
        routeMap.put("com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity",IpadGateWayChannelSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.PlatformInActivity",PlatformInActivity.class);
        // Keys are plain strings compared with String.equals, so a lookup must match the text
        // exactly, case and dots included. For example, get with the key ending in
        // "display.DemoDisplayActivity" returns DemoDisplayActivity.class, while the same key with
        // a lowercase "demo" returns null, and the caller has to cope with that missing route.
        routeMap.put("com.bravora.modulemain.activity.display.DemoDisplayActivity",DemoDisplayActivity.class);
        routeMap.put("com.bravora.modulemain.activity.lte.LTEManagerActivity",LTEManagerActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity",DeviceMotionSettingManagerActivity.class);
        // DemoCenterActivityV2 and DemoCenterActivity (further down) use different keys, so both
        // stay reachable; dropping one key does not send its callers to the other.
        routeMap.put("com.bravora.modulemain.activity.democenter.DemoCenterActivityV2",DemoCenterActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.ipad.IpadSettingActivity",IpadSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceInfoActivity",DeviceInfoActivity.class);
        // SingleSettingActivity and SingleSettingActivityV2 are stored under separate keys. Each
        // caller reaches only the class whose key it names, so replacing one screen with the other
        // means changing the key the caller uses, not just this table.
        routeMap.put("com.bravora.modulemain.activity.setting.SingleSettingActivity",SingleSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.WorkModeActivity",WorkModeActivity.class);
        routeMap.put("com.bravora.modulemain.activity.lte.SimCardStatusActivity",SimCardStatusActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.AudioVolumeActivity",AudioVolumeActivity.class);
        // SingleDisplayActivityV2 and SingleDisplayActivity each have their own key. A caller that
        // names one never receives the other.
        routeMap.put("com.bravora.modulemain.activity.display.SingleDisplayActivityV2",SingleDisplayActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.setting.SingleSettingActivityV2",SingleSettingActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.NetWorkMapActivity",NetWorkMapActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.TFCardSettingActivity",TFCardSettingActivity.class);
        // TestActivity and MainActivity sit directly in the activity package, so their keys have
        // no subpackage segment before the class name.
        routeMap.put("com.bravora.modulemain.activity.TestActivity",TestActivity.class);
        // This key has no "backup" segment, though the import places VideoRecordSearchActivity in
        // activity.backup. Matching uses only the string, never the class's real package, so
        // callers must use this shorter text. The same holds for VideoBackupExploreActivity,
        // VideoBackupConfigActivity and VideoBackupExploreByDeviceActivity.
        routeMap.put("com.bravora.modulemain.activity.VideoRecordSearchActivity",VideoRecordSearchActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.SelectCityActivity",SelectCityActivity.class);
        routeMap.put("com.bravora.modulemain.activity.VideoBackupExploreActivity",VideoBackupExploreActivity.class);
        routeMap.put("com.bravora.modulemain.activity.democenter.DemoCenterActivity",DemoCenterActivity.class);
        // Keys for the mvpdisplay classes follow the mvpdisplay.activity path. Moving one of these
        // classes to another package changes its import, but the key text here does not change
        // unless it is edited by hand.
        routeMap.put("com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity",AlarmDisplayActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.RecordScheduleActivity",RecordScheduleActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.CordonSettingActivity",CordonSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity",DeviceSettingManagerActivity.class);
        // HLSSingleDisplayActivity2 and HLSSingleDisplayActivity have separate keys, as do
        // HLSNVRDisplayActivity and HLSNVRDisplayActivity2, so the numbered and unnumbered screens
        // are reached independently.
        routeMap.put("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity2",HLSSingleDisplayActivity2.class);
        // GateWayChannelSettingActivity and GatewayChannelSettingActivityV2 differ in the case of
        // "Way" as well as the suffix. Because matching is case-sensitive, a key written with the
        // other casing returns null.
        routeMap.put("com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity",GateWayChannelSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.democenter.ShowDemoCenterActivity",ShowDemoCenterActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity",DeviceWifiInfoActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity",ServiceProviderRegestActivity.class);
        routeMap.put("com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity",TFCardVideoDownloadActivity.class);
        // CommonDisplayActivity in the display package and CommonDisplayActivityV3 in
        // mvpdisplay.activity are distinct entries; each key names its own package path.
        routeMap.put("com.bravora.modulemain.activity.display.CommonDisplayActivity",CommonDisplayActivity.class);
        routeMap.put("com.bravora.modulemain.activity.display.HLSNVRDisplayActivity",HLSNVRDisplayActivity.class);
        // GatewayAdvancedSetting in the setting package and GatewayAdvancedSettingActivity in the
        // ipad package are separate keys with separate classes; a caller gets whichever one its
        // exact key names.
        routeMap.put("com.bravora.modulemain.activity.setting.GatewayAdvancedSetting",GatewayAdvancedSetting.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity",DeviceModifyPasswordActivity.class);
        routeMap.put("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity",HLSSingleDisplayActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity",DeviceSettingLightAlarmActivity.class);
        routeMap.put("com.bravora.modulemain.activity.ipad.DeviceAdvancedSettingActivity",DeviceAdvancedSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceAPInfoActivity",DeviceAPInfoActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity",GateWayFirmwareUpgradeActivity.class);
        routeMap.put("com.bravora.modulemain.activity.ipad.GatewayAdvancedSettingActivity",GatewayAdvancedSettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.videodownload.VideoDownloadProgressActivity",VideoDownloadProgressActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity",SelectServiceRegTypeActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity",DeviceConnectWifiActivity.class);
        // GateWaySettingActivity and GatewaySettingActivityV2 again differ in the case of "Way",
        // so each needs its own exact spelling at lookup.
        routeMap.put("com.bravora.modulemain.activity.setting.GateWaySettingActivity",GateWaySettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.MessagePushBitScheduleActivity",MessagePushBitScheduleActivity.class);
        // GroupDisplayActivityV2 and GroupDisplayActivity each keep their own key; neither entry
        // is overwritten by the other.
        routeMap.put("com.bravora.modulemain.activity.display.GroupDisplayActivityV2",GroupDisplayActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.home.ChangingHomeActivity",ChangingHomeActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2",GatewayChannelSettingActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.lte.LteRechargeActivity",LteRechargeActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.AuditRecordsActivity",AuditRecordsActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity",RecordAlarmVoiceActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.CordonHelpActivity",CordonHelpActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.PrivacyMaskActivity",PrivacyMaskActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity",AlarmVoiceCustomActivity.class);
        // CloudServiceActivityV2 is the only cloud-service entry here, so its key must carry the
        // V2 suffix to match.
        routeMap.put("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2",CloudServiceActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.setting.PIRScheduleActivity",PIRScheduleActivity.class);
        routeMap.put("com.bravora.modulemain.activity.display.GroupDisplayActivity",GroupDisplayActivity.class);
        // IpadGateWaySettingActivity in the ipad package and GateWaySettingActivity in the setting
        // package share most of their name but have different keys, so a lookup never mixes them
        // up.
        routeMap.put("com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity",IpadGateWaySettingActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity",SelectServiceProviderActivity.class);
        routeMap.put("com.bravora.modulemain.activity.display.SingleDisplayActivity",SingleDisplayActivity.class);
        routeMap.put("com.bravora.modulemain.activity.share.DeviceShareActivity",DeviceShareActivity.class);
        routeMap.put("com.bravora.modulemain.activity.videodownload.CloudVideoDownloadActivity",CloudVideoDownloadActivity.class);
        routeMap.put("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3",CommonDisplayActivityV3.class);
        routeMap.put("com.bravora.modulemain.activity.setting.TimeZoneActivity",TimeZoneActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity",GatewayChannelInfoActivity.class);
        routeMap.put("com.bravora.modulemain.activity.lte.LtePackageActivity",LtePackageActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.GatewaySettingActivityV2",GatewaySettingActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.SelectAddressActivity",SelectAddressActivity.class);
        routeMap.put("com.bravora.modulemain.activity.setting.AdjustCoordinateActivity",AdjustCoordinateActivity.class);
        // DeviceWifiInfoActivityV2 sits beside DeviceWifiInfoActivity under a separate key, so
        // both Wi-Fi info screens stay reachable.
        routeMap.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2",DeviceWifiInfoActivityV2.class);
        routeMap.put("com.bravora.modulemain.activity.MainActivity",MainActivity.class);
        routeMap.put("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity",ServiceProviderDetailActivity.class);
        routeMap.put("com.bravora.modulemain.activity.preset.PresetUsageActivity",PresetUsageActivity.class);
        routeMap.put("com.bravora.modulemain.activity.display.HLSNVRDisplayActivity2",HLSNVRDisplayActivity2.class);
        // As with VideoBackupExploreActivity, this key and the next leave out the "backup" segment
        // that the imports use.
        routeMap.put("com.bravora.modulemain.activity.VideoBackupConfigActivity",VideoBackupConfigActivity.class);
        routeMap.put("com.bravora.modulemain.activity.VideoBackupExploreByDeviceActivity",VideoBackupExploreByDeviceActivity.class);
        routeMap.put("com.bravora.modulemain.mvpdisplay.activity.MessageDisplayActivityV2",MessageDisplayActivityV2.class);
        routeMap.put("com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity",DoorbellDisplayActivity.class);
        // NVRDisplayActivity and the HLSNVRDisplayActivity entries are separate keys; removing one
        // leaves the others working.
        routeMap.put("com.bravora.modulemain.activity.display.NVRDisplayActivity",NVRDisplayActivity.class);
        // This is the last entry. A screen that has no put in this method cannot be found through
        // this table, so a new screen needs both an import and a put with the key its callers will
        // use.
        routeMap.put("com.bravora.modulemain.activity.lte.SimCardUnlockActivity",SimCardUnlockActivity.class);
    }
}
