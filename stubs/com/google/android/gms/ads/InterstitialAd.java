/*
 * Stand-in for the ad SDK's full-screen ad, which no registry here serves. With no ad network a
 * load never fills: it tells the listener set at that time that it failed, and show() has nothing
 * to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
    }

    public void show() {
        // No load ever fills, so there is never an ad to show.
    }
}
