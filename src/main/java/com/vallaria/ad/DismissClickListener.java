/*
 * On a click, calls the owner's dismiss and then removes the stored view from the container
 * through ViewUtil.removeParent, in that order. The clicked view passed to onClick is ignored.
 */
package com.vallaria.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.vallaria.ad.base.utils.ViewUtil;

public final class DismissClickListener implements View.OnClickListener {
    public final AdDismisser owner;
    public final FrameLayout container;
    public final View view;

    public DismissClickListener(AdDismisser owner, FrameLayout container, View view) {
        this.owner = owner;
        this.container = container;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
        ViewUtil.removeParent(container, view);
    }
}
