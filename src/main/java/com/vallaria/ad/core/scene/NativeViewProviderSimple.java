package com.vallaria.ad.core.scene;

import android.view.View;

import java.util.List;

/** A provider with no views of either kind, for a subclass to fill. */
public abstract class NativeViewProviderSimple implements NativeViewProvider {
    @Override
    public List<View> getClickViewList() {
        return null;
    }

    @Override
    public List<View> getCloseViewList() {
        return null;
    }
}
