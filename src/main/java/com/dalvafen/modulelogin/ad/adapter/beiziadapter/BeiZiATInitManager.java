/*
 * Sets up the BeiZi ad SDK through one lazily created shared instance, and maps loss codes to
 * reason strings. The controller passed to the SDK supplies an OAID from a value stored with
 * setOaid, then from the AnyThink device utility, then from the SDK default. Personalization is
 * turned off after init when the AnyThink status read beforehand equals 2.
 */
package com.dalvafen.modulelogin.ad.adapter.beiziadapter;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.ATSDK;
import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;

public class BeiZiATInitManager {
    private String oaid;


    /**
     * The volatile keyword lets double-checked locking publish a fully built instance to other
     * threads.
     */
    private static volatile BeiZiATInitManager sInstance;

    public static BeiZiATInitManager getInstance() {
        if (sInstance == null) {
            synchronized (BeiZiATInitManager.class) {
                if (sInstance == null) {
                    sInstance = new BeiZiATInitManager();
                }
            }
        }
        return sInstance;
    }

    public void initSDK(Context ctx, String appId) {
        // The status is read before init but applied only after BeiZis.init returns.
        int status = ATSDK.getPersionalizedAdStatus();
        BeiZis.init(ctx, appId, new BeiZiCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return super.isCanUseLocation();
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return super.isCanUsePhoneState();
            }

            @Override
            public boolean isCanUseOaid() {
                return super.isCanUseOaid();
            }

            @Override
            public String getDevOaid() {
                // The stored value is read each time the SDK asks, so it wins over other sources
                // whenever it is non-empty.
                if (!TextUtils.isEmpty(oaid)) {
                    return oaid;
                }
                String devOaid = ATDeviceUtils.getOaid();
                if (!TextUtils.isEmpty(devOaid)) {
                    return devOaid;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseGaid() {
                return super.isCanUseGaid();
            }
        });
        if (status == 2) {
            BeiZis.setSupportPersonalized(false);
        }
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getLossReason(String code) {
        String reason;
        // A null code throws NullPointerException, since switching on a String dereferences it.
        // For example, "103" gives "1", "2" gives "2", and "5" gives "999".
        switch (code) {
            case "102":
            case "103":
                reason = "1";
                break;
            case "2":
                reason = "2";
                break;
            default:
                reason = "999";
        }
        return reason;
    }
}
