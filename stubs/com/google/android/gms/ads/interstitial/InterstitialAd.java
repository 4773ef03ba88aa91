/* Stand-in for Google Mobile Ads, which no registry serves: no network; a load answers with an ad on the main looper. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
	private final String mAdUnitId;

	private InterstitialAd(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public static void load(final Context pContext, final String pAdUnitId, final AdRequest pAdRequest, final InterstitialAdLoadCallback pLoadCallback) {
		Log.i("Ads", "interstitial load " + pAdUnitId + " " + pAdRequest);
		// Never fails, unlike the real load, which may call onAdFailedToLoad.
		new Handler(Looper.getMainLooper()).post(() -> pLoadCallback.onAdLoaded(new InterstitialAd(pAdUnitId)));
	}

	public void show(final Activity pActivity) {
		// Logs only, with no display.
		Log.i("Ads", "interstitial show " + this.mAdUnitId);
	}
}
