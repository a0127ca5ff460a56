package com.bravora.modulesrc;

/**
 * The string resources that the modules share, by the names that the modules use.
 */
public final class SrcStringManager {

    public static final int SRC_addDevice_enter_manually = R.string.SRC_addDevice_enter_manually;
    public static final int SRC_addDevice_network_failure = R.string.SRC_addDevice_network_failure;
    public static final int SRC_cloud_details = R.string.SRC_cloud_details;
    public static final int SRC_cloud_enter_code = R.string.SRC_cloud_enter_code;
    public static final int SRC_confirm = R.string.SRC_confirm;
    public static final int SRC_login_error_wechat_fail = R.string.SRC_login_error_wechat_fail;
    public static final int SRC_network_anomalies = R.string.SRC_network_anomalies;
    public static final int SRC_person_alarm_filter = R.string.SRC_person_alarm_filter;
    public static final int SRC_person_alarm_selct_time_sun = R.string.SRC_person_alarm_selct_time_sun;
    public static final int SRC_person_alarm_selct_time_monday = R.string.SRC_person_alarm_selct_time_monday;
    public static final int SRC_person_alarm_selct_time_tuesday = R.string.SRC_person_alarm_selct_time_tuesday;
    public static final int SRC_person_alarm_selct_time_wed = R.string.SRC_person_alarm_selct_time_wed;
    public static final int SRC_person_alarm_selct_time_thur = R.string.SRC_person_alarm_selct_time_thur;
    public static final int SRC_person_alarm_selct_time_fri = R.string.SRC_person_alarm_selct_time_fri;
    public static final int SRC_person_alarm_selct_time_sat = R.string.SRC_person_alarm_selct_time_sat;
    public static final int SRC_server_error = R.string.SRC_server_error;
    public static final int SRC_cancel = R.string.SRC_cancel;
    public static final int SRC_setting = R.string.SRC_setting;
    public static final int SRC_next = R.string.SRC_next;
    public static final int SRC_search = R.string.SRC_search;
    public static final int SRC_share = R.string.SRC_share;
    public static final int SRC_min = R.string.SRC_min;
    public static final int SRC_text_ID = R.string.SRC_text_ID;
    public static final int SRC_Sunday = R.string.SRC_Sunday;
    public static final int SRC_Monday = R.string.SRC_Monday;
    public static final int SRC_Tuesday = R.string.SRC_Tuesday;
    public static final int SRC_Wednesday = R.string.SRC_Wednesday;
    public static final int SRC_Thursday = R.string.SRC_Thursday;
    public static final int SRC_Friday = R.string.SRC_Friday;
    public static final int SRC_Saturday = R.string.SRC_Saturday;
    public static final int SRC_devSettings_schedule_from = R.string.SRC_devSettings_schedule_from;
    public static final int SRC_devSettings_schedule_to = R.string.SRC_devSettings_schedule_to;
    public static final int SRC_devicesetting_delete_warn_line_prompt = R.string.SRC_devicesetting_delete_warn_line_prompt;
    public static final int SRC_devicesetting_Device_signal_click = R.string.SRC_devicesetting_Device_signal_click;
    public static final int SRC_devicesetting_Device_signal_Start_test = R.string.SRC_devicesetting_Device_signal_Start_test;
    public static final int SRC_person_setting_preview_Preset_setting = R.string.SRC_person_setting_preview_Preset_setting;
    public static final int SRC_person_setting_preview_Clear = R.string.SRC_person_setting_preview_Clear;
    public static final int SRC_person_setting_preview_transfer = R.string.SRC_person_setting_preview_transfer;
    public static final int SRC_person_setting_preview_enterpreset = R.string.SRC_person_setting_preview_enterpreset;
    public static final int SRC_deviceSetting_Videobackup_Set_starttime = R.string.SRC_deviceSetting_Videobackup_Set_starttime;
    public static final int SRC_deviceSetting_Videobackup_Set_endtime = R.string.SRC_deviceSetting_Videobackup_Set_endtime;
    public static final int SRC_deviceSetting_videoBackup_startTimeYY = R.string.SRC_deviceSetting_videoBackup_startTimeYY;
    public static final int SRC_deviceSetting_videoBackup_startTimeMM = R.string.SRC_deviceSetting_videoBackup_startTimeMM;
    public static final int SRC_deviceSetting_videoBackup_startTimeDD = R.string.SRC_deviceSetting_videoBackup_startTimeDD;
    public static final int SRC_deviceSetting_videoBackup_startTimeHH = R.string.SRC_deviceSetting_videoBackup_startTimeHH;
    public static final int SRC_deviceSetting_videoBackup_startTimemm = R.string.SRC_deviceSetting_videoBackup_startTimemm;
    public static final int SRC_deviceSetting_videoBackup_startTimeSS = R.string.SRC_deviceSetting_videoBackup_startTimeSS;
    public static final int SRC_share_device_friend_device = R.string.SRC_share_device_friend_device;
    public static final int SRC_addDevice_share_vailidTime = R.string.SRC_addDevice_share_vailidTime;
    public static final int SRC_addDevice_share_overdue = R.string.SRC_addDevice_share_overdue;
    public static final int SRC_devicelist_share_equipment_Always_effective = R.string.SRC_devicelist_share_equipment_Always_effective;
    public static final int SRC_adddevice_Wireless_add_mode_wired_device_password = R.string.SRC_adddevice_Wireless_add_mode_wired_device_password;
    public static final int SRC_password_tips_length = R.string.SRC_password_tips_length;
    public static final int SRC_cannot_contain_chinese = R.string.SRC_cannot_contain_chinese;
    public static final int SRC_login_password_contains_unsupportrd_character = R.string.SRC_login_password_contains_unsupportrd_character;
    public static final int SRC_preview_preset_description = R.string.SRC_preview_preset_description;
    public static final int SRC_preview_preset_help_1 = R.string.SRC_preview_preset_help_1;
    public static final int SRC_preview_preset_help_6 = R.string.SRC_preview_preset_help_6;
    public static final int SRC_preview_preset_help_7 = R.string.SRC_preview_preset_help_7;
    public static final int SRC_preview_preset_help_2 = R.string.SRC_preview_preset_help_2;
    public static final int SRC_preview_preset_help_3 = R.string.SRC_preview_preset_help_3;
    public static final int SRC_preview_preset_help_4 = R.string.SRC_preview_preset_help_4;
    public static final int SRC_preview_preset_help_5 = R.string.SRC_preview_preset_help_5;

