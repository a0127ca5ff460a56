// Stand-in for AnyThink's (not served) download ad's app info, as an adapter gives it.
package com.anythink.core.api;

public abstract class ATAdAppInfo {

    public abstract String getAppName();

    public abstract String getAppVersion();

    public abstract String getPublisher();

    public abstract String getAppPrivacyUrl();

    public abstract String getAppPermissonUrl();
}
