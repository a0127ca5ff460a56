package com.dalvafen.modulelogin.event;

/**
 * Tells the login screen that a third-party sign-in (WeChat, the web) has succeeded.
 */
public class WXLoginEvent {

    private static final WXLoginEvent sInstance = new WXLoginEvent();

    private WXLoginListener mWXLoginListener;

    public static WXLoginEvent getInstance() {
        return sInstance;
    }

    public WXLoginListener getWXLoginListener() {
        return mWXLoginListener;
    }

    public void setWXLoginListener(WXLoginListener listener) {
        mWXLoginListener = listener;
    }

    public interface WXLoginListener {

        /** @param type 4 WeChat, 5 the web sign-in */
        void wxLoginSuccessCallback(int type);
    }
}
