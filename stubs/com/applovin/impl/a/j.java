// Stand-in for the AppLovin SDK's internal VAST resource kind (plain; ads are not rebuilt here).
package com.applovin.impl.a;

public enum j {
    STATIC,
    HTML,
    IFRAME
}
