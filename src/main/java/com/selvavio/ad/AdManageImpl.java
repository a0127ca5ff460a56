package com.selvavio.ad;

import com.selvavio.open.api.StarsAdManage;

/** The SDK's one ad manager. */
public final class AdManageImpl implements StarsAdManage {
    public static final AdManageImpl INSTANCE = new AdManageImpl();

    private AdManageImpl() {
    }
}
