package com.bravora.commonutils.odm;

import android.content.Context;
import android.util.Log;

import com.bravora.commonutils.odm.round2.JAIndex;
import com.bravora.commonutils.odm.round2.JAPreviewPlayback;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The app's ODM configuration, read once at the app's start from its assets.
 */
public class JAODMManager {

    private static final String TAG = "JAODMManager";
    private static final String HELP_ASSET = "odm/help.json";
    private static final String ME_ASSET = "odm/me.json";
    private static final String ADD_DEVICE_KINDS_ASSET = "odm/add_device_kinds.json";
    private static final String CONFIG_ASSET = "odm/config.json";
    private static final String GENERAL_ASSET = "odm/general.json";

    public static JAODMManager mJAODMManager;

    private final JAHelp mJaHelp;
    private final JAMe mJaMe;
    private final JAAddDeviceKinds mJaAddDeviceKinds;
    private final JAODMConfigInfo mConfigInfo;
    private JAIndex mJaIndex;
    private JAPreviewPlayback mJaPreviewPlayback;
    private JAGeneral mJaGeneral = new JAGeneral();

    private JAODMManager(JAHelp jaHelp, JAMe jaMe, JAAddDeviceKinds jaAddDeviceKinds, JAODMConfigInfo configInfo) {
        mJaHelp = jaHelp;
        mJaMe = jaMe;
        mJaAddDeviceKinds = jaAddDeviceKinds;
        mConfigInfo = configInfo;
    }

    public static void init(Context context) {
        JAHelp jaHelp = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(HELP_ASSET), StandardCharsets.UTF_8)) {
            jaHelp = new Gson().fromJson(reader, JAHelp.class);
        } catch (IOException e) {
            Log.w(TAG, "No help configuration", e);
        }
        JAMe jaMe = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(ME_ASSET), StandardCharsets.UTF_8)) {
            jaMe = new Gson().fromJson(reader, JAMe.class);
        } catch (IOException e) {
            Log.w(TAG, "No me-page configuration", e);
        }
        JAAddDeviceKinds addDeviceKinds = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(ADD_DEVICE_KINDS_ASSET), StandardCharsets.UTF_8)) {
            addDeviceKinds = new Gson().fromJson(reader, JAAddDeviceKinds.class);
        } catch (IOException e) {
            Log.w(TAG, "No add-device configuration", e);
        }
        JAODMConfigInfo configInfo = null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_ASSET), StandardCharsets.UTF_8)) {
            configInfo = new Gson().fromJson(reader, JAODMConfigInfo.class);
        } catch (IOException e) {
            Log.w(TAG, "No ODM configuration", e);
        }
        mJAODMManager = new JAODMManager(jaHelp, jaMe == null ? new JAMe() : jaMe, addDeviceKinds == null ? new JAAddDeviceKinds() : addDeviceKinds,
                configInfo);
        // The home screen's parts of the configuration; an app without them gets the defaults.
        mJAODMManager.mJaIndex = read(context, "odm/index.json", JAIndex.class);
        mJAODMManager.mJaPreviewPlayback = read(context, "odm/preview_playback.json", JAPreviewPlayback.class);
        mJAODMManager.mJaGeneral = read(context, GENERAL_ASSET, JAGeneral.class);
    }

    private static <T> T read(Context context, String asset, Class<T> type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
            T value = new Gson().fromJson(reader, type);
            if (value != null) {
                return value;
            }
        } catch (IOException e) {
            Log.i(TAG, "No " + asset + ", defaults apply");
        }
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public JAIndex getJaIndex() {
        return mJaIndex;
    }

    public JAPreviewPlayback getJaPreviewPlayback() {
        return mJaPreviewPlayback;
    }

    /** The help entries, or null when the configuration has none. */
    public JAHelp getJaHelp() {
        return mJaHelp;
    }

    /** The "me" page's settings. */
    public JAMe getJaMe() {
        return mJaMe;
    }

    /** The add-device options; the defaults when the configuration has none. */
    public JAAddDeviceKinds getJaAddDeviceKinds() {
        return mJaAddDeviceKinds;
    }

    /** The ODM's general features; the defaults when the configuration has none. */
    public JAGeneral getJaGeneral() {
        return mJaGeneral;
    }

    /** The ODM's look (its theme colour), or null when the configuration has none. */
    public JAODMConfigInfo getJaodmConfigInfo() {
        return mConfigInfo;
    }
}
