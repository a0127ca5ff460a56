package com.dalvafen.device.activity.connect;

import com.dalvafen.device.activity.base.BaseActivity;

/**
 * A screen of the add-device flow whose code the first commit lacks: the Wi-Fi page opens it with
 * INTENT_SETUP_INFO.
 */
public class ConnectBluetoothActivity extends BaseActivity {
}
