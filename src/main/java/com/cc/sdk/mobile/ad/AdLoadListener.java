/*
 * Callbacks for the two ad loads, each reporting either a parsed response or an error.
 */
package com.cc.sdk.mobile.ad;

import sdk.error.SdkException;

public interface AdLoadListener {
	
	public void onAdLoaded(FirstAdResponse ad);
	
	public void onError(SdkException e);
	
	public void onSecondAdLoaded(SecondAdResponse secondAd);
	
	public void onSecondError(SdkException e);

}
