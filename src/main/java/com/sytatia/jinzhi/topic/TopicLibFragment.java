/*
 * Shows the topic library page: a banner strip, a daily training entry, the last practice record
 * with a progress ring, collection, wrong topic and note counts, and fixed entries that open other
 * pages through the injected page navigator. createPresenter builds the Dagger component, which
 * injects the presenter and navigator into this fragment, and onCreateView binds the views with
 * ButterKnife. The presenter pushes data back through the ITopicLibView methods; the fragment asks
 * it to refresh records on every start and on visibility hint changes once injected, and to reload
 * banners or daily training from retry clicks.
 */
package com.sytatia.jinzhi.topic;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.util.StringUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.banner.ESBanner;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.sytatia.jinzhi.R;
import com.sytatia.jinzhi.topic.TopicLibContract.AbsTopicLibPresenter;
import com.sytatia.jinzhi.topic.TopicLibContract.ITopicLibView;

import java.util.List;

import javax.inject.Inject;

public class TopicLibFragment extends BaseViewFragment implements ITopicLibView {


    private static final String TAG = "TopicLibFragment";
    @BindView(3886)
    LinearLayout mLlCalendarYearExams;
    @BindView(3888)
    LinearLayout mLlChapterPractice;
    @BindView(3922)
    LinearLayout mLlPracticeExam;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding clears the bound view fields,
     * so they must not be touched afterwards.
     */
    Unbinder unbinder;
    @BindView(R.id.mCircleProgressBar)
    CircleProgressBar mCircleProgressBar;
    @BindView(R.id.mTvChapterProgress)
    TextView mTvChapterProgress;
    @BindView(R.id.mRlTopicRecorder)
    RelativeLayout mRlTopicRecorder;
    @BindView(R.id.mTvCollection)
    TextView mTvCollection;
    @BindView(R.id.mTvWrong)
    TextView mTvWrong;
    @BindView(R.id.mTvNotes)
    TextView mTvNotes;
    @BindView(R.id.mTvPay)
    TextView mTvPay;
    @BindView(R.id.mTvRecordStatus)
    QMUIRoundButton mTvRecordStatus;
    @BindView(3920)
    LinearLayout mLlPaperTest;
    @BindView(R.id.mTvTopicProgress)
    TextView mTvTopicProgress;
    @BindView(R.id.mTvJoinTestCount)
    TextView mTvJoinTestCount;
    @BindView(3903)
    LinearLayout mLlHighExams;
    @BindView(3930)
    LinearLayout mLlSecretYati;
    /**
     * Filled by the Dagger injection in createPresenter and null before that, which is why
     * setUserVisibleHint checks it.
     */
    @Inject
    AbsTopicLibPresenter topicLibPresenter;
    @Inject
    IPageNavigator pageNavigator;

    @BindView(R.id.mBanner)
    ESBanner mBanner;

    public TopicLibFragment() {
    }

