package com.bravora.commonutils.weight;

import android.content.Context;

import com.bravora.commonutils.dialog.LoadingDialog;

/**
 * The spinner of the newer screens: the app's loading dialog.
 */
public class X35LoadingDialog extends LoadingDialog {

    public X35LoadingDialog(Context context) {
        super(context);
    }
}
