package com.selvavio.core.http.impl;

/** The SDK's HTTP client: headers for its requests, a POST of a text body and a file GET. */
public interface IHttpClient {

    /** The headers of the config request. */
    void addConfigHeader();

    void addHeader(String name, String value);

    /** Posts the body as text; the handler hears the answer on the main thread. */
    void post(String url, String body, ResponseHandler handler);

    /** GETs the url; from the byte offset on when it is above 0 (a resumed download). */
    void get(String url, long offset, ResponseHandler handler);
}
