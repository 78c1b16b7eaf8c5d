/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt here): it shows no ads and
 * contacts no server. Only the members the game calls are present.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK entry point.
 */
public class MobileAds {

	/**
	 * Does nothing: there is no ad service to start.
	 */
	public static void initialize(Context context) {
	}
}
