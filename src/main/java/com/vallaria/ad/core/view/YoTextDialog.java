package com.vallaria.ad.core.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A text of an own ad's app (its permissions, privacy or function) under its title, light or dark. */
public final class YoTextDialog extends DialogFragment {
    private static final String DARK = "dark";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public static void showDialog(FragmentManager fragmentManager, boolean darkMode, String title, String content) {
        Bundle args = new Bundle();
        args.putBoolean(DARK, darkMode);
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        YoTextDialog dialog = new YoTextDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, "YoTextDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int theme = args.getBoolean(DARK) ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        return new AlertDialog.Builder(getActivity(), theme)
                .setTitle(args.getString(TITLE))
                .setMessage(args.getString(CONTENT))
                .setPositiveButton("知道了", null)
                .create();
    }
}
