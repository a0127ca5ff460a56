package com.bravora.modulemain.activity.setting;

import com.bravora.modulemain.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * A screen of the main module whose code the first commit lacks: known only from its route.
 */
@Route("com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity")
public class GateWayFirmwareUpgradeActivity extends BaseActivity {
}
