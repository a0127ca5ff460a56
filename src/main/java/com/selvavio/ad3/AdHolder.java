/*
 * Holds one AdController reference in a final field and has no behaviour.
 */
package com.selvavio.ad3;

public final class AdHolder {
    public final AdController adView;

    public AdHolder(AdController adView) {
        this.adView = adView;
    }
}
