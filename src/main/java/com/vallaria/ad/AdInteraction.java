package com.vallaria.ad;

import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/** The listener that the SDK hands to a source's ad in place of the app's. */
public interface AdInteraction extends BaseInteractionListener {
}
