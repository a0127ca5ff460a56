package com.vallaria.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallaria.ad.base.image.ImageLoader;
import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.multi.pack.R;

/** An own interstitial or reward video ad over the whole activity: its picture clicks through, its button closes it. */
public final class FullScreenAdView extends BaseAdImpl {
    public View adView;
    public boolean detached;

    public FullScreenAdView(AdHost adHost) {
        super(adHost);
    }

    @Override
    public View createView(Context context, ViewGroup container) {
        Context realContext = ContextUtil.getContext(context);
        if (realContext == null) {
            return null;
        }
        prepareContainer(realContext, container);
        if (adView == null) {
            adView = LayoutInflater.from(realContext).inflate(R.layout.vallaria_full_screen, container, false);
            ImageView image = adView.findViewById(R.id.vallaria_full_img);
            ImageLoader.load(AdDataHelper.getImageUrl(adHost)).into(image);
            registerView(image);
            adView.findViewById(R.id.vallaria_full_close).setOnClickListener(v -> destroyView());
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    detached = false;
                    onAttach();
                    // The show counts once the ad stayed 500 ms and most of it shows.
                    ThreadUtils.runInUIThreadDelayed(() -> {
                        if (detached) {
                            failShow(864, "广告展示时间过短");
                        } else if (visibilityChecker.isViewVisible(adView, 0.7f, 0.7f)) {
                            showAd();
                        } else {
                            failShow(865, "广告展示空间过小");
                        }
                    }, 500);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    detached = true;
                    onDetach();
                }
            });
        }
        return adView;
    }

    @Override
    public void destroyView() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        release();
    }
}
