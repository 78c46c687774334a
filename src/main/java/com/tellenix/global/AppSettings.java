package com.tellenix.global;

import appcontext.AppContextProvider;

import com.sytatia.escode.R;

/**
 * 应用的设置项
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /**
     * 推荐给好友的分享文字
     */
    public String getShareText() {
        return AppContextProvider.get().getString(R.string.invite_share_content);
    }
}
