/*
 * Erase listener that keeps the ad controller and one text view, both set once at construction in
 * final fields.
 */
package com.selvavio.ad3;

import android.widget.TextView;

import com.selvavio.open.widget.erase.OnEraseListener;

public final class TextEraseListener implements OnEraseListener {

    public final TextView textView;
    public final AdController adView;

    public TextEraseListener(AdController adView, TextView textView) {
        this.adView = adView;
        this.textView = textView;
    }
}
