package com.bravora.modulemain.base;

import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.modulemain.R;

/**
 * The base of the main module's screens.
 */
public class BaseActivity extends CommonActivity {

    /** A shared string, by its SrcStringManager id. */
    public String getSourceString(int id) {
        return getString(id);
    }

    /** Shows the title in the screen's title bar (common_title_tv). */
    public void setBaseTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /** The title bar's back button closes the screen. */
    public void bindFinish() {
        View back = findViewById(R.id.common_title_back_fl);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
