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
        SYLocation tALocation = new SYLocation();
        if (StarsCoreSdk.getInstance().getPrivacyConfig() == null) {
            tALocation.setLatitude(0.0d);
            tALocation.setLongitude(0.0d);
            tALocation.setLocationTime(0L);
            return tALocation;
        }
        tALocation.setLatitude(StarsCoreSdk.getInstance().getPrivacyConfig().getLocation().getLat());
        tALocation.setLongitude(StarsCoreSdk.getInstance().getPrivacyConfig().getLocation().getLon());
        tALocation.setLocationTime(StarsCoreSdk.getInstance().getPrivacyConfig().getLocation().getTime());
        return tALocation;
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
