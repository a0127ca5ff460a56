package com.vallaria.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** An own ad's renderer: builds its view for a container, and tears it down. */
public interface AdView {
    View createView(Context context, ViewGroup container);

    void destroyView();
}
