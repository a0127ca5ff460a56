package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The base of the app's small dialogs: a dialog without a title that keeps the context it was
 * made with.
 */
public class CommonDialog extends Dialog {

    protected Context mContext;

    public CommonDialog(Context context) {
        this(context, 0);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
