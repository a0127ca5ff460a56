package com.vallaria.ad;

/** Logs that the local init's device facts are read. */
public final class InitListener {
    public void onLoaded() {
        Logger.logInfo("initLocal: 设备信息已读取");
    }
}
