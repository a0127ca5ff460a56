/*
 * Click handler that flips the selected state of one image and then refreshes the controller's
 * content view.
 */
package com.selvavio.ad3;

import android.view.View;
import android.widget.ImageView;

public final class SelectToggleClickListener implements View.OnClickListener {
    public final AdController adView;
    public final ImageView imageView;

    public SelectToggleClickListener(AdController adView, ImageView imageView) {
        this.adView = adView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        // The toggle happens first, so the refresh sees the new selected state.
        this.imageView.setSelected(!this.imageView.isSelected());
        this.adView.contentView.refresh();
    }
}
