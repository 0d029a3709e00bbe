package com.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdUtils {

	/**
	 * Loads a banner request into the given view.
	 */
	public static void showBannerAd(AdView adView, Context context) {
		adView.loadAd(new AdRequest.Builder().build());
	}
}
