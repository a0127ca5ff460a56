package com.selvavio.ad.pkg

/** Why an HttpRequest got no answer. */
enum class HttpError {
    /** No server address: a path with no server set, or a malformed URL. */
    BAD_URL,
    /** The connection or the transfer failed. */
    NETWORK
}
