package com.nordatra.base.http.inter;

import com.nordatra.base.http.error.HttpError;

/**
 * The answer to one request, on the main thread: the response read into T, or the error.
 */
public interface IHttpObserver<T> {

    void onHttpSuccess(String api, T response);

    void onHttpError(String api, int code, HttpError err);
}
