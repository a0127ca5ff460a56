package com.vallaria.ad;

/** Reads values as the SDK's JSON gives them. */
public final class JsonUtil {
    /** A number's int value, a string's parsed one; 0 for anything else. */
    public static int getInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
