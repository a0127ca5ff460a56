// Stand-in for AnyThink's (not served) mediation, shared by ATNative and ATSplashAd: it asks the ad
// server for the placement's settings, makes the adapter they name, and lets it load (or bid: a
// bid under the floor price loses with code "102", others win at the floor as second price).
package com.anythink.core.api;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import standin.AdNetwork;

public final class MediationRequest {

    public interface Result {
        void onLoaded(ATBaseAdAdapter adapter, BaseAd ad);

        void onFailed(AdError error);
    }

    private MediationRequest() {
    }

    public static void load(final Context context, String placementId, final Map<String, Object> localExtra, final Result result) {
        AdNetwork.request("mediation/placement", 10000, new AdNetwork.Answer() {
            @Override
            public void onAnswer(JsonObject answer) {
                if (answer.get("code").getAsInt() != 0) {
                    result.onFailed(new AdError(answer.get("code").getAsString(), answer.get("msg").getAsString()));
                    return;
                }
                final ATBaseAdAdapter adapter;
                try {
                    adapter = (ATBaseAdAdapter) Class.forName(answer.get("adapter").getAsString()).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    result.onFailed(new AdError("4001", "no adapter: " + e));
                    return;
                }
                Map<String, Object> serverExtra = new HashMap<>();
                for (Map.Entry<String, JsonElement> extra : answer.getAsJsonObject("serverExtra").entrySet()) {
                    serverExtra.put(extra.getKey(), extra.getValue().getAsString());
                }
                final double floor = answer.get("floor").getAsDouble();
                adapter.mLoadListener = new ATCustomLoadListener() {
                    @Override
                    public void onAdCacheLoaded(BaseAd... ads) {
                        result.onLoaded(adapter, ads.length > 0 ? ads[0] : null);
                    }

                    @Override
                    public void onAdLoadError(String errorCode, String errorMsg) {
                        result.onFailed(new AdError(errorCode, errorMsg));
                    }
                };
                if (!answer.get("bidding").getAsBoolean()) {
                    adapter.loadCustomNetworkAd(context, serverExtra, localExtra);
                    return;
                }
                adapter.startBiddingRequest(context, serverExtra, localExtra, new ATBiddingListener() {
                    @Override
                    public void onC2SBidResult(ATBiddingResult bid) {
                        onC2SBiddingResultWithCache(bid, null);
                    }

                    @Override
                    public void onC2SBiddingResultWithCache(ATBiddingResult bid, BaseAd ad) {
                        if (!bid.isSuccess) {
                            result.onFailed(new AdError("2001", bid.errorMsg));
                        } else if (bid.price < floor) {
                            bid.biddingNotice.notifyBidLoss("102", floor, new HashMap<>());
                            result.onFailed(new AdError("2002", "bid " + bid.price + " under the floor " + floor));
                        } else {
                            bid.biddingNotice.notifyBidWin(bid.price, floor, new HashMap<>());
                            result.onLoaded(adapter, ad);
                        }
                    }
                });
            }

            @Override
            public void onError(IOException e) {
                result.onFailed(new AdError("-1", String.valueOf(e.getMessage())));
            }
        }, "app", ATSDK.sAppId, "placement", placementId);
    }
}
