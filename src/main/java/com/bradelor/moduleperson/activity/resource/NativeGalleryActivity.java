package com.bradelor.moduleperson.activity.resource;

import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * A screen of the person module whose code the first commit lacks: known only from its route.
 */
@Route("com.bradelor.moduleperson.activity.resource.NativeGalleryActivity")
public class NativeGalleryActivity extends BaseActivity {
}
