package com.tellenix.ui.dialog;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import rx.subscriptions.CompositeSubscription;

/**
 * 对话框 Fragment 的基类
 */
public class BaseDialogFragment extends DialogFragment {

    private final CompositeSubscription lifecycleSubscriptions = new CompositeSubscription();

    /** Rx 订阅，对话框销毁时取消 */
    public CompositeSubscription getLifecycleSubscriptions() {
        return lifecycleSubscriptions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleSubscriptions.clear();
    }

    /** 参数，没有参数时抛出异常 */
    @NonNull
    public Bundle requireArgs() {
        return requireArguments();
    }

    /** 关闭对话框（状态保存后也可关闭） */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** 切换所在页面的横竖屏 */
    public void setLandscape(boolean landscape) {
        requireActivity().setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
