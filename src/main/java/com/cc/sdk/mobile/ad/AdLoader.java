/*
 * Fetches two kinds of ad from one endpoint, each on its own background thread, and reports the
 * outcome through the listener. Both loads share the uid and vid parameters set in the constructor
 * and differ only in the type value appended to the URL. Each load creates a fresh HttpRequester
 * and keeps it in a field so the matching cancel method can shut it down.
 */
package com.cc.sdk.mobile.ad;

import com.cc.sdk.mobile.exception.ErrorCode;
import com.cc.sdk.mobile.util.HttpUtil;
import com.cc.sdk.mobile.util.HttpUtil.HttpMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import sdk.error.SdkException;

public class AdLoader {

	private String baseUrl = "https://ads.example/servlet/mobile/adloader?";
	
	private Thread adThread;
	
	private Thread secondAdThread;
	
	private AdLoadListener listener;
	
	private Map<String, String> params = new HashMap<String, String>();
	
	private HttpRequester adRequester;
	
	private HttpRequester secondAdRequester;
	
	public AdLoader(AdLoadListener listener, String uid, String vid) {
		this.listener = listener;
		params.put("uid", uid);
		params.put("vid", vid);
	}
	
	/**
	 * Does nothing without a listener, or while an earlier first-ad thread is still alive, so at
	 * most one first-ad request runs per loader.
	 */
	public void startLoadingAd() {
		if (listener == null) {
			return;
		}
		
		if (adThread != null && adThread.isAlive()) {
			return;
		}
		
		adThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Callbacks fire on this worker thread, not the caller's; a null body covers any
				// network failure or non-200 status.
				String url = baseUrl + HttpUtil.createQueryString(params) + "&type=1";
				adRequester = new HttpRequester();
				String info = adRequester.request(url, 5000, null, HttpMethod.GET);
				if (info == null) {
					listener.onError(new SdkException(ErrorCode.NETWORK_ERROR, "请求接口失败"));
					return;
				}
				
				FirstAdResponse response;
				try {
					response = new FirstAdResponse(info);
				} catch (JSONException e) {
					listener.onError(new SdkException(ErrorCode.PROCESS_FAIL, e.getMessage()));
					return;
				} catch (SdkException e) {
					listener.onError(e);
					return;
				}
				
				listener.onAdLoaded(response);
			}
			
		});
		adThread.start();
	}
	
	/**
	 * Same flow with type=2, its own thread, requester and callbacks, so both loads can run at
	 * once.
	 */
	public void startLoadingSecondAd() {
		if (listener == null) {
			return;
		}
		
		if (secondAdThread != null && secondAdThread.isAlive()) {
			return;
		}
		
		secondAdThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				String url = baseUrl + HttpUtil.createQueryString(params) + "&type=2";
				secondAdRequester = new HttpRequester();
				String info = secondAdRequester.request(url, 5000, null, HttpMethod.GET);
				if (info == null) {
					listener.onSecondError(new SdkException(ErrorCode.NETWORK_ERROR, "请求接口失败"));
					return;
				}
				
				SecondAdResponse response;
				try {
					response = new SecondAdResponse(info);
				} catch (JSONException e) {
					listener.onSecondError(new SdkException(ErrorCode.PROCESS_FAIL, e.getMessage()));
					return;
				} catch (SdkException e) {
					listener.onSecondError(e);
					return;
				}
				
				listener.onSecondAdLoaded(response);
			}
			
		});
		secondAdThread.start();
	}
	
	/**
	 * Shuts down the latest first-ad requester's client; before the worker has created one, this
	 * does nothing.
	 */
	public void cancelAd() {
		if (adRequester != null) {
			adRequester.close();
		}
	}
	
	public void cancelSecondAd() {
		if (secondAdRequester != null) {
			secondAdRequester.close();
		}
	}
	
}
