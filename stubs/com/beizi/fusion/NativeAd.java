// Stand-in for the BeiZi ad SDK's (not served) template native ad: it renders the ad as a plain view
// of the given size in dp (its title and a close mark); shown when attached to a window, a click on
// it is the ad's click, a click on the mark closes it.
package com.beizi.fusion;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;

public class NativeAd extends BeiZiAd {

    private final Context context;
    private final NativeAdListener listener;
    private final int templateType;
    private int width;
    private int height;

    public NativeAd(Context context, String unitId, NativeAdListener listener, long timeout, int templateType) {
        super(unitId, timeout);
        this.context = context;
        this.listener = listener;
        this.templateType = templateType;
    }

    public void loadAd(float widthDp, float heightDp) {
        this.width = (int) widthDp;
        this.height = (int) heightDp;
        request();
    }

    @Override
    void onFailed(int code) {
        listener.onAdFailed(code);
    }

    @Override
    void onLoaded() {
        float density = context.getResources().getDisplayMetrics().density;
        final FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (width * density), (int) (height * density)));
        TextView title = new TextView(context);
        title.setText(text("title"));
        view.addView(title);
        TextView close = new TextView(context);
        close.setText("×");
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                report("show", Collections.singletonMap("templateType", templateType));
                listener.onAdShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            report("click", Collections.emptyMap());
            listener.onAdClick();
        });
        close.setOnClickListener(v -> {
            report("close", Collections.emptyMap());
            listener.onAdClosed(view);
        });
        listener.onAdLoaded(view);
    }
}
