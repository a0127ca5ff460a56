package com.vallaria.ad;

/** Fails an ad that is still loading when its source's time is up. */
public final class LoadTimeoutTask implements Runnable {
    private final AdInstance2 item;
    private final LayerLoadCallback callback;

    public LoadTimeoutTask(AdInstance2 item, LayerLoadCallback callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (item.loadState.get() == 1) {
            item.onLoadFailed(callback, 10833, "广告加载超时");
        }
    }
}
