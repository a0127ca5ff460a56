package com.vallaria.ad;

/**
 * 默认缓存实现
 */
public final class DefaultAdCache extends AdCachePool {

}
