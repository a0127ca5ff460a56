package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.YMInitCallback;
import com.vallaria.ad.core.YMStartCallback;
import com.vallaria.ad.core.adapter.YMAdConfig;
import com.vallaria.ad.core.adapter.YMAdSource;
import com.vallaria.ad.core.adapter.YMBannerAd;
import com.vallaria.ad.core.adapter.YMFeedAd;
import com.vallaria.ad.core.adapter.YMInterstitialAd;
import com.vallaria.ad.core.adapter.YMNativeAd;
import com.vallaria.ad.core.adapter.YMRewardVideoAd;
import com.vallaria.ad.core.adapter.YMSplashAd;
import com.vallaria.ad.core.scene.base.CommonLoadListener;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ad network's adapter as an app registers it: each of its slots (the source's adId) answers
 * with an ad at the slot's price, fails (a price of 0), or never answers (no price set).
 */
final class TestNetwork implements YMAdSource {
    final long platformId;
    final Map<String, Integer> prices = new ConcurrentHashMap<>();
    /** Slots that answer only after this many milliseconds. */
    final Map<String, Long> delays = new ConcurrentHashMap<>();
    /** What the SDK did with this network's ads: "load:SLOT", "show:SLOT", "win:SLOT", "loss:SLOT:REASON". */
    final List<String> calls = new CopyOnWriteArrayList<>();
    YMAdConfig config;

    TestNetwork(long platformId) {
        this.platformId = platformId;
    }

    @Override
    public long getPlatformId() {
        return platformId;
    }

    @Override
    public void init(Context context, YMAdConfig config, YMInitCallback callback) {
        this.config = config;
        callback.onSuccess();
    }

    @Override
    public void start(YMStartCallback callback) {
        calls.add("start");
    }

    @SuppressWarnings("unchecked")
    private <T> T ad(Class<T> type) {
        String[] slot = new String[1];
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.startsWith("load") && args != null && args.length == 3) {
                slot[0] = ((com.vallaria.ad.core.AdParams) args[1]).getAdId();
                calls.add("load:" + slot[0]);
                Integer price = prices.get(slot[0]);
                CommonLoadListener<Object> listener = (CommonLoadListener<Object>) args[2];
                Long delay = delays.get(slot[0]);
                if (price != null && price > 0 && delay != null) {
                    new Thread(() -> {
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException ignored) {
                        }
                        listener.onLoaded(Collections.singletonList(proxy));
                    }).start();
                } else if (price != null && price > 0) {
                    listener.onLoaded(Collections.singletonList(proxy));
                    listener.onAdReady(proxy);
                } else if (price != null) {
                    listener.onFail(40001, "no fill");
                }
                return null;
            }
            switch (name) {
                case "getPrice":
                    return prices.get(slot[0]);
                case "isSupportCache":
                case "isCanShow":
                case "isRealPrice":
                    return true;
                case "show":
                    calls.add("show:" + slot[0]);
                    return null;
                case "bidWin":
                    calls.add("win:" + slot[0]);
                    return null;
                case "bidLoss":
                    calls.add("loss:" + slot[0] + ":" + args[0]);
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "ad:" + slot[0];
                default:
                    Class<?> returnType = method.getReturnType();
                    return returnType == boolean.class ? false : returnType == int.class ? 0 : returnType == long.class ? 0L : null;
            }
        });
    }

    @Override
    public YMSplashAd createSplashAd() {
        return ad(YMSplashAd.class);
    }

    @Override
    public YMFeedAd createFeedAd() {
        return ad(YMFeedAd.class);
    }

    @Override
    public YMNativeAd createNativeAd() {
        return ad(YMNativeAd.class);
    }

    @Override
    public YMInterstitialAd createInterstitialAd() {
        return ad(YMInterstitialAd.class);
    }

    @Override
    public YMRewardVideoAd createRewardVideoAd() {
        return ad(YMRewardVideoAd.class);
    }

    @Override
    public YMBannerAd createBannerAd() {
        return ad(YMBannerAd.class);
    }
}
