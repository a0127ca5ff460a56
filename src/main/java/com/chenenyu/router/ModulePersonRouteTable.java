/*
 * Registers this module's screens with the router. handle receives a shared map and puts one entry
 * per activity, mapping a route string to the Activity class that should be started for it. Most
 * keys are the fully qualified class name, which also appears as the @Route value on the class.
 * Several keys differ from their class name in case, wording or package, and a caller must use the
 * key exactly as written here.
 */
package com.chenenyu.router;

import java.util.Map;

/**
 * Implements the router's RouteTable contract; the router passes its own map into handle, and a
 * lookup only succeeds when the string used to open a screen is equal to one of these keys.
 */
public class ModulePersonRouteTable implements RouteTable {
    
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Order inside this method does not matter, since no key repeats here; Map.put replaces
        // any earlier mapping with the same key, so if another table registers the same string,
        // whichever table runs last decides the class.
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudServiceActivity", com.bradelor.moduleperson.activity.cloud.CloudServiceActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity", com.bradelor.moduleperson.activity.cloud.OrderDetailActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.share.DeviceShareManageActivity", com.bradelor.moduleperson.activity.share.DeviceShareManageActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.OrderPayActivity", com.bradelor.moduleperson.activity.cloud.OrderPayActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2", com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2.class);
        // The key ends in lowercase "bindAccount" rather than the class name, so opening
        // BindAccountActivity requires this exact string.
        routeTable.put("com.bradelor.moduleperson.activity.information.bindAccount", com.bradelor.moduleperson.activity.information.BindAccountActivity.class);
        // Same string as the @Route annotation on AboutActivity above; a change to one without the
        // other leaves the screen unreachable by that route.
        routeTable.put("com.bradelor.moduleperson.activity.about.AboutActivity", com.bradelor.moduleperson.activity.about.AboutActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.terms.TermsServiceActivity", com.bradelor.moduleperson.activity.terms.TermsServiceActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.CommonPreviewActivity", com.bradelor.moduleperson.activity.help.CommonPreviewActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudDetailActivity", com.bradelor.moduleperson.activity.cloud.CloudDetailActivity.class);
        // CloudRecordActivity02 and CloudRecordActivity further down are separate routes to
        // separate classes, so a caller's choice of string decides which screen opens.
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02", com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02.class);
        routeTable.put("com.bradelor.moduleperson.activity.information.BindMobileActivity", com.bradelor.moduleperson.activity.information.BindMobileActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity", com.bradelor.moduleperson.activity.alarm.MessageAlertActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.setting.SettingActivity", com.bradelor.moduleperson.activity.setting.SettingActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02", com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.OfflineHelpActivity", com.bradelor.moduleperson.activity.help.OfflineHelpActivity.class);
        // The key starts with a lowercase "input" while the class is InputNewPasswordActivity;
        // String keys match by equals, so the capitalised form would not find this entry.
        routeTable.put("com.bradelor.moduleperson.activity.information.inputNewPasswordActivity", com.bradelor.moduleperson.activity.information.InputNewPasswordActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity", com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.UsingHelpActivity02", com.bradelor.moduleperson.activity.help.UsingHelpActivity02.class);
        routeTable.put("com.bradelor.moduleperson.activity.resource.NativePlayActivity", com.bradelor.moduleperson.activity.resource.NativePlayActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity", com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.resource.NativeGalleryActivity", com.bradelor.moduleperson.activity.resource.NativeGalleryActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity", com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.information.InputVerifyCodeActivity", com.bradelor.moduleperson.activity.information.InputVerifyCodeActivity.class);
        // The key says personInformationActivity but the value is PersonalInformationActivity, so
        // searching by class name will not reveal this route.
        routeTable.put("com.bradelor.moduleperson.activity.information.personInformationActivity", com.bradelor.moduleperson.activity.information.PersonalInformationActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity", com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity", com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity.class);
        // Lowercase "modifyPasswordActivity" key for the ModifyPasswordActivity class; callers
        // must keep this casing.
        routeTable.put("com.bradelor.moduleperson.activity.information.modifyPasswordActivity", com.bradelor.moduleperson.activity.information.ModifyPasswordActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity", com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity.class);
        // The key names nativeResourcesActivity without a suffix, yet resolves to
        // NativeResourcesActivity02, so switching the target class changes only this value and
        // callers stay untouched.
        routeTable.put("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity", com.bradelor.moduleperson.activity.resource.NativeResourcesActivity02.class);
        routeTable.put("com.bradelor.moduleperson.activity.privacy.PrivacySettingActivity", com.bradelor.moduleperson.activity.privacy.PrivacySettingActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity", com.bradelor.moduleperson.activity.alarm.DateSelectedActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.HelpPageActivity", com.bradelor.moduleperson.activity.help.HelpPageActivity.class);
        // The V2 and non-V2 rebind screens, online and offline, each have their own key, so all
        // four remain reachable side by side.
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivityV2", com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivityV2.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity", com.bradelor.moduleperson.activity.cloud.CloudRecordActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.CommonProblemActivity", com.bradelor.moduleperson.activity.help.CommonProblemActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudExchangeActivity", com.bradelor.moduleperson.activity.cloud.CloudExchangeActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.CloudFunctionHelp", com.bradelor.moduleperson.activity.help.CloudFunctionHelp.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity", com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.AddHelpActivity", com.bradelor.moduleperson.activity.help.AddHelpActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity", com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity", com.bradelor.moduleperson.activity.help.QuestHelpV2Activity.class);
        routeTable.put("com.bradelor.moduleperson.activity.information.BindMailActivity", com.bradelor.moduleperson.activity.information.BindMailActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity", com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.information.IotGetSupportActivity", com.bradelor.moduleperson.activity.information.IotGetSupportActivity.class);
        // The key places this screen directly under the alarm package while the class lives in the
        // alarm.ipad subpackage; callers depend on the key, so the class can move without changing
        // them.
        routeTable.put("com.bradelor.moduleperson.activity.alarm.IpadMessageAlertActivity", com.bradelor.moduleperson.activity.alarm.ipad.IpadMessageAlertActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity", com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.MoreHelpActivity", com.bradelor.moduleperson.activity.help.MoreHelpActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.cloud.CloudRebindActivity", com.bradelor.moduleperson.activity.cloud.CloudRebindActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.help.UsingHelpActivity", com.bradelor.moduleperson.activity.help.UsingHelpActivity.class);
        routeTable.put("com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity", com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity.class);
        // Adding a screen to this module needs one more put here whose key equals the string
        // callers will use, normally the class's @Route value.
        routeTable.put("com.bradelor.moduleperson.activity.help.AdvanceUserHelpActivity", com.bradelor.moduleperson.activity.help.AdvanceUserHelpActivity.class);
    }
}
