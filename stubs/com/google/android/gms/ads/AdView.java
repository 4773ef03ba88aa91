/* Stand-in for Google Mobile Ads, which no registry serves: no network; a load answers with an ad on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A banner inflated from the layout; it shows nothing and logs each load. */
public class AdView extends View {
	public AdView(final Context pContext, final AttributeSet pAttributes) {
		super(pContext, pAttributes);
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i("Ads", "banner load " + pAdRequest);
	}
}
