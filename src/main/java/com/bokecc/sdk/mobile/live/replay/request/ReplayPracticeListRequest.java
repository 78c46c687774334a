/*
 * Fetches the practice list for a replay record and session and hands a CCReplayPracticeList to
 * the callback. The constructor puts both ids into a query map and starts the GET right away.
 * onParserBody wraps the whole body, and the listener methods forward success or failure. Before
 * running, each method checks PatchProxy for a replacement registered in changeQuickRedirect.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayPracticeList;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReplayPracticeListRequest extends LegacyApiRequest<CCReplayPracticeList> implements RequestListener {

	private final String tag = ReplayPracticeListRequest.class.getSimpleName();
	
	/**
	 * Both ids are put unchecked, null or empty included, and the request starts before the
	 * constructor returns.
	 */
	public ReplayPracticeListRequest(String recordId, String sessionId,
			ResponseCallback<CCReplayPracticeList> callback) {
		super(callback);
		Map<String, String> params = new HashMap<String, String>();
		params.put("recordId", recordId);
		params.put("sessionId", sessionId);
		onGet("https://eva.live-video.example/api/v1/practice/replay/info", params, this);
	}

	@Override
	public Object onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 490, new Class[] {JSONObject.class}, Object.class);
		if (proxy.isSupported) {return proxy.result;}
		// The body goes whole to CCReplayPracticeList; onRequestSuccess casts to the same type.
		return new CCReplayPracticeList(body);
	}

	@Override
	public boolean onHandleCode(int code, String message, Object data) {
		// Returns false for every code without reading message or data.
		return false;
	}

	@Override
	public void onRequestCancel() {
		
	}

	@Override
	public void onRequestSuccess(Object result) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 491, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		callback.onSuccess((CCReplayPracticeList)result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 492, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		// The failure code and message reach onFailure unchanged.
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
