// Stand-in for the AppLovin SDK's mediation adapter config (plain; holds the parameters applied to it).
package com.applovin.mediation;

import java.util.HashMap;
import java.util.Map;

public class AppLovinMediationAdapterConfig {
    public final Map<String, Object> parameters = new HashMap<>();

    public void applyParameters(Map<String, ?> parameters) {
        if (parameters != null) {
            this.parameters.putAll(parameters);
        }
    }
}
