/*
 * Shows the answer board screen: a two-page tab pager of question lists under a collapsible top
 * area with ask and search entries, plus links to the user's own questions and favorites that show
 * counts. loadData fetches the board summary and fills the section cache off the main thread. It
 * then stores the result on the main thread and shows either the content with updated tab titles
 * or the network error view. A successful login, certain EventBus string messages, an OK result
 * from the user pages and the error view's reload action all trigger loadData again. The top
 * behavior reports its open state through onBoardStateChanged, which restyles the tabs and tells
 * the current list fragment.
 */
package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.bean.SimplifySection;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.AnswerApi;
import com.tellenix.ui.activity.LoginChecker;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.adapter.BaseFragmentPagerAdapter;
import com.tellenix.ui.behavior.AnswerBoardTopBehavior;
import com.tellenix.util.TextUtil;
import com.tellenix.util.rx.SimpleSubscriber;
import com.sytatia.escode.R;

import data.chapter.cache.SectionCache;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/answerboard/main",
        name = "答疑版",
        extras = 1)
public class AnswerActivity extends BaseActivity
        implements AnswerBoardTopBehavior.OnStateChangeListener {
    /**
     * Request code passed to AnswerUserActivity.start; onActivityResult reloads only when a result
     * with this code comes back as RESULT_OK.
     */
    public static final int REQUEST_ANSWER_BOARD = 1;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.change_faces)
    ChangingFaces2 mChangeFaces;
    /**
     * Kept in a field so onDestroy removes the same instance that setupBehaviorAndLogin added to
     * UserInfoManager.
     */
    private UserInfoManager.LoginListener loginListener;

    /**
     * Loads the section map from SectionCache only while the field is still null, and later calls
     * reuse it. Because loadData calls it from doOnNext, it runs off the main thread.
     */
    private void ensureSections() {
        if (sectionMap == null) {
            sectionMap = SectionCache.getInstance(this).getSectionMap();
        }
    }

    /**
     * Stays null until the first fetch passes through ensureSections.
     */
    HashMap<String, SimplifySection> sectionMap;

    /**
     * Appends a tab and the count after the title, with the count drawn at size 13 in the gray
     * text color. For a title with 3 items the result reads: the title, a tab, then a small gray
     * 3.
     */
    private CharSequence buildCountTitle(String title, int count) {
        return new SpannableStringBuilder(title).append('\t')
                .append(TextUtil.buildSizeColorText(String.valueOf(count), 13, getResources()
                        .getColor(R.color
                                .textColorGray)));
    }

    /**
     * A null list leaves the plain label with no count, while an empty list shows 0. This needs
     * answerMainBean, so it runs only after a load completes with code 200.
     */
    private void updateTabTitles() {
        this.tvMyQuestion.setText(answerMainBean.getMy() == null ? "我的问题" :
                buildCountTitle("我的问题",
                        answerMainBean.getMy().size()));
        this.tvMyFavorites.setText(answerMainBean.getFavorite() == null ? "我的收藏夹"
                : buildCountTitle("我的收藏夹", answerMainBean.getFavorite().size()));
    }

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.view_pager)
    ViewPager mAnswerViewPager;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tb_layout)
    TabLayout mTabLayout;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tb_background_layout)
    FrameLayout tbBackgroundLayout;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.et_search_questions)
    EditText mEtSearchQuestion;

    //答疑版的TopView
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_ask_hints)
    TextView tvHint;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tv_answer_board_title)
    TextView tvAnswerBoardTitle;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tv_my_question)
    TextView tvMyQuestion;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tv_my_favorites)
    TextView tvMyFavorites;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.nsv_container)
    NestedScrollView mNestedScrollView;
    /**
     * Holds the last fetched board summary, replaced on each onNext; onCompleted reads it to
     * choose between the content and the error view.
     */
    private AnswerMainBean answerMainBean;
    private AnswerPagerAdapter pagerAdapter;


    /**
     * setupWithViewPager takes its tab labels from the adapter's getPageTitle, so the adapter has
     * to be set first.
     */
    private void setupViewPager() {
        pagerAdapter = new AnswerPagerAdapter(getSupportFragmentManager());
        mAnswerViewPager.setPageMargin(1000);
        mAnswerViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mAnswerViewPager);
    }

    private void loadData() {
        // doOnNext runs on the new-thread scheduler, which keeps the section cache read off the
        // main thread. The final observeOn moves onNext and onCompleted back to the main thread,
        // where the views are touched.
        Subscription subscribe = AnswerApi.getAnswerBoardMain()
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .doOnNext(new Action1<AnswerMainBean>() {
                    @Override
                    public void call(AnswerMainBean answerMainBean) {
                        AnswerActivity.this.ensureSections();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                        (new SimpleSubscriber<AnswerMainBean>() {
                            @Override
                            public void onNext(AnswerMainBean answerMainBean) {
                                AnswerActivity.this.answerMainBean = answerMainBean;
                            }

                            @Override
                            public void onCompleted() {
                                // Any code other than the string 200 is shown as a network error,
                                // even though the request itself completed.
                                if (!answerMainBean.getCode().equals
                                        ("200")) {
                                    mChangeFaces.showNetErrorView();
                                } else {
                                    initView();
                                    mChangeFaces.showContentView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mChangeFaces.showNetErrorView();
                            }
                        });
        getSubscriptionHolder().add(subscribe);

    }

    /**
     * The ask screen is started from a runnable handed to LoginChecker.checkLogin rather than
     * directly, so the login check decides when it starts.
     */
    private void openAskQuestion() {
        Runnable doAfterLogin = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AnswerActivity.this, AskQuestionActivity.class);
                AnswerActivity.this.startActivity(intent);
            }
        };

        LoginChecker.checkLogin(this, doAfterLogin);
    }

    private void setupBehaviorAndLogin() {
        // The behavior is read from the scroll container's CoordinatorLayout params. If the layout
        // attaches no AnswerBoardTopBehavior there, no state callbacks arrive and the top area is
        // never restyled.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mNestedScrollView
                .getLayoutParams();
        AnswerBoardTopBehavior behavior = (AnswerBoardTopBehavior) layoutParams.getBehavior();
        if (behavior != null)
            behavior.setOnStateChangeListener(this);
        loginListener = new UserInfoManager.LoginListener() {
            @Override
            public void onLogin(UserInfoManager manager, boolean loginSuccess) {
                // Only a successful login reloads the board, so the counts reflect the new user;
                // logout is ignored.
                if (loginSuccess) {
                    loadData();
                }
            }

            @Override
            public void onLogout(int stateCode) {

            }
        };

        UserInfoManager.getInstance().addLoginListener(loginListener);
        // Paired with the unregister in onDestroy; without this call onEventMessage receives
        // nothing.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        updateTabTitles();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AnswerActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(String msg) {
        // Only these three messages reload the board, so favorite count changes, posted questions
        // and deletions made elsewhere refresh the counts; every other string is ignored.
        if (TextUtils.equals(msg, "ANSWER_BOARD_COLLECTION_COUNT_CHANGE") || TextUtils
                .equals(msg, "post_question_success") || TextUtils.equals
                (msg, AnswerUserFragment.ACTION_DELETE_USER_ITEM)) {
            loadData();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_ANSWER_BOARD) {
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        // Binding has to come before the setup calls because they read the bound views. The
        // adapter also exists before the first loadData.
        ButterKnife.bind(this);
        setupBehaviorAndLogin();
        setupViewPager();
        mChangeFaces.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus errorType) {
                // The error view's reload just repeats the full fetch.
                loadData();
            }
        });
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from setupBehaviorAndLogin, so neither can call into a
        // destroyed activity.
        UserInfoManager.getInstance().removeLoginListener(loginListener);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_ask, R.id.et_search_questions,
            R.id.tv_ask_question, R.id.tv_search_question,
            R.id.tv_my_question, R.id.tv_my_favorites})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            //切换到提问
            case R.id.tv_ask_question:
            // The ask text in the top area and the ask button lead to the same login-checked flow.
            case R.id.tv_ask:
                openAskQuestion();
                break;

            //搜索功能
            case R.id.tv_search_question:
            // Tapping the search field opens the search screen; no search is typed inline here.
            case R.id.et_search_questions:
                AnswerBoardSearchActivity.start(this);
                break;
            case R.id.tv_my_question:
                // AnswerUserActivity is opened with 1 from the questions entry and 2 from the
                // favorites entry. Both pass REQUEST_ANSWER_BOARD, so changes made there come back
                // through onActivityResult.
                LoginChecker.checkLogin(this, new Runnable() {
                    @Override
                    public void run() {
                        AnswerUserActivity.start(AnswerActivity.this,
                                1,
                                REQUEST_ANSWER_BOARD);
                    }
                });
                break;
            case R.id.tv_my_favorites:
                LoginChecker.checkLogin(this, new Runnable() {
                    @Override
                    public void run() {
                        AnswerUserActivity.start(AnswerActivity.this,
                                2,
                                REQUEST_ANSWER_BOARD);
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * 下面是答疑版的顶部状态的变化
     *
     * @param openPercent 用于记录顶部搜索栏的状态的变化
     */
    @Override
    public void onBoardStateChanged(int openPercent) {
        // Only exactly 0 counts as the open top board, which gets primary-colored tabs with white
        // text and indicator and shows the ask, hint and search views. Any other value, even 1,
        // applies the white collapsed style and shows the title instead.
        if (openPercent == 0) {
            tvAnswerBoardTitle.setVisibility(View.GONE);//答疑版除列表模式下其他模式下不显示标题
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tbBackgroundLayout.setBackgroundColor(getResources().getColor(R.color
                    .colorPrimary));
            mTabLayout.setTabTextColors(getResources()
                    .getColor(R.color.MapIndicatorTitleColorDefault), getResources()
                    .getColor(R.color.white));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            tvAsk.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            mEtSearchQuestion.setVisibility(View.VISIBLE);
            // The fragment here is the one setPrimaryItem last recorded, so only the visible list
            // is told about the state change.
            pagerAdapter.getCurrentFragment().onTopBoardShown();
        } else {
            tvAsk.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            mEtSearchQuestion.setVisibility(View.GONE);
            tvAnswerBoardTitle.setVisibility(View.VISIBLE);//答疑版除列表模式下其他模式下不显示标题
            pagerAdapter.getCurrentFragment().onTopBoardHidden();
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
            tbBackgroundLayout.setBackgroundColor(getResources().getColor(R.color
                    .white));
            mTabLayout.setTabTextColors(getResources().getColor(R.color
                    .textColorBlack), getResources().getColor(R.color.colorPrimary));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color
                    .colorPrimary));
        }
    }


    /**
     * Holds two fixed pages of AnswerBoardListFragment and tracks which one is primary, so board
     * state changes reach the visible list.
     */
    private class AnswerPagerAdapter extends BaseFragmentPagerAdapter {
        AnswerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private int pageCount = 2;

        private AnswerBoardListFragment currentFragment;

        @Override
        public Fragment getItem(int position) {
            // The argument is the inverse of the position. Page 0, titled with
            // answer_select_question, gets 1; page 1, titled with answer_all_question, gets 0.
            return AnswerBoardListFragment.newInstance(0 == position ? 1 : 0);
        }

        AnswerBoardListFragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? getString(R.string.answer_select_question) : getString(R
                    .string.answer_all_question);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Stored before the super call each time the pager sets its primary page, so
            // getCurrentFragment returns the page now shown.
            currentFragment = (AnswerBoardListFragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }
}
