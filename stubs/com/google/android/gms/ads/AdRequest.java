/*
 * Stand-in for the ad SDK's request, which no registry here serves: an empty request made by its
 * Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** Code given to onAdFailedToLoad: there is no ad network to reach here. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
