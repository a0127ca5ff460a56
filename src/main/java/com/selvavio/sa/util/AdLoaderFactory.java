/*
 * Builds the ad loader for a network key and an ad type, and returns null whenever it cannot. The
 * key is matched first by hash code and then by equality, which picks one of two loader families.
 * The ad type's ordinal then picks the class within that family, and the params object is cast to
 * the type that loader expects.
 */
package com.selvavio.sa.util;

import com.selvavio.core.logging.Timber;
import com.selvavio.sa.ad.BannerAdapter;
import com.selvavio.sa.ad.DrawAdapter;
import com.selvavio.sa.ad.InterstitialAdLoader;
import com.selvavio.sa.ad.NativeAdLoader;
import com.selvavio.sa.ad.RewardAdLoader;
import com.selvavio.sa.ad.SplashAdAdapter;
import com.selvavio.sa.banner.BannerParams;
import com.selvavio.sa.common.AdParams2;
import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sa.draw.DrawParams;
import com.selvavio.sa.feed.FeedParams;
import com.selvavio.sa.interstitial.InterstitialParams;
import com.selvavio.sa.loaders.BannerLoader;
import com.selvavio.sa.loaders.DrawLoader;
import com.selvavio.sa.loaders.InterstitialLoader;
import com.selvavio.sa.loaders.NativeLoader;
import com.selvavio.sa.loaders.RewardLoader;
import com.selvavio.sa.loaders.SplashLoader;
import com.selvavio.sa.model.AdType;
import com.selvavio.sa.reward.RewardParams;
import com.selvavio.sa.splash.SplashAdHolder;

import java.lang.ref.SoftReference;

public abstract class AdLoaderFactory {
    public static ContextHolder createLoader(String network, AdType adType, SoftReference activity, AdParams2 params) {
        boolean useSyAdapters;
        int ordinal;
        try {
            // The network key selects which set of loaders is used
            int hashCode = network.hashCode();
            // A key must pass both the hash code test and the equals test for its branch; any
            // other key yields null.
            if (hashCode != 3055) {
                if (hashCode != 3064 || !network.equals("")) {
                    return null;
                }
                useSyAdapters = true;
            } else {
                if (!network.equals("")) {
                    return null;
                }
                useSyAdapters = false;
            }
            ordinal = adType.ordinal();
        } catch (Exception e) {
            Timber.e("Release loader error: " + e.getMessage());
            return null;
        }
        try {
            if (!useSyAdapters) {
                // Ordinals 0 to 4 and 6 map to the splash, banner, draw, interstitial, native and
                // reward loaders. Ordinal 5 and any other value fall to default and return null.
                switch (ordinal) {
                    case 0:
                        return new SplashLoader(activity, (SplashAdHolder) params);
                    case 1:
                        return new BannerLoader(activity, (BannerParams) params);
                    case 2:
                        return new DrawLoader(activity, (DrawParams) params);
                    case 3:
                        return new InterstitialLoader(activity, (InterstitialParams) params);
                    case 4:
                        return new NativeLoader(activity, (FeedParams) params);
                    case 6:
                        return new RewardLoader(activity, (RewardParams) params);
                    default:
                        return null;
                }
            }
            // This family uses the same ordinal mapping as the one above, but builds the ad SDK
            // adapter classes.
            switch (ordinal) {
                case 0:
                    return new SplashAdAdapter(activity, (SplashAdHolder) params);
                case 1:
                    return new BannerAdapter(activity, (BannerParams) params);
                case 2:
                    return new DrawAdapter(activity, (DrawParams) params);
                case 3:
                    return new InterstitialAdLoader(activity, (InterstitialParams) params);
                case 4:
                    return new NativeAdLoader(activity, (FeedParams) params);
                case 6:
                    return new RewardAdLoader(activity, (RewardParams) params);
                default:
                    return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }
}
