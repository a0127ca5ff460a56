/*
 * Wraps one ad in a Runnable that destroys it through AdUtils when run.
 */
package com.vallaria.ad;

public final class AdDestroyTask implements Runnable {
    public final AdInstance ad;

    public AdDestroyTask(AdInstance ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        AdUtils.destroyAd(ad);
    }
}
