package com.vallaria.ad;

import android.view.View;

/** A click on an ad's info area that opens its page (in the SDK's web page). */
public final class ClickInfo implements View.OnClickListener {
    public final View view;
    public final String clickUrl;

    public ClickInfo(View view, String clickUrl) {
        this.view = view;
        this.clickUrl = clickUrl;
    }

    @Override
    public void onClick(View v) {
        UrlOpener.openInApp(view.getContext(), clickUrl);
    }
}
