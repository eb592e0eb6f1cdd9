// Stand-in for the AppLovin SDK instance (plain; holds what it was given, ads are not rebuilt here).
package com.applovin.sdk;

import android.app.Activity;
import android.content.Context;

public class AppLovinSdk {
    private final Context applicationContext;
    private final Activity initializationActivity;
    private final AppLovinLogger logger;
    /** Setting read by com.applovin.impl.sdk.ei.J(): render ads with hardware acceleration off. */
    public boolean hardwareAccelerationDisabled;
    /** Setting read by com.applovin.impl.sdk.ei.X(): HTML template for static VAST companions. */
    public String staticVastTemplate;

    public AppLovinSdk(Context applicationContext, Activity initializationActivity, AppLovinLogger logger) {
        this.applicationContext = applicationContext;
        this.initializationActivity = initializationActivity;
        this.logger = logger;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Activity getInitializationActivity() {
        return initializationActivity;
    }

    public AppLovinLogger getLogger() {
        return logger;
    }
}
