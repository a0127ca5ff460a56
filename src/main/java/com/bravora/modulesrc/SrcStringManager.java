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

    // The add-device module's.
    public static final int SRC_GPS_openAndFind = R.string.SRC_GPS_openAndFind;
    public static final int SRC_access_GPS = R.string.SRC_access_GPS;
    public static final int SRC_addDevice = R.string.SRC_addDevice;
    public static final int SRC_addDevice_ID_addition = R.string.SRC_addDevice_ID_addition;
    public static final int SRC_addDevice_WIFI = R.string.SRC_addDevice_WIFI;
    public static final int SRC_addDevice_WIFI_password_input = R.string.SRC_addDevice_WIFI_password_input;
    public static final int SRC_addDevice_WIFI_password_length = R.string.SRC_addDevice_WIFI_password_length;
    public static final int SRC_addDevice_album = R.string.SRC_addDevice_album;
    public static final int SRC_addDevice_already_exists = R.string.SRC_addDevice_already_exists;
    public static final int SRC_addDevice_connection_WIFI = R.string.SRC_addDevice_connection_WIFI;
    public static final int SRC_addDevice_help_text13 = R.string.SRC_addDevice_help_text13;
    public static final int SRC_addDevice_input_ID = R.string.SRC_addDevice_input_ID;
    public static final int SRC_addDevice_light_off = R.string.SRC_addDevice_light_off;
    public static final int SRC_addDevice_light_on = R.string.SRC_addDevice_light_on;
    public static final int SRC_addDevice_nameExample_device = R.string.SRC_addDevice_nameExample_device;
    public static final int SRC_addDevice_nameExample_masterBedRoom = R.string.SRC_addDevice_nameExample_masterBedRoom;
    public static final int SRC_addDevice_nameExample_office = R.string.SRC_addDevice_nameExample_office;
    public static final int SRC_addDevice_nameExample_parlor = R.string.SRC_addDevice_nameExample_parlor;
    public static final int SRC_addDevice_nameExample_study = R.string.SRC_addDevice_nameExample_study;
    public static final int SRC_addDevice_process_IP_DDNS_add = R.string.SRC_addDevice_process_IP_DDNS_add;
    public static final int SRC_addDevice_reset_success = R.string.SRC_addDevice_reset_success;
    public static final int SRC_addDevice_scan_QR_code = R.string.SRC_addDevice_scan_QR_code;
    public static final int SRC_addDevice_smartlink_Distribution_network = R.string.SRC_addDevice_smartlink_Distribution_network;
    public static final int SRC_addDevice_update_network = R.string.SRC_addDevice_update_network;
    public static final int SRC_addSetting_tips = R.string.SRC_addSetting_tips;
    public static final int SRC_adddeevice_smartlink_prompt = R.string.SRC_adddeevice_smartlink_prompt;
    public static final int SRC_adddevice_add_succed = R.string.SRC_adddevice_add_succed;
    public static final int SRC_adddevice_check_WiFi_correct = R.string.SRC_adddevice_check_WiFi_correct;
    public static final int SRC_adddevice_check_device_reset = R.string.SRC_adddevice_check_device_reset;
    public static final int SRC_adddevice_check_device_reset_fail = R.string.SRC_adddevice_check_device_reset_fail;
    public static final int SRC_adddevice_check_indicator = R.string.SRC_adddevice_check_indicator;
    public static final int SRC_adddevice_configure_indicator_blink = R.string.SRC_adddevice_configure_indicator_blink;
    public static final int SRC_adddevice_configure_lamp_blink = R.string.SRC_adddevice_configure_lamp_blink;
    public static final int SRC_adddevice_connect_device_wifi = R.string.SRC_adddevice_connect_device_wifi;
    public static final int SRC_adddevice_device_light_blinking = R.string.SRC_adddevice_device_light_blinking;
    public static final int SRC_adddevice_device_light_not_blinking = R.string.SRC_adddevice_device_light_not_blinking;
    public static final int SRC_adddevice_device_not_found = R.string.SRC_adddevice_device_not_found;
    public static final int SRC_adddevice_go_to_set = R.string.SRC_adddevice_go_to_set;
    public static final int SRC_adddevice_has_been_set_retry = R.string.SRC_adddevice_has_been_set_retry;
    public static final int SRC_adddevice_hear_tone = R.string.SRC_adddevice_hear_tone;
    public static final int SRC_adddevice_initial_device = R.string.SRC_adddevice_initial_device;
    public static final int SRC_adddevice_light_flash = R.string.SRC_adddevice_light_flash;
    public static final int SRC_adddevice_long_press_reset = R.string.SRC_adddevice_long_press_reset;
    public static final int SRC_adddevice_note_network = R.string.SRC_adddevice_note_network;
    public static final int SRC_adddevice_plug_cable = R.string.SRC_adddevice_plug_cable;
    public static final int SRC_adddevice_power_device = R.string.SRC_adddevice_power_device;
    public static final int SRC_adddevice_press_reset_5_sec = R.string.SRC_adddevice_press_reset_5_sec;
    public static final int SRC_adddevice_prompt_step_1 = R.string.SRC_adddevice_prompt_step_1;
    public static final int SRC_adddevice_qr_pair_step_1 = R.string.SRC_adddevice_qr_pair_step_1;
    public static final int SRC_adddevice_qr_pair_step_2 = R.string.SRC_adddevice_qr_pair_step_2;
    public static final int SRC_adddevice_qr_pair_step_3 = R.string.SRC_adddevice_qr_pair_step_3;
    public static final int SRC_adddevice_question_help = R.string.SRC_adddevice_question_help;
    public static final int SRC_adddevice_ready_configure = R.string.SRC_adddevice_ready_configure;
    public static final int SRC_adddevice_reset_help = R.string.SRC_adddevice_reset_help;
    public static final int SRC_adddevice_reset_help_2 = R.string.SRC_adddevice_reset_help_2;
    public static final int SRC_adddevice_reseted_success = R.string.SRC_adddevice_reseted_success;
    public static final int SRC_adddevice_return_APP_icon = R.string.SRC_adddevice_return_APP_icon;
    public static final int SRC_adddevice_select_connect_way = R.string.SRC_adddevice_select_connect_way;
    public static final int SRC_adddevice_smartlink = R.string.SRC_adddevice_smartlink;
    public static final int SRC_adddevice_step_1 = R.string.SRC_adddevice_step_1;
    public static final int SRC_adddevice_until_device_issues_tone = R.string.SRC_adddevice_until_device_issues_tone;
    public static final int SRC_adddevice_wifi_connect = R.string.SRC_adddevice_wifi_connect;
    public static final int SRC_adddevice_wired_connect = R.string.SRC_adddevice_wired_connect;
    public static final int SRC_addevice_input_phone_set = R.string.SRC_addevice_input_phone_set;
    public static final int SRC_addevice_return_APP_4 = R.string.SRC_addevice_return_APP_4;
    public static final int SRC_addevice_select_IPC_wlan = R.string.SRC_addevice_select_IPC_wlan;
    public static final int SRC_addevice_wireless_network = R.string.SRC_addevice_wireless_network;
    public static final int SRC_cancel = R.string.SRC_cancel;
    public static final int SRC_channel = R.string.SRC_channel;
    public static final int SRC_completion = R.string.SRC_completion;
    public static final int SRC_connetion_WIFI = R.string.SRC_connetion_WIFI;
    public static final int SRC_device_change_group_name = R.string.SRC_device_change_group_name;
    public static final int SRC_device_connectSuccess = R.string.SRC_device_connectSuccess;
    public static final int SRC_device_group_give_name = R.string.SRC_device_group_give_name;
    public static final int SRC_device_group_max_channel = R.string.SRC_device_group_max_channel;
    public static final int SRC_device_group_name = R.string.SRC_device_group_name;
    public static final int SRC_device_group_no_channel = R.string.SRC_device_group_no_channel;
    public static final int SRC_device_group_select_channel = R.string.SRC_device_group_select_channel;
    public static final int SRC_device_manage_group = R.string.SRC_device_manage_group;
    public static final int SRC_device_nick_name = R.string.SRC_device_nick_name;
    public static final int SRC_device_select_channel = R.string.SRC_device_select_channel;
    public static final int SRC_devicelist_Offline_help_view = R.string.SRC_devicelist_Offline_help_view;
    public static final int SRC_edit = R.string.SRC_edit;
    public static final int SRC_next = R.string.SRC_next;
    public static final int SRC_password = R.string.SRC_password;
    public static final int SRC_retry = R.string.SRC_retry;
    public static final int SRC_smartlin_distribution_network_fail = R.string.SRC_smartlin_distribution_network_fail;

    private SrcStringManager() {
    }
}
