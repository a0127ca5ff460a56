package com.vallaria.ad;

/** One open connection of a download. */
public interface ConnectionHandle {
    int getResponseCode() throws java.io.IOException;

    void release();
}
