/*
 * Declares the Mine tab's MVP contract: MineView is what the presenter drives, and
 * AbsMinePresenter binds the generic base presenter to that view.
 */
package com.sytatia.jinzhi.mine;

import android.content.Context;

import com.tellenix.contract.communicate.ProductProvider.ProductInfo;
import com.tellenix.contract.communicate.UserProvider.UserInfo2;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.LifecycleView;

/**
 * "我的"tab的MVP的契约
 */
public class MineContract {
    /**
     * MineFragment implements this view. MinePresenter calls showUserInfo, setVipIconVisible and
     * setPrivateServiceVisible from its subscriptions.
     */
    public interface MineView extends LifecycleView {
        /**
         * The fragment reads productInfo only for logged-in users, to show the product name beside
         * the phone number.
         */
        void showUserInfo(UserInfo2 userInfo, ProductInfo productInfo);
        void setUpdateTipsVisible(boolean visible);
        void setPrivateServiceVisible(boolean visible);
        void setVipIconVisible(boolean visible);
        void setAgentVisible(boolean visible);
    }

    /**
     * Declared type of MineFragment.presenter and of the presenter the Dagger module provides.
     * MinePresenter is the implementation.
     */
    public static abstract class AbsMinePresenter
        extends BaseFragmentPresenter<MineView> {

        public AbsMinePresenter(Context context, MineView view) {
            super(context, view);
        }
    }
}
