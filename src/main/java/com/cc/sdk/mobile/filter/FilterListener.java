/*
 * Receives a filter run's lifecycle events, with onProgress reporting an integer progress.
 */
package com.cc.sdk.mobile.filter;

public interface FilterListener
{
	public void onStart();

	public void onSuccess();

	public void onFinish();

	public void onCancel();

	public void onError();

	public void onProgress(int progress);

}
