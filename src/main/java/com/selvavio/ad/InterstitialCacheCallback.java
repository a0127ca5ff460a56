/*
 * Relays a cache check result to its owning InterstitialDownloadCallback: success marks the
 * owner's ad as video (showType 1) and notifies the developer listener, while failure only marks
 * it as image (showType 2).
 */
package com.selvavio.ad;

import com.selvavio.ad2.CacheCallback;

/**
 * 缓存检查回调
 */
public final class InterstitialCacheCallback implements CacheCallback {
    public final InterstitialDownloadCallback owner;

    /**
     * @param owner 用于回调的广告缓存对象
     */
    public InterstitialCacheCallback(InterstitialDownloadCallback owner) {
        this.owner = owner;
    }

    /**
     * 缓存结果回调
     *
     * @param success true为缓存成功
     */
    @Override
    public void onCacheResult(boolean success) {
        // Only the success branch calls the listener, so a failed cache check produces no callback
        // at all.
        if (success) {
            //视频广告标记:showType = 1
            owner.ad.showType = 1;
            //回调视频缓存完成给开发者
            owner.listener.onInterstitialVideoCached(owner.ad);
        } else {
            //图片广告标记:showType = 2
            owner.ad.showType = 2;
        }
    }
}
