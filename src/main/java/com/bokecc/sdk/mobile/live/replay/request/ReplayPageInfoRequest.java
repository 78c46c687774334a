/*
 * Fetches the replay page metadata for a room and live session and builds a CCReplayPageInfo from
 * it. The constructor sends user, room and live ids, plus the record id when one is given.
 * onParserBody reads three optional arrays under meta: broadcasts become a time-sorted broadcast
 * list, page changes fill both a time-sorted page list and a shared timeline, and animations join
 * that timeline, which is then sorted by time as a whole. The listener methods forward the result
 * or failure, and PatchProxy may replace any method, including each comparator.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayPageInfo;
import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayPageInfoRequest extends LegacyApiRequest<CCReplayPageInfo> implements RequestListener{

	public ReplayPageInfoRequest(String userId, String roomId, String liveId, String recordId,
								 ResponseCallback<CCReplayPageInfo> callback) {
		super(callback);
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		params.put("roomid", roomId);
		params.put("liveid", liveId);
		// recordid is sent only when non-empty; a null or empty record id omits the key.
		if (!TextUtils.isEmpty(recordId)) params.put("recordid", recordId);
		onGet("https://view.live-video.example/api/view/replay/v2/info", params, this);
	}

	@Override
	public CCReplayPageInfo onParserBody(JSONObject body) throws Exception {
		
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 481, new Class[] {JSONObject.class}, CCReplayPageInfo.class);
		if (proxy.isSupported) {return (CCReplayPageInfo)proxy.result;}
		// getJSONObject throws when meta is absent, failing the whole parse; the three arrays
		// below are each optional.
		JSONObject metaObj = body.getJSONObject("meta");
		CCReplayPageInfo pageInfo = new CCReplayPageInfo();
		// Without broadcast the setter is never called, so pageInfo keeps whatever broadcast list
		// CCReplayPageInfo starts with.
		if (metaObj.has("broadcast")) {
			List<ReplayBroadCastMsg> broadcastMsgList = new ArrayList<ReplayBroadCastMsg>();
			JSONArray broadcasts = metaObj.getJSONArray("broadcast");
			for (int i = 0; i < broadcasts.length(); i++) {
				JSONObject broadcast = broadcasts.getJSONObject(i);
				ReplayBroadCastMsg broadCastMsg = new ReplayBroadCastMsg(broadcast);
				broadcastMsgList.add(broadCastMsg);
			}
			// Sorts ascending by time; Integer.compareTo avoids the overflow a subtraction could
			// hit, and Collections.sort is stable, so equal times keep server order.
			Collections.sort(broadcastMsgList, new Comparator<ReplayBroadCastMsg>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public int compare(ReplayBroadCastMsg lhs, ReplayBroadCastMsg rhs) {
					PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 484, new Class[] {ReplayBroadCastMsg.class, ReplayBroadCastMsg.class}, int.class);
					if (proxy.isSupported) {return (int)proxy.result;}
					return Integer.valueOf(lhs.getTime()).compareTo(Integer.valueOf(rhs.getTime()));
				}
				
			});
			pageInfo.setBroadcastMsgList(broadcastMsgList);
		}
		
		// One timeline for both page changes and animations, sorted together below.
		List<ReplayDrawInterface> replayMsgList = new ArrayList<ReplayDrawInterface>();
		
		if (metaObj.has("pageChange")) {
			List<ReplayPageInfo> pageInfoList = new ArrayList<ReplayPageInfo>();
			JSONArray pageChanges = metaObj.getJSONArray("pageChange");
			for (int i = 0; i < pageChanges.length(); i++) {
				JSONObject pageChange = pageChanges.getJSONObject(i);
				ReplayPageInfo _pageInfo = new ReplayPageInfo(pageChange);
				pageInfoList.add(_pageInfo);
				// Each pageChange entry is parsed twice: as a ReplayPageInfo for the page list and
				// as a ReplayPageChange, built with true, for the timeline.
				ReplayPageChange replayPageChange = new ReplayPageChange(pageChange, true);
				replayMsgList.add(replayPageChange);
			}
			Collections.sort(pageInfoList, new Comparator<ReplayPageInfo>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public int compare(ReplayPageInfo lhs, ReplayPageInfo rhs) {
					PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 485, new Class[] {ReplayPageInfo.class, ReplayPageInfo.class}, int.class);
					if (proxy.isSupported) {return (int)proxy.result;}
					return Integer.valueOf(lhs.getTime()).compareTo(Integer.valueOf(rhs.getTime()));
				}
				
			});
			// As with broadcasts, the page list is set only when pageChange exists.
			pageInfo.setPageInfoList(pageInfoList);
		}
		if (metaObj.has("animation")) {
			JSONArray animations = metaObj.getJSONArray("animation");
			for (int i = 0; i < animations.length(); i++) {
				JSONObject animation = animations.getJSONObject(i);
				ReplayPageAnimation pageAnimation = new ReplayPageAnimation(animation);
				replayMsgList.add(pageAnimation);
			}
		}
		// Example: page change at 10, animation at 5, page change at 20 gives animation 5, change
		// 10, change 20; at equal times the stable sort keeps page changes ahead of animations,
		// since they were added first.
		Collections.sort(replayMsgList, new Comparator<ReplayDrawInterface>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public int compare(ReplayDrawInterface lhs, ReplayDrawInterface rhs) {
				PatchProxyResult proxy = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 486, new Class[] {ReplayDrawInterface.class, ReplayDrawInterface.class}, int.class);
				if (proxy.isSupported) {return (int)proxy.result;}
				return Integer.valueOf(lhs.getTime()).compareTo(Integer.valueOf(rhs.getTime()));
			}
		});
		// The timeline is always set, as an empty list when neither array is present.
		pageInfo.setReplayMsgList(replayMsgList);
		return pageInfo;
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
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 482, new Class[] {Object.class}, void.class);
		if (proxy.isSupported) {return;}
		
		// The cast matches the type onParserBody builds; changing one means changing the other.
		callback.onSuccess((CCReplayPageInfo)result);
	}

	@Override
	public void onRequestFailed(int code, String message) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 483, new Class[] {int.class, String.class}, void.class);
		if (proxy.isSupported) {return;}
		callback.onFailure(code, message);
	}



	public static ChangeQuickRedirect changeQuickRedirect;
}
