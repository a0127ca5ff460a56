package com.selvavio.open.api;

import android.content.Context;

import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.SelvaVioConfig;

/** The SDK's entry: init with the host's config, then its ad manager. */
public interface StarsInitializer {
    void init(Context context, SelvaVioConfig config, InitCallback callback);

    boolean isInitSuccess();

    StarsAdManage getAdManager();
}
