package com.dalvafen.modulelogin.activity;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.modulelogin.base.activity.BaseActivity;

/**
 * Known only from the login route table: the first commit lacks this screen's code.
 */
@Route("com.dalvafen.modulelogin.activity.ProtocalActivity")
public class ProtocalActivity extends BaseActivity {
}
