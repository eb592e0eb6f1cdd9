// Stand-in for the AppLovin SDK's internal string helpers (plain; ads are not rebuilt here).
package com.applovin.impl.sdk;

public final class gh {
    // Token in ad HTML that a() replaces with the placement.
    private static final String PLACEMENT_TOKEN = "{PLACEMENT}";

    private gh() {
    }

    public static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }

    /** Returns the html with the placement filled in (null placement becomes empty). */
    public static String a(String placement, String html) {
        if (html == null) {
            return null;
        }
        return html.replace(PLACEMENT_TOKEN, placement != null ? placement : "");
    }
}
