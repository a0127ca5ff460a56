/*
 * Waterfall group: passes the strategy and the caller's id to its parent with a fixed name.
 */
package com.vallaria.ad;

/**
 * 瀑布流组
 * <p>继承{@link AdConfig2}的状态管理能力
 */
public final class WaterfallGroup extends AdConfig2 {

    public WaterfallGroup(AdLoader3 strategy, int id) {
        super(strategy, id, "瀑布流");
    }
}
