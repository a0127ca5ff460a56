package com.bradelor.moduleperson.activity.setting;

import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * A screen of the person module whose code the first commit lacks: known only from its route.
 */
@Route("com.bradelor.moduleperson.activity.setting.SettingActivity")
public class SettingActivity extends BaseActivity {
}
