package com.vallaria.ad.core.scene.base;

/** What an ad tells the app while it shows; each format's listener extends it. */
public interface BaseInteractionListener {
}
