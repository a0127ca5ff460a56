package com.dalvafen.bussiness.thirdService.listener;

/**
 * The outcome of signing in to a third-party service.
 */
public interface LoginCallback {

    void onLoginSuccess();

    void onLoginFailed(int errCode, String msg);
}
