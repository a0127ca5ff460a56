package com.bravora.commonutils.utils;

import com.google.gson.Gson;

/**
 * The one Gson that the app reads and writes its JSON with.
 */
public class JAGson {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
