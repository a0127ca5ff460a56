package com.vallaria.ad;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/** A download's connection over URLConnection; redirects are left to the download to follow. */
public final class UrlConnectionWrapper implements ConnectionHandle {
    public final URLConnection urlConnection;

    public UrlConnectionWrapper(String url) throws IOException {
        urlConnection = new URL(url).openConnection();
        urlConnection.setConnectTimeout(10000);
        urlConnection.setReadTimeout(10000);
        if (urlConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) urlConnection).setInstanceFollowRedirects(false);
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        return urlConnection instanceof HttpURLConnection ? ((HttpURLConnection) urlConnection).getResponseCode() : 200;
    }

    @Override
    public void release() {
        if (urlConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) urlConnection).disconnect();
        }
    }
}
