package com.vallaria.ad.core.scene;

import com.vallaria.ad.core.scene.base.CommonAd;

public interface FeedAd extends CommonAd<FeedInteractionListener> {
}
