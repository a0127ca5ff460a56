package com.vallaria.ad;

/**
 * 广告源配置
 */
public final class SourceConfig {
    /**
     * When a group loads, entries with a null or empty adId are skipped.
     */
    public String adId; // 广告位ID
    public String sourceName;// 源名称
    public long platformId;// 平台ID
    public int weight;// 权重
    public float price;// 价格
    public int priority;// 优先级
    public long timeoutMillis;// 广告源超时时间
    public int bidding;// 1: 竞价组的广告源
}
