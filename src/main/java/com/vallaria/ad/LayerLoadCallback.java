/*
 * Extends AdLoadCallback with layer events. Only onLayerSuccess must be implemented; the others
 * default to doing nothing.
 */
package com.vallaria.ad;

import java.util.List;

public interface LayerLoadCallback extends AdLoadCallback {

    default void onLayerComplete() {
    }

    default void onLayerTimeout(List<AdInstance> timeoutList) {
    }

    void onLayerSuccess(List<AdInstance> successList);

    // 默认 onLoaded 实现为空
    default void onLoaded(List<AdInstance> instances) {
    }
}
