// Stand-in for the ad service's publisher full-screen ad: an ad service is not rebuilt here.
// The app only declares a field of this type.
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd {
}
