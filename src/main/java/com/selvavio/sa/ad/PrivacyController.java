/*
 * Answers the ad SDK's privacy queries from the privacy config held by the StarsCoreSdk singleton.
 * Each method reads that config again, and when it is null returns a neutral default: an empty
 * string for identifiers, an empty list for apps, false for every permission flag and a zero
 * location. Until the host app supplies a config, the ad SDK is told that no identifier or
 * location may be used.
 */
package com.selvavio.sa.ad;

import com.selvavio.core.StarsCoreSdk;
import com.selvavio.sy.api.SYCustomController;
import com.selvavio.sy.api.SYLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PrivacyController extends SYCustomController {
    @Override
    public final String getAndroidId() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return "";
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().getAndroidId();
    }

    @Override
    public final List getApplist() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            // With no config this returns a growable empty list. The path below returns a
            // fixed-size list backed by the config's array, so callers must not add to or remove
            // from the result.
            return new ArrayList();
        }
        return Arrays.asList(StarsCoreSdk.getInstance().getPrivacyConfig().getAppList());
    }

    @Override
    public final String getImei() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return "";
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().getDevImei();
    }

    @Override
    public final String getOaid() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return "";
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().getOaid();
    }

    @Override
    public final SYLocation getSYLocation() {
        SYLocation location = new SYLocation();
        // A zero latitude, longitude and time mark a missing location, not a real fix. Pair this
        // with isCanUseLocation, which returns false in the same case.
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            location.setLatitude(0.0d);
            location.setLongitude(0.0d);
            location.setLocationTime(0L);
            return location;
        }
        location.setLatitude(StarsCoreSdk.getInstance().getPrivacyConfig().getLocation().getLat());
        location.setLongitude(StarsCoreSdk.getInstance().getPrivacyConfig().getLocation().getLon());
        location.setLocationTime(StarsCoreSdk.getInstance().getPrivacyConfig().getLocation().getTime());
        return location;
    }

    @Override
    public final boolean isCanReadApplist() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return false;
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().isCanUseAppList();
    }

    @Override
    public final boolean isCanUseAndroidId() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return false;
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().isCanUseAndroidId();
    }

    @Override
    public final boolean isCanUseLocation() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return false;
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().isCanUseLocation();
    }

    @Override
    public final boolean isCanUseOaid() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return false;
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().isCanUseOaid();
    }

    @Override
    public final boolean isCanUsePhoneState() {
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            return false;
        }
        return StarsCoreSdk.getInstance().getPrivacyConfig().isCanUsePhoneState();
    }
}
