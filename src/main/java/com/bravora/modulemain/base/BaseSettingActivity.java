package com.bravora.modulemain.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of a device's settings screens: reads the device's answers and tells of a lost
 * network.
 */
public class BaseSettingActivity extends BaseActivity {

    /** The device's answer ({"option":"success"} or "fail") says the setting was applied. */
    public boolean hasOptionState(String remoteMsg) {
        try {
            return "success".equals(new JSONObject(remoteMsg).optString("option"));
        } catch (JSONException e) {
            return false;
        }
    }

    /** On a change of connectivity: tells the user when the phone has no network left. */
    public void handleNetworkReceiver(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            JAToast.show(context, SrcStringManager.SRC_network_anomalies);
        }
    }
}