    public static TopicLibFragment newInstance() {
        Bundle args = new Bundle();
        TopicLibFragment fragment = new TopicLibFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDailyTraining(@NonNull DailyTrainingState trainingState, boolean userHasJoined, int trainingJoinCount) {
        OnClickListener onClickListener;
        if (trainingState == DailyTrainingState.LOADING) {
            mTvJoinTestCount.setText("加载中...");
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast(v.getContext(), "加载中");
                }
            };
        } else if (trainingState == DailyTrainingState.GAIN_ERROR) {
            mTvJoinTestCount.setText("网络连接失败");
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the error state a click asks the presenter to fetch the daily training
                    // again.
                    topicLibPresenter.reloadDailyTraining();
                }
            };
        } else if (trainingState == DailyTrainingState.UNABLE) {
            mTvJoinTestCount.setText("此功能暂未开启");
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast(v.getContext(), "此功能暂未开启");
                }
            };
        } else if (trainingState == DailyTrainingState.ENABLE) {
            // The join count is formatted by StringUtil.formatNumberByChinese and substituted for
            // the $count placeholder in the label.
            mTvJoinTestCount.setText("已有$count人参赛".replace("$count", StringUtil.formatNumberByChinese(trainingJoinCount)));
            onClickListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    pageNavigator.start_meirijinsai(getContext());
                }
            };
        } else {
            // Reached only if trainingState is null, since the four branches above cover every
            // enum constant; the entry's current listener is then left as it was.
            return;
        }

        // A view holds one click listener, so this replaces whatever the entry had, including the
        // one ButterKnife installed for @OnClick(3920) on this same view.
        mLlPaperTest.setOnClickListener(onClickListener);

    }

    @Override
    public void showNoteCount(int noteCount) {
        // The label is two characters plus a space, so the grey span starting at index 3 covers
        // only the digits: for 12 the text is "笔记 12", length 5, and indices 3 to 5 are grey.
        final SpannableString noteCountStr = new SpannableString("笔记 " + noteCount);
        final int foreColor = Color.parseColor("#7a7a7a");
        noteCountStr.setSpan(new ForegroundColorSpan(foreColor),
                3,
                noteCountStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvNotes.setText(noteCountStr);
    }

    @Override
    public void showTopicRecord(@Nullable final ITopicDataManager.ITopicRecorderInfo topicRecord) {
        // With no record the progress ring is reset to 0 and start prompts are shown; the row
        // click below then opens chapter practice instead of a topic page.
        if (topicRecord == null) {
            mCircleProgressBar.setProgress(0);
            mTvTopicProgress.setText("您还没有做题记录");
            mTvRecordStatus.setText("开始做题");
            mTvChapterProgress.setText("点击开始通关之旅");
        } else {
            // The finish index is shown one-based: index 4 in a 20-topic chapter gives " 5/20",
            // drawn at 11dp after the "上次做题进度" label.
            final String lastTopicRecordStr = " " + (topicRecord.getChapterFinishTopicIndex() + 1) + "/" + topicRecord.getChapterTopicCount();
            final SpannableString lastTopicRecordSpan = new SpannableString(lastTopicRecordStr);
            lastTopicRecordSpan.setSpan(new AbsoluteSizeSpan(11, true),
                    0,
                    lastTopicRecordSpan.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final SpannableStringBuilder topicRecordStr = new SpannableStringBuilder("上次做题进度")
                    .append(lastTopicRecordSpan);

            int progress = 0;
            // A zero topic count leaves progress at 0; otherwise index 4 of 20 gives 5 * 100.0 /
            // 20 = 25, truncated to an int.
            if (topicRecord.getChapterTopicCount() != 0) {
                progress = (int) ((topicRecord.getChapterFinishTopicIndex() + 1) * 100.0 / topicRecord.getChapterTopicCount());
            }
            mTvTopicProgress.setText(topicRecordStr);
            mCircleProgressBar.setProgress(progress);
            mTvChapterProgress.setText(topicRecord.getChapterName());
            mTvRecordStatus.setText("继续做题");
        }
        // The listener captures this call's topicRecord, so each call installs a fresh listener
        // tied to the record it was given.
        mRlTopicRecorder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicRecord != null) {
                    pageNavigator.startDoTopic(getContext(), topicRecord);
                } else {
                    pageNavigator.start_zhangjielianxi(getContext(), null);
                }
            }
        });
        mTvRecordStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status button reuses the record row's click handling, so both open the same
                // page.
                mRlTopicRecorder.performClick();
            }
        });
    }

    @Override
    public void showWrongCount(int topicLibWrongCount) {
        // Same layout as the note count: the grey span starts at 3, just past the two-character
        // label and its space.
        final SpannableString wrongCountStr = new SpannableString("错题 " + topicLibWrongCount);
        final int foreColor = Color.parseColor("#7a7a7a");
        wrongCountStr.setSpan(new ForegroundColorSpan(foreColor),
                3,
                wrongCountStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvWrong.setText(wrongCountStr);
    }

    @Override
    public void showBannerLoading() {
        mBanner.showLoading();
    }

    @Override
    public void showBannerError() {
        // The banner's error view gets a retry action that asks the presenter to load banners
        // again.
        mBanner.showErrorState(new OnClickListener() {
            @Override
            public void onClick(View v) {
                topicLibPresenter.loadBanners();
            }
        });
    }

    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and the shared app
        // component, then injects the presenter and navigator fields; the presenter returned is
        // the one just injected.
        DaggerTopicLibComponent.builder()
                .topicLibModule(new TopicLibComponent.TopicLibModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
        return topicLibPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since a fragment's container adds the returned view itself;
        // ButterKnife then fills the @BindView fields from this view.
        View view = inflater.inflate(R.layout.sh_topic_lib_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        mBanner.setAspectRatio(0.23188406f);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super drops the references to the destroyed view tree held in the bound
        // fields.
        unbinder.unbind();
    }

    /**
     * Each of these ButterKnife handlers opens one page through the navigator for its view id,
     * passing null where the navigator call takes a second argument.
     */
    @OnClick(3886)
    public void onMRlCalendarYearExamsClicked() {
        pageNavigator.start_linianzhenti(getContext(), null);
    }

    @OnClick(3888)
    public void onMRlChapterPracticeClicked() {
        pageNavigator.start_zhangjielianxi(getContext(), null);
    }

    @OnClick(3903)
    public void onMRlHighExamsClicked() {
        pageNavigator.start_gaopinkaodian(getContext());
    }

    @OnClick(3920)
    public void onMRlPaperTestClicked() {
        pageNavigator.start_meirijinsai(getContext(), null);
    }

    @OnClick(3922)
    public void onMRlPracticeExamClicked() {
        pageNavigator.start_monikaoshi(getContext(), null);
    }

    @OnClick(R.id.mTvCollection)
    public void onMTvCollectClicked() {
        pageNavigator.start_shoucang(getContext());
    }

    @OnClick(R.id.mTvNotes)
    public void onMTvNotesClicked() {
        pageNavigator.start_biji(getContext());
    }

    @OnClick(R.id.mTvPay)
    public void onMTvPayClicked() {
        pageNavigator.start_tikugoumai(getContext());
    }

    @OnClick(3930)
    public void onMRlSecretYati() {
        pageNavigator.start_jinzhunyati(getContext());
    }

    @OnClick(R.id.mTvWrong)
    public void onMTvWrongClicked() {
        pageNavigator.start_cuoti(getContext());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Asks the presenter for fresh records on every start, including returns from pages opened
        // from this fragment.
        topicLibPresenter.refreshRecords();
    }

    @Override
    public void showCollectionCount(int collectionCount) {
        // Same span layout as the note and wrong counts, with the grey colour from index 3
        // covering the number.
        final SpannableString collectionCountStr = new SpannableString("收藏 " + collectionCount);
        final int foreColor = Color.parseColor("#7a7a7a");
        collectionCountStr.setSpan(new ForegroundColorSpan(foreColor),
                3,
                collectionCountStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvCollection.setText(collectionCountStr);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on both visible and hidden changes, so once the presenter is injected records
        // are refreshed either way.
        if (topicLibPresenter != null) {
            topicLibPresenter.refreshRecords();
        }
    }

    @Override
    public void showBanners(List<? extends ESBanner.BannerItem> banners) {
        // Passes the items with the placeholder drawable; a tapped banner's link URL goes to the
        // IESUriHandler service found through ARouter, and requireContext throws if the fragment
        // is no longer attached.
        mBanner.setImages(banners, R.drawable.sh_place_holder_banner, new ESBanner.OnBannerClickListener() {
            @Override
            public void onBannerClick(ESBanner.BannerItem itemData) {
                ARouter.getInstance()
                        .navigation(IESUriHandler.class)
                        .start(requireContext(), itemData.getLinkUrl());
            }
        });
    }

    @Override
    public void showBannerEmpty() {
        // An empty banner list also offers a retry that reloads banners.
        mBanner.showEmptyState(new OnClickListener() {
            @Override
            public void onClick(View v) {
                topicLibPresenter.loadBanners();
            }
        });
    }

    @Override
    public void showBannerLoadError() {
        // Behaves the same as showBannerError, giving the banner's error view a retry that reloads
        // banners.
        mBanner.showErrorState(new OnClickListener() {
            @Override
            public void onClick(View v) {
                topicLibPresenter.loadBanners();
            }
        });
    }
}
