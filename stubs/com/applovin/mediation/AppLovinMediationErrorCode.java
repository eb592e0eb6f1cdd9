// Stand-in for the AppLovin SDK's mediation error code (plain; ads are not rebuilt here).
package com.applovin.mediation;

public class AppLovinMediationErrorCode {
}
