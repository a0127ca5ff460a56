/*
 * Keeps a process-wide map from a Long placement id to its AdSourceInitializer, reached through
 * the AdStateHolder singleton. isLoaded returns true only when an initializer exists for the id
 * and its state reads 3.
 */
package com.vallaria.ad;

import java.util.concurrent.ConcurrentHashMap;

public final class AdStateRegistry {
    public final ConcurrentHashMap<Long, AdSourceInitializer> states = new ConcurrentHashMap<>();

    public static final class AdStateHolder{
        public static final AdStateRegistry instance = new AdStateRegistry();
    }
    public final boolean isLoaded(long placementId){
        AdSourceInitializer initializer = states.get(placementId);
        return initializer != null && initializer.state.get() == 3;
    }

}
