package com.dalvafen.device.activity.connect;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.activity.base.BaseActivity;

/**
 * A screen of the add-device module whose code the first commit lacks: known only from its route.
 */
@Route("com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity")
public class ConnectQrPairDeviceActivity extends BaseActivity {
}
