package com.vallaria.ad;

/** Tells YoYoAd's init listener that init failed. */
public final class InitFailedTask implements Runnable {
    private final AdSdkState state;
    private final int code;
    private final String msg;

    public InitFailedTask(AdSdkState state, int code, String msg) {
        this.state = state;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (state.initListener != null) {
            state.initListener.onFailure(code, msg);
        }
    }
}
