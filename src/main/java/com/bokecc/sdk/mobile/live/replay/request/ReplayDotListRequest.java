/*
 * Loads the list of replay marks for one account and replay, authenticated by a token, and reports
 * a CCReplayDotListData to the callback. The constructor stores the token, builds the query and
 * starts the GET. onParserBody wraps the whole body, and the listener methods forward success or
 * failure. As in the other methods, PatchProxy may return a registered replacement before the body
 * runs.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayDotListData;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReplayDotListRequest extends LegacyApiRequest<CCReplayDotListData> implements RequestListener {

	public ReplayDotListRequest(String token, String accountId, String replayId, ResponseCallback<CCReplayDotListData> callback) {
		super(callback);
		// The token is written to the inherited AUTH_TOKEN first and then read back into the map
		// under X-HD-Token, so both hold the same value when onGet starts.
		AUTH_TOKEN = token;
		Map<String, String> params = new HashMap<String, String>();
		params.put("accountId", accountId);
		params.put("replayId", replayId);
		params.put("X-HD-Token", AUTH_TOKEN);
		onGet("https://view.live-video.example/api/replay/mark/search", params, this);
	}

	@Override
	public Object onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 478, new Class[] {JSONObject.class}, Object.class);
		if (proxy.isSupported) {return proxy.result;}
		// The body goes to CCReplayDotListData unchecked; onRequestSuccess casts back to this
		// type, so the two must change together.
		return new CCReplayDotListData(body);
	}

	@Override
	public boolean onHandleCode(int code, String message, Object data) {
		return false;
	}

	/**
	 * Cancellation does nothing here, and neither callback method is called from this class.
	 */
	@Override
	public void onRequestCancel() {
		
	}

	@Override
	public void onRequestSuccess(Object result) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 479, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		callback.onSuccess((CCReplayDotListData)result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 480, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
