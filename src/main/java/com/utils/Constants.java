package com.utils;

/**
 * Interstitial ad flags shared by every screen.
 */
public class Constants {

	/** Set when the interstitial has loaded, cleared when a screen shows it. */
	public static boolean isAdloaded=false;

	/** Set once a screen has shown the interstitial, so no later screen shows it again. */
	public static boolean isSecondacalled=false;
}
