/*
 * Parses the first ad service's JSON reply into display settings and a list of materials,
 * rejecting replies whose result is not 1. The reply holds a "response" object whose "ad" array
 * contains strings, each itself a JSON object parsed by the inner material class. Materials read
 * the enclosing response's adId when building their click tracking URL, so the inner class is not
 * static.
 */
package com.cc.sdk.mobile.ad;

import com.cc.sdk.mobile.exception.ErrorCode;
import com.cc.sdk.mobile.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.error.SdkException;

public class FirstAdResponse {
	
	private List<FirstAdMaterial> materials = new ArrayList<FirstAdMaterial>();
	
	private int adId;
	
	private int result;
	
	private int time;
	
	private int canClick;
	
	private int canSkip;
	
	private boolean video;

	public FirstAdResponse(String info) throws JSONException, SdkException {
		// A null body is reported as a network error; malformed JSON or a missing required key
		// throws JSONException from the parsing below.
		if (info == null) {
			throw new SdkException(ErrorCode.NETWORK_ERROR, "网络请求失败");
		}
		
		JSONObject rootObject = new JSONObject(info);
		JSONObject response = rootObject.getJSONObject("response");
		result = response.getInt("result");
		// Any other result aborts with the numeric err value as the message, e.g. err 3 gives the
		// message "3".
		if (result != 1) {
			throw new SdkException(ErrorCode.PROCESS_FAIL, response.getInt("err") + "");
		}
		
		// adid is optional and stays 0 when absent; time, canclick and canskip are required.
		if (response.has("adid")) {
			adId = response.getInt("adid");
		}
		time = response.getInt("time");
		canClick = response.getInt("canclick");
		canSkip = response.getInt("canskip");
		JSONArray udArray = response.getJSONArray("ad");
		for (int i = 0 ; i < udArray.length() ; i++) {
			FirstAdMaterial udPart = new FirstAdMaterial(udArray.getString(i));
			this.materials.add(udPart);
		}
		
		// The type is judged from the first material alone: a URL ending in mp4 marks the whole ad
		// as video, and an empty array leaves video false.
		if (materials.size() > 0) {
			if (materials.get(0).getMaterial().endsWith("mp4")) {
				video = true;
			} else {
				video = false;
			}
		}
	}

	public List<FirstAdMaterial> getMaterials() {
		return materials;
	}

	public int getCanClick() {
		return canClick;
	}

	public int getCanSkip() {
		return canSkip;
	}

	public int getResult() {
		return result;
	}

	public int getTime() {
		return time;
	}

	public boolean isVideo() {
		return video;
	}

	public void setMaterials(List<FirstAdMaterial> materials) {
		this.materials = materials;
	}

	public void setCanClick(int canClick) {
		this.canClick = canClick;
	}

	public void setCanSkip(int canSkip) {
		this.canSkip = canSkip;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setVideo(boolean video) {
		this.video = video;
	}



	public class FirstAdMaterial {
		
		private int materialId;
		
		private String clickStatsUrl = "https://ads.example/servlet/mobile/clickstats?";
		
		private String material;
		
		private String clickUrl;
		
		public FirstAdMaterial(String info) throws JSONException {
			JSONObject udObject = new JSONObject(info);
			this.material = HttpUtil.formatUrl(udObject.getString("material"));
			this.clickUrl = udObject.getString("clickurl");
			if (udObject.has("materialid")) {
				this.materialId = udObject.getInt("materialid");
			}
		}
		
		/**
		 * Built on each call, so a later setClickUrl changes the result; a missing materialid is
		 * sent as 0.
		 */
		private String buildTrackingUrl() {
			Map<String, String> params = new HashMap<String, String>();
			params.put("adid", adId + "");
			params.put("clickurl", this.clickUrl);
			params.put("materialid", materialId + "");
			return clickStatsUrl + HttpUtil.createQueryString(params);
		}

		public String getTrackingUrl() {
			return buildTrackingUrl();
		}

		public String getMaterial() {
			return material;
		}

		public void setClickUrl(String clickUrl) {
			this.clickUrl = clickUrl;
		}

		public void setMaterial(String material) {
			this.material = material;
		}

	}



}
