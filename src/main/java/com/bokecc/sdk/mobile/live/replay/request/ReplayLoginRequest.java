/*
 * Logs a viewer into a replay and returns the server's CCReplayLoginInfo to the callback. The
 * constructor copies the login fields from ReplayLoginInfo into a query map, adds fixed service,
 * client and version values, and starts the GET. onParserBody wraps the whole body, and the
 * listener methods pass success or failure through. PatchProxy can replace any of these methods
 * when changeQuickRedirect holds a match.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReplayLoginRequest extends LegacyApiRequest<CCReplayLoginInfo> implements RequestListener{

	private final String tag = ReplayLoginRequest.class.getSimpleName();
	
	/**
	 * Every getter value is put even when it is null or empty; only groupid is filtered. service,
	 * client and version are the same on every login.
	 */
	public ReplayLoginRequest(ReplayLoginInfo replayLoginInfo, ResponseCallback<CCReplayLoginInfo> callback) {
		super(callback);
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", replayLoginInfo.getUserId());
		params.put("roomid", replayLoginInfo.getRoomId());
		params.put("liveid", replayLoginInfo.getLiveId());
		params.put("recordid", replayLoginInfo.getRecordId());
		params.put("viewername", replayLoginInfo.getViewerName());
		params.put("viewertoken", replayLoginInfo.getViewerToken());
		params.put("viewercustomua", replayLoginInfo.getViewerCustomUa());
		params.put("viewercustominfo", replayLoginInfo.getViewerCustomInfo());
		params.put("service", "3");
		params.put("client", "2");
		params.put("version", "4.9.0");
		// A null or empty group id leaves the groupid key out entirely rather than sending it
		// blank.
		if (!TextUtils.isEmpty(replayLoginInfo.getGroupId())) {
			params.put("groupid", replayLoginInfo.getGroupId());
		}
		onGet("https://view.live-video.example/api/callback/login",params,this);
	}

	@Override
	public Object onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 475, new Class[] {JSONObject.class}, Object.class);
		if (proxy.isSupported) {return proxy.result;}
		// The body is passed whole to CCReplayLoginInfo, and onRequestSuccess casts to the same
		// type, so the two change together.
		return new CCReplayLoginInfo(body);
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
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 476, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		callback.onSuccess((CCReplayLoginInfo)result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 477, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		// The failure code and message go to onFailure unchanged.
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
