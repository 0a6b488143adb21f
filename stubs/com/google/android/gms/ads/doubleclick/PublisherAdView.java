/*
 * Stand-in for the ad SDK's banner view, which no registry here serves: an empty view that never
 * holds an ad.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

public class PublisherAdView extends View {
    public PublisherAdView(Context context) {
        super(context);
    }
}
