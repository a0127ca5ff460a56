package com.vallaria.ad;

/** Starts install reporting: registers the receiver of installed apps. */
public final class InstalledPackagesTask implements Runnable {
    @Override
    public void run() {
        PackageInstallTracker.registerReceiver(AppContext.context);
    }
}
