/*
 * Defines the contract between the news screen and its presenter. The view shows load states, the
 * product name, an empty message, a first page and appended pages, and it reports when load-more
 * ends or fails. The presenter is tied to that view through its base class and must support
 * refresh and paging.
 */
package com.sytatia.jinzhi.news;

import androidx.annotation.NonNull;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.LifecycleView;
import com.tellenix.shell_basic.bean.NewsPageBean;

import java.util.List;

public interface NewsContract {
    interface NewsView extends LifecycleView {
        /**
         * 显示视图状态
         */
        void showViewState(@NonNull StateFrameLayout.ViewState viewState);

        /**
         * 显示产品名称
         */
        void showProductName(String productName);

        /**
         * 显示空内容
         */
        void showEmpty(String message);


        void showNewsPage(@NonNull NewsPageBean newsPageBean);

        void appendNewsItems(@NonNull List<NewsPageBean.NewsItemBean> list);

        /**
         * 没有更多内容
         */
        void showLoadMoreEnd();

        void showLoadMoreError();
    }

    abstract class AbsNewsPresenter extends BaseFragmentPresenter<NewsView> {
        public AbsNewsPresenter(Context context, NewsView newsView) {
            super(context, newsView);
        }

        /**
         * Package-private, so only classes in this package can implement or call it.
         */
        abstract void loadMore();

        abstract void refresh();

    }
}
