package com.vallaria.ad;

import java.io.IOException;

/** Opens the connections of downloads. */
public final class ConnectionFactory {
    public static final class Holder {
        public static final ConnectionFactory INSTANCE = new ConnectionFactory();
    }

    public ConnectionHandle create(String url) throws IOException {
        return new UrlConnectionWrapper(url);
    }
}
