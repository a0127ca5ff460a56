// Stand-in for the SY ad SDK's ad manager, which lives in the SDK's plugin (not served): it loads from standin.SelvavioAdServer.
package com.selvavio.sy.exchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;

import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.BidBean;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;

/**
 * An ad of the exchange's answer: its price, its tracking urls (impression once, click, bid win
 * and loss), the landing page that a click opens, and the plain view that shows its title.
 */
abstract class ExchangeAd {
    final BidBean.AdsBean ad;
    private boolean valid = true;
    private boolean shown;

    ExchangeAd(BidBean.AdsBean ad) {
        this.ad = ad;
    }

    public int getEcpm() {
        return ad.getBidPrice();
    }

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }

    public void notifyBidWin(AdBidWinInfo info) {
        EventTracker.trackWin(ad.getId(), String.valueOf(info.getPrice()), ad.getEvents().getWinUrls());
    }

    public void notifyBidLoss(AdBidLossInfo info) {
        EventTracker.trackLoss(ad.getId(), ad.getEvents().getLoseUrls(), String.valueOf(info.getType()), info.getPrice());
    }

    /** Reports the impression, at the ad's own price; false when it was reported already. */
    boolean impression() {
        if (shown) {
            return false;
        }
        shown = true;
        EventTracker.trackImpression(ad.getId(), String.valueOf(getEcpm()), ad.getEvents().getImpUrls());
        return true;
    }

    /** Reports the click and opens the ad's landing page. */
    void click(Context context) {
        EventTracker.trackClick(ad.getId(), ad.getEvents().getClickUrls(), 0, 0, 0, 0, 0);
        if (ad.getLandingUrl() != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLandingUrl()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    String title() {
        return ad.getCreative() == null ? null : ad.getCreative().getTitle();
    }

    /** A plain view of the text: white on the ad's green. */
    static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xff2e7d32);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
