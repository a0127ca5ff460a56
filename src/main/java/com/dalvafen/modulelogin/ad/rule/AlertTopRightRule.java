package com.dalvafen.modulelogin.ad.rule;

import com.dalvafen.modulelogin.ad.placement.nat.BaseNativeAD;

/**
 * The rule of the alarm video's top-right banner.
 */
public class AlertTopRightRule extends CommonNativeRule {

    public AlertTopRightRule(BaseNativeAD ad) {
        super(ad);
    }
}
