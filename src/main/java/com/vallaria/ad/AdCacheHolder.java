/*
 * Holds one thread-safe map from string keys to StrategyConfig entries.
 */
package com.vallaria.ad;

import java.util.concurrent.ConcurrentHashMap;

public final class AdCacheHolder {
  public final ConcurrentHashMap<String, StrategyConfig> adCache = new ConcurrentHashMap<>();
}
