// Stand-in for Facebook Audience Network (ads are not rebuilt: no fill, nothing is shown).
package com.facebook.ads;

/**
 * An enum with one size here, unlike Audience Network, where AdSize is a class of constants.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
