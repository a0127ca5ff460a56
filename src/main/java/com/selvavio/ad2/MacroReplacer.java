package com.selvavio.ad2;

import java.util.ArrayList;
import java.util.List;

/** Fills a macro in tracking urls with a value (url-encoded). */
final class MacroReplacer {
    private MacroReplacer() {
    }

    static List<String> replace(List<String> urls, String macro, String value) {
        List<String> filled = new ArrayList<>();
        String encoded;
        try {
            encoded = java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            encoded = "";
        }
        for (String url : urls) {
            filled.add(url.replace(macro, encoded));
        }
        return filled;
    }
}
