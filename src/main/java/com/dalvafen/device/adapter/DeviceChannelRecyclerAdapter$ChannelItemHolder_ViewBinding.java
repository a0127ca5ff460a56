/*
 * Binds one channel row's text and image views into its holder and routes clicks on the row
 * container to the holder's onItemClicked; unbind clears them again.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceChannelRecyclerAdapter$ChannelItemHolder_ViewBinding implements Unbinder {
    private DeviceChannelRecyclerAdapter.ChannelItemHolder target;

    private View view1656;

    @UiThread
    public DeviceChannelRecyclerAdapter$ChannelItemHolder_ViewBinding(final DeviceChannelRecyclerAdapter.ChannelItemHolder target,
                                                                      View source) {
        this.target = target;

        View view;
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
        // The row container is bound only for its click, not to a field, so this private field is
        // the only reference unbind can use to remove the listener.
        view = Utils.findRequiredView(source, R.id.item_rl, "method 'onItemClicked'");
        view1656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceChannelRecyclerAdapter.ChannelItemHolder target = this.target;
        // Unbinding twice throws instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.imgIv = null;

        view1656.setOnClickListener(null);
        view1656 = null;
    }
}
