/*
 * Downloads replay drawing data from a caller-supplied url and delivers it as a list of
 * ReplayDrawData. The constructor starts the GET at once with no extra parameters. onParserBody
 * reads the datas array into one object per element, and the listener methods forward the list or
 * the failure to the callback. Each method can be replaced through PatchProxy when
 * changeQuickRedirect provides a match.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayDrawDataRequest extends LegacyApiRequest<List<ReplayDrawData>> implements RequestListener{

	private final String tag = ReplayDrawDataRequest.class.getSimpleName();
	
	public ReplayDrawDataRequest(String url,
								 ResponseCallback<List<ReplayDrawData>> callback) {
		super(callback);
		// The url is used exactly as given, with no query map, so any parameters must already be
		// part of it.
		onGet(url, null, this);
	}

	@Override
	public List<ReplayDrawData> onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 493, new Class[] {JSONObject.class}, List.class);
		if (proxy.isSupported) {return (List<ReplayDrawData>)proxy.result;}
		List<ReplayDrawData> replayDrawDatas = null;
		// A null body returns null rather than a list, so a caller may receive null on success.
		if (body != null && !TextUtils.isEmpty(body.toString())) {
			replayDrawDatas = new ArrayList<ReplayDrawData>();
			// 数组在 datas 字段中（datas 不是对象时，收到的是整个响应）
			JSONArray bodyJson = body.getJSONArray("datas");
			// getJSONArray throws when datas is missing or is not an array, which fails the parse
			// instead of yielding an empty list; a datas of three objects gives a list of three in
			// array order.
			for (int j = 0; j < bodyJson.length(); j++) {
				JSONObject bodyObj = bodyJson.getJSONObject(j);
				ReplayDrawData replayDrawData = new ReplayDrawData(bodyObj);
				replayDrawDatas.add(replayDrawData);
			}
		}
		return replayDrawDatas;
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
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 494, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		callback.onSuccess((List<ReplayDrawData>)result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 495, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		// The code and message reach onFailure unchanged.
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
