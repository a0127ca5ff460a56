package com.bravora.commonutils.utils;

import android.content.Context;

import com.bravora.commonutils.dialog.ShowTipCommonDialog;
import com.bravora.modulesrc.R;

/**
 * The tip on the Wi-Fi password that a device can take.
 */
public class ShowWiFiTipUtil {

    /** Shows the tip that the password must be 8 to 128 characters long. */
    public static ShowTipCommonDialog getShowTipComminDialog(Context context) {
        ShowTipCommonDialog dialog = new ShowTipCommonDialog(context).setTip(R.string.SRC_addDevice_WIFI_password_length);
        dialog.show();
        return dialog;
    }
}
