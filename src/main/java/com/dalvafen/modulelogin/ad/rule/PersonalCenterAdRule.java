package com.dalvafen.modulelogin.ad.rule;

import com.dalvafen.modulelogin.ad.placement.nat.BaseNativeAD;

/**
 * The rule of the personal centre's shopping entry.
 */
public class PersonalCenterAdRule extends CommonNativeRule {

    public PersonalCenterAdRule(BaseNativeAD ad) {
        super(ad);
    }
}
