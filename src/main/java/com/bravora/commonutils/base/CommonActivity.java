package com.bravora.commonutils.base;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens.
 */
public class CommonActivity extends AppCompatActivity {
}
