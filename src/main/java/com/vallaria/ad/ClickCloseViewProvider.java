/*
 * Adapts a NativeViewHolder to NativeViewProviderSimple by returning the holder's click and close
 * view lists.
 */
package com.vallaria.ad;

import android.view.View;

import com.vallaria.ad.core.scene.NativeViewProviderSimple;
import com.vallaria.ad.core.view.NativeViewHolder;

import java.util.List;

/**
 * 从视图持有者中提供可点击视图与关闭视图
 *
 * @see NativeViewHolder#clickViews
 * @see NativeViewHolder#closeViews
 * @see NativeViewProviderSimple
 */
public final class ClickCloseViewProvider extends NativeViewProviderSimple {
    public final NativeViewHolder viewHolder;

    public ClickCloseViewProvider(NativeViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public final List<View> getClickViewList() {
        // Returns the holder's own list, so later changes to clickViews are seen by callers; a
        // null holder throws here.
        return viewHolder.clickViews;
    }

    @Override
    public final List<View> getCloseViewList() {
        return viewHolder.closeViews;
    }
}
