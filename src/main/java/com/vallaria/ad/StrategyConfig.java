/*
 * Ad strategy parsed from server JSON; StrategyFetchTask caches it and reads loadedTime,
 * cacheTtlSeconds, strategyVersion and flowGroupId to decide whether to send the cached version.
 */
package com.vallaria.ad;

import java.util.List;

/**
 * 广告策略配置
 */
public final class StrategyConfig {

    /** 本地加载策略的时间（毫秒时间戳） */
    public long loadedTime;

    /** 广告源配置列表 */
    public List<SourceConfig> adSources;

    /** 备用广告源配置列表 */
    public List<SourceConfig> backupSources;

    /** 流分组ID */
    public String flowGroupId;

    /** 瀑布流组的加载超时时间 */
    public long fetchInterval;

    public long minInterval;

    /** 竞价组的加载超时时间 */
    public long maxInterval;

    /** 广告策略版本 */
    public long strategyVersion;

    /** 缓存时间（秒） */
    public long cacheTtlSeconds;
}
