package com.dalvafen.http.http.response;

import java.io.IOException;

/**
 * The answer to one request of the app's cloud API, on the thread that made the request.
 *
 * @param <C> the result code: 1 success, -2 the server refused (the entity holds its error), any
 *            other value a network failure (the exception says what went wrong)
 * @param <T> the entity that the answer's JSON is read into
 */
public interface JAResultListener<C, T> {

    void onResultBack(C code, T entity, IOException exception);
}
