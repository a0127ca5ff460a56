package com.vallaria.ad;

import com.vallaria.ad.base.utils.ContextUtil;

/** The SDK's texts, from the context that it was initialised with. */
public final class StringResolver {
    /** The text of the resource; null before the SDK has a context. */
    public static String getString(int resId) {
        return ContextUtil.getContext() != null ? ContextUtil.getContext().getString(resId) : null;
    }
}
