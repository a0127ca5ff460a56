// Stand-in for the camera SDK's remote settings (com.app.jagles, which no registry serves): the
// command goes to no camera. The device side is played here: it checks the new hotspot password
// as a Wi-Fi hotspot does (WPA2: 8 to 63 characters) and answers as the SDK does, later on the main
// thread, by the local broadcast "ja_result_remote_data" carrying the device's key and its answer
// ({"option":"success"} or {"option":"fail"}).
package com.app.jagles.helper.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;

import com.bravora.commonutils.helper.ApplicationHelper;

import java.nio.charset.StandardCharsets;

public class RemoteHelper {

    /** Sets the hotspot password (Base64 of its UTF-8 text) of the device's channel. */
    public static void setDeviceAPPwd(final String connectKey, int channel, String pwdBase64, String reserved,
                                      String user, String pwd) {
        String password = new String(Base64.decode(pwdBase64, Base64.DEFAULT), StandardCharsets.UTF_8);
        final boolean accepted = password.length() >= 8 && password.length() <= 63;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context context = ApplicationHelper.getInstance().getApplication();
                Intent intent = new Intent("ja_result_remote_data");
                intent.putExtra("ja_key_remote_device", connectKey);
                intent.putExtra("ja_key_remote_message", "{\"option\":\"" + (accepted ? "success" : "fail") + "\"}");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
    }
}
