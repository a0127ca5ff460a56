package com.vallaria.ad;

import java.util.HashMap;
import java.util.List;

/** The caller's own headers of a download's requests. */
public final class RequestHeaders {
    public final HashMap<String, List<String>> headers = new HashMap<>();
}
