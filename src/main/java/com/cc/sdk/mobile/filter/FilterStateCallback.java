/*
 * Reports whether filter setup became ready or failed, and when it completed.
 */
package com.cc.sdk.mobile.filter;

public interface FilterStateCallback
{
	public void onReady();

	public void onFailure();

	public void onComplete();

}
