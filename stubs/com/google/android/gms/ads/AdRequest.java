/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt here): a request that carries nothing.
 */
package com.google.android.gms.ads;

/**
 * An empty ad request, built with {@code new AdRequest.Builder().build()}.
 */
public class AdRequest {

	/**
	 * Builds an empty request.
	 */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
