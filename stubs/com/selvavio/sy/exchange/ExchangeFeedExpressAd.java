// Stand-in for the SY ad SDK's ad manager, which lives in the SDK's plugin (not served): it loads from standin.SelvavioAdServer.
package com.selvavio.sy.exchange;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvavio.core.bean.BidBean;
import com.selvavio.sy.api.ad.SYFeedExpressAd;

/**
 * A feed ad of the exchange, rendered as its title with a close button; the show is reported when
 * the view is attached to a window.
 */
final class ExchangeFeedExpressAd extends ExchangeAd implements SYFeedExpressAd {
    private AdInteractionListener listener;

    ExchangeFeedExpressAd(BidBean.AdsBean ad) {
        super(ad);
    }

    /** The exchange's ads have one template. */
    @Override
    public int getTemplate() {
        return 0;
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public View render(Context context) {
        LinearLayout view = new LinearLayout(context);
        TextView content = label(context, title());
        content.setOnClickListener(v -> {
            click(v.getContext());
            listener.onFeedAdClick(this);
        });
        view.addView(content, new LinearLayout.LayoutParams(0, -2, 1));
        TextView close = label(context, "\u00d7");
        close.setBackgroundColor(0xff424242);
        close.setOnClickListener(v -> listener.onFeedAdClose(this));
        view.addView(close);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (impression()) {
                    listener.onFeedAdShow(ExchangeFeedExpressAd.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
