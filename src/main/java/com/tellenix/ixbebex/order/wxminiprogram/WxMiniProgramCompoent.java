/*
 * Connects the app to the WeChat Open SDK. It can check whether WeChat is installed, open a mini
 * program either plainly or at a page path with a productType query, and request a one-time
 * subscribe message. Each method builds its own IWXAPI from the given context and an app ID, then
 * sends at most one request. No state is kept between calls.
 */
package com.tellenix.ixbebex.order.wxminiprogram;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tellenix.contract.IWxMiniProgramComponent;

@Route(name = "打开微信小程序", path = "/order/wx_launch_miniprogram")
public class WxMiniProgramCompoent implements IWxMiniProgramComponent {


    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isWeChatAppInstalled(Context context, String WxAppID) {
        // The app ID is registered with WeChat before the install check, and the method returns
        // the result of isWXAppInstalled unchanged.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, WxAppID);
        api.registerApp(WxAppID);
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onStartWxMiniProgram(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
//小程序原始ID
        req.userName = "YOUR_MINI_PROGRAM_ID";

        //体验版：WXMPEnv.Trial(2),测试版：WXMPEnv.Test(1),正式版 : WXMPEnv.Release(0)
        req.miniprogramType = 0;
        // The boolean from sendReq is dropped, so callers cannot tell whether WeChat accepted the
        // launch request.
        api.sendReq(req);

    }

    @Override
    public void onStartWxMiniProgramFromH5(Context context, String path, String productType) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
//小程序原始ID
        req.userName = "YOUR_MINI_PROGRAM_ID";

//拉起小程序页面的可带参路径
        req.path = path + "?productType=" + productType;

        //体验版：WXMPEnv.Trial(2),测试版：WXMPEnv.Test(1),正式版 : WXMPEnv.Release(0)
        req.miniprogramType = 0;
        api.sendReq(req);

    }

    @Override
    public void onStartWxOnceMsg(Context context, String WxAppID, String templateID, int scene) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, WxAppID);
        // The scene and templateID are passed through as given, and the boolean returned by
        // sendReq is dropped.
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = scene;
        req.templateID = templateID;
        api.sendReq(req);
    }

}
