package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The app's message dialog; its edit row (editLl, holding editText) is hidden until a caller
 * shows it.
 */
public class AlertDialog extends Dialog {

    public LinearLayout editLl;
    public EditText editText;

    public AlertDialog(Context context) {
        super(context);
        editLl = new LinearLayout(context);
        editText = new EditText(context);
        editLl.addView(editText);
        editLl.setVisibility(View.GONE);
        setContentView(editLl);
    }
}
