package com.dalrito.sdk;

/** One ad of a server's answer: its token and the URL of its content; ready until released. */
public class AdItem {
    private String token;
    private String adUrl;
    private transient boolean released;

    public String getToken() {
        return token;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public boolean isReady() {
        return !released;
    }

    public void release() {
        released = true;
    }
}
