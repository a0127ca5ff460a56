package com.bravora.modulemain.base;

import com.bravora.commonutils.base.CommonActivity;

/**
 * The base of the main module's screens.
 */
public class BaseActivity extends CommonActivity {

    /** A shared string, by its SrcStringManager id. */
    public String getSourceString(int id) {
        return getString(id);
    }
}
