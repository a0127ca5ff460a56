/*
 * Click handler that sets the controller to state 0 when it is collapsed, or animates the held
 * layout to the expanded height when it is expanded.
 */
package com.selvavio.ad3;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutToggleClickListener7 implements View.OnClickListener {
    public final AdController adView;
    public final LinearLayout layout;

    public LayoutToggleClickListener7(AdController adView, LinearLayout linearLayout) {
        this.adView = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        AdController adView = this.adView;
        LinearLayout linearLayout = this.layout;
        // When collapsed, the early return means only setState(0) runs and no animation starts.
        if (!adView.expanded) {
            adView.setState(0);
            return;
        }
        adView.animateLayout(adView.expandedHeight, linearLayout);
    }
}
