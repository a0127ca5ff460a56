package com.vallaria.ad;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** The source URL that a proxy URL's path carries, encoded. */
public final class UrlDecoder {
    public static String decode(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
