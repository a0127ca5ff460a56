/*
 * A Runnable that reports result code 21 with no ad list through PriceComparer.dispatchResult, for
 * the loader, layer and listener captured at construction.
 */
package com.vallaria.ad;

public final class DelayedFailTask implements Runnable {
    public final PriceComparer loader;
    public final AdLoader3 layer;
    public final LayerLoadCallback listener;

    public DelayedFailTask(PriceComparer loader, AdLoader3 layer, LayerLoadCallback listener) {
        this.loader = loader;
        this.layer = layer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        PriceComparer.dispatchResult(loader, layer, 21, listener, null);
    }
}
