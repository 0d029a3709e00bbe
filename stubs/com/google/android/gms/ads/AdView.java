/*
 * Stand-in for Google Mobile Ads' AdView, which no registry here serves. An empty view that
 * layouts can inflate; it shows no ad and keeps the last request that was loaded into it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdRequest adRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		adRequest=request;
	}

	public AdRequest getAdRequest() {
		return adRequest;
	}
}
