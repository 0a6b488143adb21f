/*
 * Stand-in for the banner mediation SDK, which no registry here serves. With no ad network a
 * banner never loads: ConfigureAndShow hands back an empty banner view, adds nothing to the screen
 * and tells the listener that the load failed. Pause, Resume and Destroy take that view.
 */
package com.tappx;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public final class TAPPXAdBanner {
    public enum AdPosition { POSITION_BOTTOM }

    private TAPPXAdBanner() {
    }

    public static PublisherAdView ConfigureAndShow(Activity activity, PublisherAdView adView, String key,
            AdPosition position, boolean test, AdListener listener) {
        PublisherAdView banner = adView != null ? adView : new PublisherAdView(activity);
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
        return banner;
    }

    public static void Pause(PublisherAdView adView) {
        // The banner never holds an ad, so there is nothing to pause.
    }

    public static void Resume(PublisherAdView adView) {
        // The banner never holds an ad, so there is nothing to resume.
    }

    public static void Destroy(PublisherAdView adView) {
        // The banner never holds an ad, so there is nothing to destroy.
    }
}
