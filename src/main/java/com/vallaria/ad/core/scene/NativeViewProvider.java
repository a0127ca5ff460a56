package com.vallaria.ad.core.scene;

import android.view.View;

import java.util.List;

/** The app's views of a native ad: those that click through and those that close it. */
public interface NativeViewProvider {
    List<View> getClickViewList();

    List<View> getCloseViewList();
}
