package com.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils {

	/** The interstitial that the web screens show once it has loaded. */
	public static InterstitialAd iAd;

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info=manager.getActiveNetworkInfo();
		return info!=null && info.isConnected();
	}

	public static void showToast(Context context, String message, boolean isLong) {
		Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Starts loading a new interstitial; Constants.isAdloaded is set once it has loaded.
	 */
	public static void showAdvertisement(Activity activity) {
		iAd=new InterstitialAd(activity);
		iAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Constants.isAdloaded=true;
			}
		});
		iAd.loadAd(new AdRequest.Builder().build());
	}
}
