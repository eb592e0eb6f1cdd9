// Stand-in for the AppLovin SDK's internal VAST companion ad (plain; holds its resource).
package com.applovin.impl.a;

public class f {
    private final i resource;

    public f(i resource) {
        this.resource = resource;
    }

    public i b() {
        return resource;
    }
}
