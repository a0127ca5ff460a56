package com.bradelor.moduleperson.activity.help;

import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * A screen of the person module whose code the first commit lacks: known only from its route.
 */
@Route("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity")
public class AddDeviceHelpActivity extends BaseActivity {
}
