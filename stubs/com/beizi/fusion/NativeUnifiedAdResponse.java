// Stand-in for the BeiZi ad SDK (not served): a self-rendered native ad's material; the app renders
// it and registers its view: shown when attached to a window, clicked through the click views.
package com.beizi.fusion;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeUnifiedAdResponse {

    private final NativeUnifiedAd ad;

    NativeUnifiedAdResponse(NativeUnifiedAd ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.text("title");
    }

    public String getDescription() {
        return ad.text("description");
    }

    public String getImageUrl() {
        return ad.text("image_url");
    }

    public String getIconUrl() {
        return ad.text("icon_url");
    }

    public void registerViewForInteraction(final ViewGroup view, List<View> clickViews) {
        if (view.isAttachedToWindow()) {
            ad.shown();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    view.removeOnAttachStateChangeListener(this);
                    ad.shown();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        for (View click : clickViews) {
            click.setOnClickListener(v -> ad.clicked());
        }
    }
}
