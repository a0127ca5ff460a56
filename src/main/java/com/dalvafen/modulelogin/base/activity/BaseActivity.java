package com.dalvafen.modulelogin.base.activity;

import com.bravora.commonutils.base.CommonActivity;

/**
 * The base of the login module's screens.
 */
public class BaseActivity extends CommonActivity {

    /** A shared string, by its SrcStringManager id. */
    public String getSourceString(int id) {
        return getString(id);
    }
}
