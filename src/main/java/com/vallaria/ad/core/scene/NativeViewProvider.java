package com.vallaria.ad.core.scene;

/** The app's views of a native ad that register for its clicks. */
public interface NativeViewProvider {
}
