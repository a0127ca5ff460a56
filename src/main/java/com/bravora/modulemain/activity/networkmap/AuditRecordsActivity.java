package com.bravora.modulemain.activity.networkmap;

import com.bravora.modulemain.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * A screen of the network map whose code the first commit lacks: known only from its route.
 */
@Route("com.bravora.modulemain.activity.networkmap.AuditRecordsActivity")
public class AuditRecordsActivity extends BaseActivity {
}
