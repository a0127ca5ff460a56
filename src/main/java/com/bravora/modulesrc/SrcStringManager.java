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

    // Home screen and device list
    public static final int SRC_myDevice_online = R.string.SRC_myDevice_online;
    public static final int SRC_myDevice_offline = R.string.SRC_myDevice_offline;
    public static final int SRC_myDevice_connection = R.string.SRC_myDevice_connection;
    public static final int SRC_devicelist_dormancy = R.string.SRC_devicelist_dormancy;
    public static final int SRC_devicelist_wrong_user_name_password = R.string.SRC_devicelist_wrong_user_name_password;

    private SrcStringManager() {
    }
}
