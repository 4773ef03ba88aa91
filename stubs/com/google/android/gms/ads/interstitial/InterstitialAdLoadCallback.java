/* Stand-in for Google Mobile Ads, which no registry serves: no network; a load answers with an ad on the main looper. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	public void onAdLoaded(final InterstitialAd pInterstitialAd) {
	}

	public void onAdFailedToLoad(final LoadAdError pLoadAdError) {
	}
}
