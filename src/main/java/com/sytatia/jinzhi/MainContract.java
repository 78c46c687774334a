/*
 * Pairs the main screen's roles: the view shows product details and an unread message count, and
 * the presenter is a fragment presenter bound to that view type.
 */
package com.sytatia.jinzhi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;

interface MainContract {
    abstract class AbsMainPresenter extends BaseFragmentPresenter<MainView> {

        public AbsMainPresenter(Context context, MainView view) {
            super(context, view);
        }
    }

    interface MainView extends BaseView {
        void showProductInfo(@NonNull IProductInfoManager.IProductInfo productInfo);

        void showUnreadCount(int unreadCount);
    }
}
