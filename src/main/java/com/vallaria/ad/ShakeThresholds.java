package com.vallaria.ad;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallaria.ad.core.view.YoTextDialog;

/** A click on an ad's info area that has no page: its text in the SDK's text dialog, under its title. */
public final class ShakeThresholds implements View.OnClickListener {
    public final FragmentManager fragmentManager;
    public final boolean darkMode;
    public final String title;
    public final String content;

    public ShakeThresholds(FragmentManager fragmentManager, boolean darkMode, String title, String content) {
        this.fragmentManager = fragmentManager;
        this.darkMode = darkMode;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        if (fragmentManager != null) {
            YoTextDialog.showDialog(fragmentManager, darkMode, title, content);
        }
    }
}
