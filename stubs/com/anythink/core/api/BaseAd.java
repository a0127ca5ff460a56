// Stand-in for AnyThink's (not served) base of the ads that adapters hand to the mediation.
package com.anythink.core.api;

public abstract class BaseAd {

    public void destroy() {
    }
}
