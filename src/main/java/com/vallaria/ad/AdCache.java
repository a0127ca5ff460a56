package com.vallaria.ad;

/**
 * 广告缓存
 */
public interface AdCache {

}
