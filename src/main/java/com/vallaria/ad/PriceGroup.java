/*
 * Bidding group: passes the strategy, 0 and a fixed name to its parent.
 */
package com.vallaria.ad;

/**
 * 广告竞价组
 */
public final class PriceGroup extends AdConfig2 {

    public PriceGroup(AdLoader3 strategy) {
        super(strategy, 0, "竞价组");
    }
}
