package com.selvavio.ad2;

/**
 * Maps AdCacheManager's lifecycle codes (1 created, 2 started, 3 resumed, 4 paused, 5 stopped,
 * 6 destroyed) to the actions that the ads' listeners take: 1 back in front (started), 2 resumed,
 * 3 paused, 4 left (stopped), 5 destroyed; 0 none.
 */
public final class ActionCodeMapper {
    private ActionCodeMapper() {
    }

    public static int toAction(int code) {
        return code >= 2 && code <= 6 ? code - 1 : 0;
    }
}
