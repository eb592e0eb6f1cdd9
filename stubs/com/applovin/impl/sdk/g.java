// Stand-in for the AppLovin SDK's internal ad display owner (plain; holds its listeners, ads are not rebuilt here).
package com.applovin.impl.sdk;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.concurrent.atomic.AtomicReference;

public class g {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public final AtomicReference<AppLovinAdDisplayListener> b = new AtomicReference<>();
    public final AtomicReference<AppLovinAdClickListener> c = new AtomicReference<>();
    public final AtomicReference<AppLovinAdRewardListener> d = new AtomicReference<>();
    public final AppLovinAdDisplayListener e;
    public final AppLovinAdClickListener f;

    public g(AppLovinAdDisplayListener mediationDisplayListener, AppLovinAdClickListener mediationClickListener) {
        this.e = mediationDisplayListener;
        this.f = mediationClickListener;
    }

    // Called when an ad's display ends; nothing is kept here.
    public void a(co ad) {
    }
}
