package com.vallaria.ad.core.scene.base;

import java.util.List;

/** The result of one load: the ads, or the failure's code and message. */
public abstract class CommonLoadListener<AD> extends BaseLoadListener<AD> {
    public abstract void onLoaded(List<AD> ads);

    public abstract void onFail(int code, String msg);
}
