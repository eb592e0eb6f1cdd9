// Stand-in for the AppLovin SDK's mediated ad info (plain; ads are not rebuilt here).
package com.applovin.mediation;

public class AppLovinMediatedAdInfo {
}
