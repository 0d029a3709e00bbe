/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. It shows no ad:
 * loadAd reports a loaded ad to the listener at once, and show does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener=listener;
	}

	public void loadAd(AdRequest request) {
		if (listener!=null) {
			listener.onAdLoaded();
		}
	}

	public void show() {
	}
}
