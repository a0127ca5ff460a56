/*
 * Keeps one shared cache of ad adapters keyed by platform name and builds each one on first
 * request. getAdapter checks the cache and then the status registry, and it falls back to a config
 * from getAdapterWithConfig only when the registry has no entry; that config is used once, and an
 * adapter is created and cached only when the status is enabled.
 */
package com.lorradex.adapter;

import com.lorradex.base.Adapter;
import com.lorradex.config.AdConfig2;
import com.lorradex.model.AdStatus;
import com.lorradex.pangle.PangleAdapter;
import com.lorradex.status.StatusRegistry;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告平台适配器管理器。
 * 负责广告平台适配器的创建、缓存和管理。
 * 支持两种使用方式：
 * 1. 传入配置信息，在没有已登记状态时据此创建适配器
 * 2. 直接获取已登记平台的适配器
 * 
 */
public class AdapterManager {
    /**
     * This is a lazy singleton: volatile plus the second null check inside the class lock ensure
     * one instance is built and other threads see it fully constructed.
     */
    public static volatile AdapterManager instance;
    // key-广告平台名称，value-该平台对应的适配器
    public final Map<String, Adapter> adapters = new ConcurrentHashMap<>();

    /**
     * Pending config, set by getAdapterWithConfig and cleared by getAdapter only when it is used
     * to build a status; a cache hit leaves it set for a later lookup of another key.
     */
    public AdConfig2 config;

    private AdapterManager() {

    }
    public static AdapterManager getInstance() {
        if (instance == null) {
            synchronized (AdapterManager.class) {
                if (instance == null) {
                    instance = new AdapterManager();
                }
            }
        }
        return instance;
    }

    public synchronized Map<String, Adapter> getAdapters() {
        // Returns the live map rather than a copy; the lock covers only this read.
        return adapters;
    }

    public Collection<Adapter> getAllAdapters() {
        return adapters.values();
    }

    /**
     * 使用配置信息获取广告适配器。
     *
     * @param adKey  广告平台名称
     * @param config 广告配置信息，仅在下一次查找时使用一次
     * @return 广告适配器实例
     */
    public synchronized Adapter getAdapterWithConfig(String adKey, AdConfig2 config) {
        this.config = config;
        return getAdapter(adKey);
    }

    /**
     * 根据广告平台名称获取适配器。
     * 如果缓存中存在，直接返回；否则在状态允许时创建新的适配器并缓存。
     *
     * @param adKey 广告平台名称
     * @return 广告适配器实例，无法创建时返回null
     */
    public synchronized Adapter getAdapter(String adKey) {
        Adapter adapter = getCached(adKey);

        if (adapter == null) {
            AdStatus status = StatusRegistry.getInstance().getStatus(adKey);
            if (null == status && null != config) {
                status = new AdStatus(config.getAppId(), config.getAppKey(), config.getAppName());
                // Cleared even when the new status turns out disabled, so one config never serves
                // two lookups.
                config = null;
            }
            if (null != status && status.isEnabled()) {
                adapter = createAdapter(adKey);
            }
            if (null != adapter) {
                // A null key can still produce a DefaultAdapter when an enabled status is
                // obtained, but it is never cached, so each such call builds a new one.
                cacheAdapter(adKey, adapter);
            }
        }

        return adapter;
    }

    /**
     * 从缓存中获取适配器。
     *
     * @param adKey 广告平台名称
     * @return 如果存在返回适配器，否则返回null
     */
    private Adapter getCached(String adKey) {
        if (adKey == null) {
            return null;
        }
        return adapters.get(adKey);
    }

    /**
     * 将适配器缓存到内存中。
     *
     * @param adKey   广告平台名称
     * @param adapter 广告适配器
     */
    private void cacheAdapter(String adKey, Adapter adapter) {
        if (adKey == null) {
            return;
        }
        adapters.put(adKey, adapter);
    }

    /**
     * 根据平台名称创建对应的广告适配器。
     *
     * @param adKey 广告平台名称
     * @return 广告适配器实例
     */
    private Adapter createAdapter(String adKey) {
        // Matches pangle in any letter case; any other key, including null, gets a DefaultAdapter.
        if ("pangle".equalsIgnoreCase(adKey)) {
            return new PangleAdapter();
        }
        return new DefaultAdapter();
    }
}
