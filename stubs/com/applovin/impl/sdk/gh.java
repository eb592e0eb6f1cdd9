// Stand-in for the AppLovin SDK's internal string helpers (plain; ads are not rebuilt here).
package com.applovin.impl.sdk;

public final class gh {
    private gh() {
    }

    public static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }

    /** The ad's HTML for the placement; nothing is added to it here. */
    public static String a(String placement, String html) {
        return html;
    }
}
