package com.vallaria.ad.core.scene.base;

public interface CommonInteractionListener extends BaseInteractionListener {
}
