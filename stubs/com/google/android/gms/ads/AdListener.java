// Stand-in for the ads SDK (ads are not rebuilt): the listener the editor overrides; since no ad
// ever loads, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
