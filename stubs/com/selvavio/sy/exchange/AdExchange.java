// Stand-in for the SY ad SDK's ad manager, which lives in the SDK's plugin (not served): it loads from standin.SelvavioAdServer.
package com.selvavio.sy.exchange;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvavio.ad.pkg.AdLoadCallback;
import com.selvavio.ad.pkg.SlotAdLoader;
import com.selvavio.ad2.AesCipher;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.sy.api.SYAdInitConfig;
import com.selvavio.sy.api.SYAdLoadParams;
import com.selvavio.sy.api.SYAdSdkInitCallback;
import com.selvavio.sy.api.SYCustomController;
import com.selvavio.sy.api.SYLocation;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYFeedExpressAd;
import com.selvavio.sy.api.ad.SYNativeAd;
import com.selvavio.sy.api.ad.SYRewardVideoAd;
import com.selvavio.sy.api.ad.SYSplashAd;
import com.selvavio.sy.api.listener.SYFeedExpressAdLoaderListener;
import com.selvavio.sy.api.listener.SYNativeAdLoaderListener;
import com.selvavio.sy.api.listener.SYRewardVideoAdLoaderListener;
import com.selvavio.sy.api.listener.SYSplashAdLoaderListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The SDK's ad manager. start() posts the app's config request (AES with the app's secret, as
 * hex) and keeps the media id of the answer; each load goes through the SY layer's SlotAdLoader,
 * whose task fetches here: a bid request for the slot to the ad exchange, with the device's ids as
 * the host's controller allows; the ad of the answer reaches the listener on the main thread. The servers are reached through the core's HTTP client
 * (system property "selvavio.server").
 */
public final class AdExchange {
    private Context context;
    private SYAdInitConfig config;
    private long mediaId;

    public void start(final Context context, final SYAdInitConfig config, final SYAdSdkInitCallback callback) {
        mediaId = 0;
        if (context == null || config == null || TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getAppSecret())) {
            callback.onFail(AdError.ERROR_REQUEST_UNKNOWN, "init the SDK with a context, app id and secret first");
            return;
        }
        this.context = context;
        this.config = config;
        IHttpClient client = HttpClientFactory.getAsyncClient();
        client.addConfigHeader();
        client.addHeader("clientId", config.getAppId());
        try {
            JSONObject request = new JSONObject().put("app_id", Long.parseLong(config.getAppId()))
                    .put("device", device());
            client.post("https://sdkconf.example/sdk_config/v3/config",
                    AesCipher.encryptToHex(request.toString(), config.getAppSecret()), new TextResponseHandler() {
                        @Override
                        public void onSuccess(String text) {
                            try {
                                JSONObject reply = new JSONObject(text);
                                if (reply.getInt("code") != 0) {
                                    callback.onFail(reply.getInt("code"), reply.optString("message"));
                                    return;
                                }
                                String data = reply.getString("data");
                                if (reply.optBoolean("encrypted")) {
                                    data = AesCipher.decrypt(data, config.getAppSecret());
                                }
                                mediaId = new Gson().fromJson(data, ConfigBean.class).getAppConfig().getMediaId();
                                callback.onSuccess();
                            } catch (Exception e) {
                                callback.onFail(AdError.ERROR_REQUEST_UNKNOWN, "bad config answer: " + e);
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            callback.onFail(AdError.ERROR_REQUEST_UNKNOWN, String.valueOf(error));
                        }
                    });
        } catch (Exception e) {
            callback.onFail(AdError.ERROR_REQUEST_UNKNOWN, String.valueOf(e));
        }
    }

    public void loadSplashAd(SYAdLoadParams params, final SYSplashAdLoaderListener listener) {
        new SlotAdLoader(params.getSlotId()).load(context, params, 2, new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                listener.onSplashLoadSuccess((SYSplashAd) ad);
            }

            @Override
            public void onAdError(AdError error) {
                listener.onSplashLoadFail(error);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void loadNativeAd(SYAdLoadParams params, final SYNativeAdLoaderListener listener) {
        new SlotAdLoader(params.getSlotId()).load(context, params, 6, new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ads) {
                listener.onNativeLoadSuccess((List<SYNativeAd>) ads);
            }

            @Override
            public void onAdError(AdError error) {
                listener.onNativeLoadFail(error);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void loadFeedExpressAd(SYAdLoadParams params, final SYFeedExpressAdLoaderListener listener) {
        new SlotAdLoader(params.getSlotId()).load(context, params, 1, new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ads) {
                listener.onFeedLoadSuccess((List<SYFeedExpressAd>) ads);
            }

            @Override
            public void onAdError(AdError error) {
                listener.onFeedLoadFail(error);
            }
        });
    }

    public void loadRewardAd(SYAdLoadParams params, final SYRewardVideoAdLoaderListener listener) {
        new SlotAdLoader(params.getSlotId()).load(context, params, 5, new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                listener.onRewardLoadSuccess((SYRewardVideoAd) ad);
            }

            @Override
            public void onAdError(AdError error) {
                listener.onRewardLoadFail(error);
            }
        });
    }

