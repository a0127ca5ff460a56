package com.vallaria.ad.core.scene;

import com.vallaria.ad.core.scene.base.CommonInteractionListener;

public interface FeedInteractionListener extends CommonInteractionListener {
}
