package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bravora.modulesrc.R;

/**
 * The base of the app's small dialogs: a dialog without a title that keeps the context it was
 * made with. POSITIVE_ID is the id of a dialog's confirm button.
 */
public class CommonDialog extends Dialog {

    public static final int POSITIVE_ID = R.id.dialog_confirm_btn;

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
