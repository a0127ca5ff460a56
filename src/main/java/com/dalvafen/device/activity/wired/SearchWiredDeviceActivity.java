package com.dalvafen.device.activity.wired;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.activity.base.BaseActivity;

/**
 * A screen of the add-device module whose code the first commit lacks: known only from its route.
 */
@Route("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity")
public class SearchWiredDeviceActivity extends BaseActivity {
}
