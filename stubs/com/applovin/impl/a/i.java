// Stand-in for the AppLovin SDK's internal VAST companion resource (plain; holds what it was given).
package com.applovin.impl.a;

import android.net.Uri;

public class i {
    private final j kind;
    private final Uri uri;
    private final String contents;

    public i(j kind, Uri uri, String contents) {
        this.kind = kind;
        this.uri = uri;
        this.contents = contents;
    }

    public j a() {
        return kind;
    }

    public Uri b() {
        return uri;
    }

    public String c() {
        return contents;
    }
}
