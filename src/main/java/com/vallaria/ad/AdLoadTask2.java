/*
 * Loads the controller's price group and sends each LayerLoadCallback event to a static
 * PriceComparer method. onLoaded and onLayerTimeout cache the returned instances, onLayerComplete
 * clears the temporary cache, and onLayerSuccess or onFailure reach dispatchResult with this
 * task's config and loadListener.
 */
package com.vallaria.ad;

import android.content.Context;

import java.util.List;

/**
 * 执行广告组加载并分发结果的任务
 */
public final class AdLoadTask2 implements Runnable {
    public final PriceComparer controller;
    public final AdLoader3 adConfig;
    public final LayerLoadCallback loadListener;
    public final Context context;

    public AdLoadTask2(PriceComparer controller, AdLoader3 adConfig, LayerLoadCallback loadListener, Context context) {
        this.controller = controller;
        this.adConfig = adConfig;
        this.loadListener = loadListener;
        this.context = context;
    }

    @Override
    public final void run() {
        // Results from the price group are routed to PriceComparer. Success passes 2 and failure
        // passes 1 to dispatchResult.
        ((AdConfig2) controller.priceGroup).load(context, new LayerLoadCallback() {
            @Override
            public void onLoaded(List<AdInstance> instances) {
                PriceComparer.cacheList(controller, instances);
            }

            @Override
            public void onLayerSuccess(List<AdInstance> instances) {
                // Passes the successful instances on for price comparison; the value 2 marks this
                // as the success path.
                PriceComparer.dispatchResult(controller, adConfig, 2, loadListener, instances);
            }

            @Override
            public void onLayerTimeout(List<AdInstance> instances) {
                PriceComparer.cacheList(controller, instances);
            }

            @Override
            public void onLayerComplete() {
                PriceComparer.clearTempCache(controller, adConfig);
            }

            @Override
            public void onFailure(int code, String msg) {
                // priceGroup is cleared before reporting, so dispatchResult sees no group on
                // failure.
                controller.priceGroup = null;
                PriceComparer.dispatchResult(controller, adConfig, 1, loadListener, null);
            }
        });
    }
}
