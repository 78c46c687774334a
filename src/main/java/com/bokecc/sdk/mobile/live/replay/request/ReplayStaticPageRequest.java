/*
 * Downloads static page data from a caller-supplied url and delivers it as a list of
 * ReplayStaticPageInfo. The constructor starts the GET at once with no query map. onParserBody
 * turns each element of the datas array into one ReplayStaticPageInfo, and the listener methods
 * forward the list or the failure to the callback. PatchProxy may substitute any method when
 * changeQuickRedirect holds a match.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayStaticPageRequest extends LegacyApiRequest<List<ReplayStaticPageInfo>> implements RequestListener {

	public ReplayStaticPageRequest(String url,
			ResponseCallback<List<ReplayStaticPageInfo>> callback) {
		super(callback);
		// The url is used as given; with no parameter map, any query must already be part of it.
		onGet(url, null, this);
	}

	@Override
	public List<ReplayStaticPageInfo> onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 496, new Class[] {JSONObject.class}, List.class);
		if (proxy.isSupported) {return (List<ReplayStaticPageInfo>)proxy.result;}
		List<ReplayStaticPageInfo> staticPageInfos = null;
		// A null body returns null instead of a list, so success may deliver null.
		if (body != null && !TextUtils.isEmpty(body.toString())) {
			staticPageInfos = new ArrayList<ReplayStaticPageInfo>();
			// 数组在 datas 字段中（datas 不是对象时，收到的是整个响应）
			JSONArray staticPageJson = body.getJSONArray("datas");
			// getJSONArray throws when datas is missing or not an array, so such a body fails the
			// parse; a datas of two objects gives a list of two in array order.
			for (int j = 0; j < staticPageJson.length(); j++) {
				JSONObject staticPageObj = staticPageJson.getJSONObject(j);
				ReplayStaticPageInfo staticPageInfo = new ReplayStaticPageInfo(staticPageObj);
				staticPageInfos.add(staticPageInfo);
			}
		}
		return staticPageInfos;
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
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 497, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		// The cast matches the list type built in onParserBody.
		callback.onSuccess((List<ReplayStaticPageInfo>)result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 498, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		// The code and message are forwarded to onFailure unchanged.
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
