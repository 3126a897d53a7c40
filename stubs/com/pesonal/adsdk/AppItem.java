// A plain stand-in for the ad SDK (com.pesonal.adsdk): one app of the more-apps list.
package com.pesonal.adsdk;

public class AppItem {

    private final String appName;
    private final String packageName;
    private final String appLogo;
    private final String appLink;

    public AppItem(String appName, String packageName, String appLogo, String appLink) {
        this.appName = appName;
        this.packageName = packageName;
        this.appLogo = appLogo;
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppLink() {
        return appLink;
    }
}