    // Home screen and device list
    public static final int SRC_myDevice_online = R.string.SRC_myDevice_online;
    public static final int SRC_myDevice_offline = R.string.SRC_myDevice_offline;
    public static final int SRC_myDevice_connection = R.string.SRC_myDevice_connection;
    public static final int SRC_devicelist_dormancy = R.string.SRC_devicelist_dormancy;
    public static final int SRC_devicelist_wrong_user_name_password = R.string.SRC_devicelist_wrong_user_name_password;
    public static final int SRC_deviceSetting_AP_password = R.string.SRC_deviceSetting_AP_password;
    public static final int SRC_userInfo_change_password = R.string.SRC_userInfo_change_password;
    public static final int SRC_password = R.string.SRC_password;
    public static final int SRC_deviceSetting_modify_AP_password_success = R.string.SRC_deviceSetting_modify_AP_password_success;
    public static final int SRC_password_change_failure = R.string.SRC_password_change_failure;
    public static final int SRC_setting_tips = R.string.SRC_setting_tips;
    public static final int SRC_password_cannot_special_characters = R.string.SRC_password_cannot_special_characters;
    public static final int SRC_devicesetting_single_flash_time = R.string.SRC_devicesetting_single_flash_time;
    public static final int SRC_devicesetting_flash_alarm_purpose = R.string.SRC_devicesetting_flash_alarm_purpose;
    public static final int SRC_devicesetting_setting = R.string.SRC_devicesetting_setting;
    public static final int SRC_save = R.string.SRC_save;
    public static final int SRC_devicesetting_reset = R.string.SRC_devicesetting_reset;
    public static final int SRC_devicesetting_reset_tips = R.string.SRC_devicesetting_reset_tips;
    public static final int SRC_devicesetting_wifi_info = R.string.SRC_devicesetting_wifi_info;
    public static final int SRC_addDevice_wifi_name = R.string.SRC_addDevice_wifi_name;
    public static final int SRC_addDevice_wifi_name_empty = R.string.SRC_addDevice_wifi_name_empty;
    public static final int SRC_devicesetting_cordon = R.string.SRC_devicesetting_cordon;
    public static final int SRC_devicesetting_adjust_coordinate = R.string.SRC_devicesetting_adjust_coordinate;
    public static final int SRC_deviceSetting_Videobackup = R.string.SRC_deviceSetting_Videobackup;
    public static final int SRC_deviceSetting_videoBackup_end_after_start = R.string.SRC_deviceSetting_videoBackup_end_after_start;
    public static final int SRC_deviceSetting_videoBackup_no_record = R.string.SRC_deviceSetting_videoBackup_no_record;
    public static final int SRC_delete = R.string.SRC_delete;
    public static final int SRC_edit = R.string.SRC_edit;
    public static final int SRC_select_all = R.string.SRC_select_all;

    private SrcStringManager() {
    }
}
