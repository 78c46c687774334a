/*
 * Defines the contract between the live-lesson list screen and its presenter. The view interface
 * lets the presenter drive the screen: lists, states, dialogs and payment results. The abstract
 * presenter is what the view calls to load data, switch weeks, book lessons and submit a phone
 * number.
 */
package com.sytatia.jinzhi.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

import app.order.OrderSource;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.LifecycleView;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.LivePageBean;

import java.util.List;

public class LiveContract {
    /**
     * Callbacks the presenter uses to drive the screen; the fragment below implements them.
     */
    interface LiveView extends LifecycleView {
        // 显示需要购买课程交互
        void showNeedPurchaseDialog(LivePageBean.LiveItemBean bean);

        // 显示预约成功
        void showOrderSuccess(LivePageBean.LiveItemBean bean);

        void showViewState(@NonNull StateFrameLayout.ViewState viewState);

        void showLiveList(@NonNull List<LivePageBean.LiveItemBean> items);

        void showProductName(String title);

        void showWeekTitle(int week);

        void showEmpty(String msg);

        void showLoading(@Nullable String msg);

        void hideLoading();

        void showPaySuccess(@NonNull OrderSource.OrderInfo orderInfo);

        void showError(String msg);

        void showTrialDialog(LivePageBean.LiveItemBean bean, AskLiveLessonRoleResponse askLiveLessonRoleResponse);

    }

    /**
     * Built with the context and the view it will call back into.
     */
    abstract static class AbsLivePresenter extends BaseFragmentPresenter<LiveView> {

        public AbsLivePresenter(Context context, LiveView view) {
            super(context, view);
        }


        /**
         * Returns the week now shown; the fragment's week picker uses its absolute value as the
         * highlighted row index.
         */
        public abstract int getCurrentWeek();

        // 切换周次
        public abstract void changeWeek(int week);

        // 加载数据
        public abstract void loadData();

        // 提交手机号码
        public abstract void submitPhone(LivePageBean.LiveItemBean itemBean, @Nullable String phone);

        /**
         * 预约
         */
        public abstract void orderLive(LivePageBean.LiveItemBean bean);
    }
}
