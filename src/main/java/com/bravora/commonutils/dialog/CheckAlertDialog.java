package com.bravora.commonutils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The message dialog with a check row under the message (checkTv beside its box, e.g. "don't
 * remind me again"); a tap on the row ticks or unticks the box.
 */
public class CheckAlertDialog extends AlertDialog {

    public TextView checkTv;

    private final ImageView mCheckIv;
    private boolean mChecked;
    private int mCheckedRes;
    private int mUncheckedRes;

    public CheckAlertDialog(Context context) {
        super(context);
        LinearLayout checkLl = new LinearLayout(context);
        mCheckIv = new ImageView(context);
        checkTv = new TextView(context);
        checkLl.addView(mCheckIv);
        checkLl.addView(checkTv);
        ((LinearLayout) editLl.getParent()).addView(checkLl, 2);
        checkLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!mChecked, mCheckedRes, mUncheckedRes);
            }
        });
    }

    /** Ticks or unticks the box, which shows checkedRes or uncheckedRes. */
    public void setChecked(boolean checked, int checkedRes, int uncheckedRes) {
        mChecked = checked;
        mCheckedRes = checkedRes;
        mUncheckedRes = uncheckedRes;
        mCheckIv.setImageResource(checked ? checkedRes : uncheckedRes);
    }

    public boolean getChecked() {
        return mChecked;
    }
}
