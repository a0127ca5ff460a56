/*
 * Loads a waterfall of ad groups for a PriceComparer, one layer at a time. run builds one callback
 * and starts the group in loader.bidFlow, which must already be set. Each failure moves bidFlow to
 * the next group and loads it with the same callback. This continues until a layer succeeds (code
 * 11), the chain ends (12), bidFlow is missing (14), or the loader's state is no longer 1. Timeout
 * and loaded lists go to the loader's cache, and completion clears the temporary cache.
 */
package com.vallaria.ad;

import android.content.Context;

import java.util.List;

public final class LayerLoadTask implements Runnable {
    public final PriceComparer loader;
    public final AdLoader3 layer;
    public final LayerLoadCallback listener;
    public final Context context;

    public LayerLoadTask(PriceComparer loader, AdLoader3 layer, LayerLoadCallback listener, Context context) {
        this.loader = loader;
        this.layer = layer;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        LayerLoadCallback taskListener = new LayerLoadCallback() {
            // 当前加载层的编号，仅用于日志
            public int groupId = PriceComparer.getBidFlow(loader) != null
                    ? ((AdConfig2) PriceComparer.getBidFlow(loader)).getGroupId() : -1;

            @Override
            public final void onFailure(int code, String message) {
                AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")当前层加载失败"});
                // 如果已回调（超时/提前成功），不再加载下一层
                if (loader.state.get() != 1) {
                    AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")已回调，无需加载下一层"});
                    return;
                }
                PriceComparer controller = loader;
                AdTag currentFlow = controller.bidFlow;
                if (currentFlow == null) {
                    PriceComparer.dispatchResult(controller, layer, 14, listener, null);
                    return;
                }
                AdTag nextTag = ((AdConfig2) currentFlow).nextGroup;
                if (nextTag != null) {
                    // 存在下一层，开始加载
                    AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")开始加载下一层"});
                    // bidFlow is advanced before the next load, so a failure of that layer reads
                    // it as the current flow and can step further. Passing this keeps groupId and
                    // the outer listener shared across layers.
                    loader.bidFlow = nextTag;
                    AdConfig2 nextGroup = (AdConfig2) nextTag;
                    groupId = nextGroup.groupId;
                    nextGroup.load(context, this);
                } else {
                    // 已是最后一层，整体回调失败
                    AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")已是最后一层，回调失败"});
                    // Code 12 reports that every group failed; bidFlow is cleared first.
                    loader.bidFlow = null;
                    PriceComparer.dispatchResult(loader, layer, 12, listener, null);
                }
            }

            @Override
            public final void onLayerComplete() {
                AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")回调结束"});
                PriceComparer.clearTempCache(loader, layer);
            }

            @Override
            public final void onLayerTimeout(List<AdInstance> timeoutList) {
                AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")回调超时"});
                PriceComparer.cacheList(loader, timeoutList);
            }

            @Override
            public final void onLayerSuccess(List<AdInstance> successList) {
                AdLogger.logLoad(layer, new Object[]{"(瀑布流", Integer.valueOf(groupId), ")当前层加载成功"});
                // Success is dispatched with code 11 to the outer listener, not to this callback.
                PriceComparer.dispatchResult(loader, layer, 11, listener, successList);
            }

            @Override
            public final void onLoaded(List<AdInstance> instances) {
                PriceComparer.cacheList(loader, instances);
            }
        };
        ((AdConfig2) loader.bidFlow).load(context, taskListener);
    }
}
