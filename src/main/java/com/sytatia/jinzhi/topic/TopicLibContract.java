/*
 * Defines what the topic library screen can display and what its presenter must offer. The view
 * receives the daily training state with join status and a count, record and count summaries, and
 * banner states; the presenter's abstract methods let the view ask for records, daily training or
 * banners to be fetched again.
 */
package com.sytatia.jinzhi.topic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.contract.widget.banner.ESBanner;

import java.util.List;

public interface TopicLibContract {
    interface ITopicLibView extends BaseView {
        /**
         * Each state gets its own label and click behaviour in the fragment's showDailyTraining;
         * GAIN_ERROR is the one whose click retries loading.
         */
        enum DailyTrainingState {
            ENABLE,
            UNABLE,
            LOADING,
            GAIN_ERROR,
        }

        void showDailyTraining(@NonNull DailyTrainingState trainingState, boolean userHasJoined, int count);

        void showNoteCount(int noteCount);

        void showTopicRecord(@Nullable ITopicDataManager.ITopicRecorderInfo topicRecord);

        void showWrongCount(int topicLibWrongCount);

        void showBannerLoading();

        void showBannerError();

        void showCollectionCount(int collectionCount);

        void showBanners(List<? extends ESBanner.BannerItem> banners);

        void showBannerEmpty();

        void showBannerLoadError();
    }


    abstract class AbsTopicLibPresenter extends BaseFragmentPresenter<ITopicLibView> {

        public AbsTopicLibPresenter(Context context, ITopicLibView view) {
            super(context, view);
        }

        abstract void refreshRecords();

        abstract void reloadDailyTraining();

        abstract void loadBanners();
    }
}
