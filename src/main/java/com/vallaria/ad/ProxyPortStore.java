package com.vallaria.ad;

/** The port that the local video proxy listens on, for the URLs that point at it. */
public final class ProxyPortStore {
    public static volatile int port;

    public static void save(int port) {
        ProxyPortStore.port = port;
    }
}
