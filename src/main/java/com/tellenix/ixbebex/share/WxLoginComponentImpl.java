/*
 * Starts a WeChat sign-in through ShareSDK and turns the result into a WeChatLoginMsgBean posted
 * on the default EventBus, so a caller of getWxCode gets the outcome as an event rather than a
 * return value. getWxCode attaches the shared wxPlatformListener to the platform before calling
 * showUser. Each listener callback then posts one bean with a SUCCESS, FAILED, ERROR or CANCEL
 * state.
 */
package com.tellenix.ixbebex.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.IWxLoginComponent;
import com.tellenix.contract.wechat.WeChatLoginMsgBean;
import com.tellenix.contract.wechat.WeChatLoginState;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 微信登录组件的实现类 </P>
 */
@Route(path = "/share/wx_login", name = "打开微信小程序")
public class WxLoginComponentImpl implements IWxLoginComponent {

    private final static String TAG = "WxLoginComponentImpl-->";

    @Override
    public void init(Context context) {

    }


    @Override
    public void getWxCode(Context context, String extraData) {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // Dropping the stored account first makes showUser authorize again instead of reusing an
        // earlier session.
        plat.removeAccount(true);
        plat.SSOSetting(true);
        plat.setPlatformActionListener(wxPlatformListener);
        plat.showUser(null);
    }

    private final PlatformActionListener wxPlatformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // 仅状态为8时视为登录成功
            if (i == 8) {
                // The unionid is cast straight to String, so if the map has no such key the
                // SUCCESS bean carries a null id.
                String mUnionId = (String) hashMap.get("unionid");
                EventBus.getDefault().post(new WeChatLoginMsgBean(mUnionId, "", WeChatLoginState.SUCCESS));
            } else {
                EventBus.getDefault().post(new WeChatLoginMsgBean("", "微信登录失败,请尝试其它登录方式", WeChatLoginState.FAILED));
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            EventBus.getDefault().post(new WeChatLoginMsgBean("", "微信登录异常,请稍后再试", WeChatLoginState.ERROR));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            EventBus.getDefault().post(new WeChatLoginMsgBean("", "取消微信登录", WeChatLoginState.CANCEL));
        }
    };
}
