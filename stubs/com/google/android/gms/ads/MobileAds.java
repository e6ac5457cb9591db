// Stand-in for the ads SDK (ads are not rebuilt): only the member the editor calls; it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
