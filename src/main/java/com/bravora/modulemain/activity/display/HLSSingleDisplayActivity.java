package com.bravora.modulemain.activity.display;

import com.bravora.modulemain.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * A screen known only from the main module's route table; its code is not in the tree.
 */
@Route("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity")
public class HLSSingleDisplayActivity extends BaseActivity {
}
