// Stand-in for the Google Mobile Ads SDK's ad size: AdView always takes a banner's height.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