    /**
     * SlotAdLoader's task fetches here the ad of the format (its adType: 1 feed express, 2 splash,
     * 5 reward video, 6 native; a list for feed express and native); another format throws.
     */
    public void fetch(SYAdLoadParams params, final int adType, final AdLoadCallback callback) {
        if (adType != 1 && adType != 2 && adType != 5 && adType != 6) {
            throw new IllegalArgumentException("no ad of type " + adType);
        }
        bid(params, new Answer() {
            @Override
            public void onAd(BidBean.AdsBean ad) {
                callback.onAdLoaded(adType == 2 ? new ExchangeSplashAd(ad) : adType == 5 ? new ExchangeRewardVideoAd(ad)
                        : adType == 6 ? Collections.singletonList(new ExchangeNativeAd(ad))
                        : Collections.singletonList(new ExchangeFeedExpressAd(ad)));
            }

            @Override
            public void onError(AdError error) {
                callback.onAdError(error);
            }
        });
    }

    interface Answer {
        void onAd(BidBean.AdsBean ad);

        void onError(AdError error);
    }

    private void bid(SYAdLoadParams params, final Answer answer) {
        if (mediaId == 0) {
            answer.onError(new AdError(AdError.ERROR_REQUEST_UNKNOWN, "the SDK has not started"));
            return;
        }
        IHttpClient client = HttpClientFactory.getAsyncClient();
        client.addBidHeader();
        try {
            JSONObject request = new JSONObject().put("id", UUID.randomUUID().toString())
                    .put("mid", mediaId)
                    .put("slot_id", Long.parseLong(params.getSlotId()))
                    .put("device", device());
            client.post("https://exchange.example/bid?mid=" + mediaId, request.toString(), true, new TextResponseHandler() {
                @Override
                public void onSuccess(String text) {
                    BidBean bid;
                    try {
                        bid = new Gson().fromJson(text, BidBean.class);
                    } catch (RuntimeException e) {
                        answer.onError(new AdError(AdError.ERROR_REQUEST_UNKNOWN, "bad bid answer: " + e));
                        return;
                    }
                    if (bid.getCode() != 0 || bid.getAds() == null || bid.getAds().isEmpty()) {
                        answer.onError(new AdError(AdError.ERROR_REQUEST_AD_EMPTY));
                        return;
                    }
                    answer.onAd(bid.getAds().get(0));
                }

                @Override
                public void onFailure(Throwable error) {
                    answer.onError(new AdError(AdError.ERROR_REQUEST_UNKNOWN, String.valueOf(error)));
                }
            });
        } catch (Exception e) {
            answer.onError(new AdError(AdError.ERROR_REQUEST_UNKNOWN, String.valueOf(e)));
        }
    }

    /**
     * The device's ids for a request: what the SDK may read itself (the Android id), and where the
     * host's controller forbids that, the value that the host hands in instead.
     */
    private JSONObject device() throws Exception {
        SYCustomController controller = config.getController();
        JSONObject device = new JSONObject();
        device.put("android_id", controller == null || controller.isCanUseAndroidId()
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : controller.getAndroidId());
        if (controller == null) {
            return device;
        }
        if (!controller.isCanUsePhoneState()) {
            device.put("imei", controller.getImei());
        }
        if (!controller.isCanUseOaid()) {
            device.put("oaid", controller.getOaid());
        }
        if (!controller.isCanReadApplist() && controller.getApplist() != null) {
            device.put("app_list", new JSONArray(controller.getApplist()));
        }
        SYLocation location = controller.isCanUseLocation() ? null : controller.getSYLocation();
        if (location != null) {
            device.put("geo", new JSONObject().put("lat", location.getLatitude()).put("lon", location.getLongitude())
                    .put("time", location.getLocationTime()));
        }
        return device;
    }
}
