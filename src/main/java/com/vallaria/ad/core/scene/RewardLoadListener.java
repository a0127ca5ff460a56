package com.vallaria.ad.core.scene;

import com.vallaria.ad.core.scene.base.CommonLoadListener;

public abstract class RewardLoadListener extends CommonLoadListener<RewardVideoAd> {
}
