/*
 * Fetches one practice by practice id and session id and delivers it to a ResponseCallback. The
 * constructor builds the query and starts the GET itself, so the request is under way as soon as
 * the object exists. onParserBody turns the body into a PracticeInfo or null, and the two listener
 * methods pass success or failure on to the callback. Each overridable method first asks
 * PatchProxy whether changeQuickRedirect supplies a replacement, and if so returns that result
 * instead of running its own body.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PracticeInfoRequest extends LegacyApiRequest implements RequestListener {

	private final String tag = PracticeInfoRequest.class.getSimpleName();
	
	/**
	 * super(callback) runs before onGet, so the callback is already held when the request starts;
	 * both ids go into the map as given, null included.
	 */
	public PracticeInfoRequest(String practiceId, String sessionId,
			ResponseCallback<PracticeInfo> callback) {
		super(callback);
		Map<String, String> params = new HashMap<String, String>();
		params.put("practiceId", practiceId);
		params.put("sessionId", sessionId);
		onGet("/api/practice/info", params, this);
	}

	@Override
	public Object onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 487, new Class[] {JSONObject.class}, Object.class);
		if (proxy.isSupported) {return proxy.result;}
		// getInt throws if isExist is missing or not numeric, which fails the parse; any value
		// other than 1 returns null, and onRequestSuccess forwards its result to onSuccess without
		// a cast.
		if (body.getInt("isExist") == 1) {// 练习存在时解析练习信息
			JSONObject practiceJson = body.getJSONObject("practice");
			PracticeInfo practiceInfo = new PracticeInfo(practiceJson);
			return practiceInfo;
		}
		return null;
	}

	@Override
	public boolean onHandleCode(int code, String message, Object data) {
		return false;
	}

	@Override
	public void onRequestCancel() {
		
	}

	@Override
	public void onRequestSuccess(Object result) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 488, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		callback.onSuccess(result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 489, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
