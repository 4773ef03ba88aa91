/* Stand-in for Google Mobile Ads, which no registry serves: no network; a load answers with an ad on the main looper. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
	private final Bundle mNetworkExtras;

	private AdRequest(final Bundle pNetworkExtras) {
		this.mNetworkExtras = pNetworkExtras;
	}

	@Override
	public String toString() {
		return "AdRequest" + this.mNetworkExtras;
	}

	public static class Builder {
		private final Bundle mNetworkExtras = new Bundle();

		public Builder addNetworkExtrasBundle(final Class<?> pAdapterClass, final Bundle pNetworkExtras) {
			this.mNetworkExtras.putBundle(pAdapterClass.getName(), pNetworkExtras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this.mNetworkExtras);
		}
	}
}
