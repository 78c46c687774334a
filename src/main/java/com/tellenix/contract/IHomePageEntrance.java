package com.tellenix.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description: 首页热门类别的统一入口
 */

@Deprecated
public interface IHomePageEntrance extends IProvider {

    /**
     * 切换到此入口所指向的页面后执行的操作
     *
     * @param nowActivity 当前所在的Activity
     */
    void onCreate(AppCompatActivity nowActivity);

    /**
     * 离开此入口所指向的页面后执行的操作
     *
     * @param nowActivity 当前所在的Activity
     */
    void onDestroy(AppCompatActivity nowActivity);
}
