package com.vallaria.ad.core.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The views of a native ad's layout that click through and that close it. */
public class NativeViewHolder {
    public final List<View> clickViews = new ArrayList<>();
    public final List<View> closeViews = new ArrayList<>();
}
