package com.selvavio.core;

/** What the SDK's requests share once it is set up: the app's secret (the key of the config
 *  request and reply) and the media id that the config reply gives. */
public final class CoreConstant {

    /** The app secret (hex AES key) that the host hands to init. */
    public static String APP_SECRET;

    /** The media id from the config reply; every ad request carries it. */
    public static long MEDIA_ID;

    private CoreConstant() {
    }
}
