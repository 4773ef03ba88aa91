/* Stand-in for Google Mobile Ads, which no registry serves: no network; a load answers with an ad on the main looper. */
package com.google.ads.mediation.admob;

/** Names the AdMob network in AdRequest.Builder.addNetworkExtrasBundle. */
public class AdMobAdapter {
}
