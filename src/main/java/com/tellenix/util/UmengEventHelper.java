/*
 * Sends an analytics event through the Umeng agent with the app-wide context, adding the account
 * name and user ID to its parameters whenever a user is logged in.
 */
package com.tellenix.util;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.global.UserInfoManager;

import java.util.HashMap;

public class UmengEventHelper {
	public static final String TAG = "UmengEventUtil";

	public static void onEvent(String eventId, @Nullable HashMap<String, String> params) {
		if (params == null) {
			// A map passed in is changed in place, so the caller's map gains the user keys.
			params = new HashMap<String, String>();
		}
		if (GlobalProductHelper.getCurrentUserInfoManager().isLoggedIn()) {
			params.put("username", GlobalProductHelper.getCurrentUserInfoManager().getAccountName());
			params.put("userid", "" + UserInfoManager.getInstance().getUserId());
		}
		MobclickAgent.onEvent(AppComponent.getInstance().getContext(), eventId, params);
	}

}
