/*
 * Shows a paged list of answers for one question type, optionally filtered by class and chapter,
 * in a swipe-to-refresh list with loading, empty and network-error states. initViews binds views,
 * reads the question type and starts loadFirstPage. Pull-to-refresh and the chapter dialog restart
 * from page 1, and the adapter's load-more callback calls loadNextPage. Both loads share the page
 * counter and the answers list. A first-page load cancels any running next-page load, so old
 * results cannot be appended to the new list.
 */
package com.tellenix.ixbebex.answerboard;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.ChangingFaces2;
import com.tellenix.bean.AnswerBoardPageBean;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.net.AnswerApi;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.tellenix.util.ui.KeyboardUtil;
import com.sytatia.escode.R;
import app.base.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class AnswerBoardListFragment extends BaseFragment {


    /**
     * Argument key for the question type; newInstance writes it and initViews reads it back.
     */
    public static final String EXTRA_QUESTION_TYPE = "extra_question_type";
    Unbinder unbinder;
    private String TAG = "AnswerBoardListFragment";
    /**
     * Together with classId, this is the current filter. Both are null when nothing is chosen, and
     * they are passed unchanged to every page request.
     */
    private String chapterId;
    private String classId;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.changeFaces)
    ChangingFaces2 mChangeFaces;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select_class)
    TextView tvSelectedClass;
    @BindView(R.id.rl_selected)
    RelativeLayout mSelectedLayout;
    @BindView(R.id.rv_answer)
    RecyclerView mRecyclerView;
    private Subscription loadSubscription;
    private Subscription loadMoreSubscription;
    /**
     * Replaced in initViews from the arguments; Bundle.getInt yields 0 if the key is absent.
     */
    private int questionType = -1;
    /**
     * The next page to request. It is 1 while the first page loads and is raised only after a page
     * completes: the first load leaves it at 2, and each non-empty next page adds one.
     */
    private int page = 1;
    private AnswerBoardAdapter adapter = null;
    /**
     * The list handed to the adapter. First-page loads clear and refill it, while next pages go
     * through adapter.addData instead.
     */
    private final ArrayList<AnswerFeedBean> answers = new ArrayList<>();

    /**
     * Create the fragment through this method: initViews reads the type from these arguments and
     * fails without them.
     */
    public static AnswerBoardListFragment newInstance(int questionType) {
        Bundle bundle = new Bundle();
        AnswerBoardListFragment instance = new AnswerBoardListFragment();
        bundle.putInt(EXTRA_QUESTION_TYPE, questionType);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 隐藏已选的tv
     */
    /** The board's top part came back: the chapter filter row shows again. */
    public void onTopBoardShown() {
        showSelectedLayout();
    }

    /** The list took the whole screen: the chapter filter row goes. */
    public void onTopBoardHidden() {
        hideSelectedLayout();
    }

    public void hideSelectedLayout() {
        // Runs through the refresh layout's message queue rather than at once. The isShown check
        // makes a call while the row is already hidden do nothing.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mSelectedLayout.isShown()) {
                    // Height goes from 32dp, converted to pixels, down to 0.
                    animateLayoutHeight(mSelectedLayout, KeyboardUtil.dp2px(getContext(), 32.0F), 0);
                    mSelectedLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showSelectedLayout() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Mirror of the hide case: only a row that is not shown gets expanded, from 0 to
                // 32dp.
                if (!mSelectedLayout.isShown()) {
                    animateLayoutHeight(mSelectedLayout, 0, KeyboardUtil.dp2px(getContext(), 32.0F));
                    mSelectedLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 动画改变布局View的高度
     */
    private void animateLayoutHeight(final View view, int startHeight, int endHeight) {
        // Each frame writes the animated int into the layout params' height, so the view must sit
        // inside a LinearLayout or the cast fails; the whole run lasts 150 ms.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (Integer) valueAnimator.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = animatedValue;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(150L);
        animator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in initViews, so unbinding is skipped when that never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        questionType = arguments.getInt(EXTRA_QUESTION_TYPE);
        // Pull-to-refresh empties the shown list at once, then reloads from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                answers.clear();
                adapter.notifyDataSetChanged();
                loadFirstPage();
            }
        });
        //设置recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AnswerBoardAdapter(answers, getActivity());
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        // The adapter asks for more when the list end is reached. loadNextPage uses the page
        // counter left by the last completed load.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, mRecyclerView);
        // The initial load runs with no class or chapter filter.
        loadFirstPage();
    }

    private void loadFirstPage() {
        page = 1;
        // Both running requests are dropped, because a late next-page result would otherwise be
        // appended after this fresh first page.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }

        // The request uses the current filter and page 1. Callbacks are delivered on the main
        // thread because they touch views.
        loadSubscription = AnswerApi
                .getAnswerBoardPage(classId, chapterId, page, questionType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        answers.clear();
                    }
                })
                .subscribe(new SimpleSubscriber<AnswerBoardPageBean>() {
                    @Override
                    public void onNext(AnswerBoardPageBean bean) {
                        List<AnswerFeedBean> items = bean.getRes();
                        // An empty or null page leaves the list as it was cleared earlier; the
                        // question count is updated either way.
                        if (!CollectionUtils.isEmpty(items)) {
                            answers.clear();
                            answers.addAll(items);
                        }
                        tvQuestionNum.setText(String.format(getString(R.string.answer_user_question_count), bean.getNum()));
                    }

                    @Override
                    public void onCompleted() {
                        // page becomes 2 here, so the next load-more asks for the second page. It
                        // is not raised on error, because onCompleted does not run then.
                        page++;
                        // Chooses between the empty view and the content view based on what onNext
                        // put in the list.
                        if (answers.isEmpty()) {
                            mChangeFaces.showEmptyView();
                        } else {
                            adapter.setNewData(answers);
                            mChangeFaces.showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // On failure the network-error view shows and page stays at 1.
                        mChangeFaces.showNetErrorView();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view appears when the subscriber starts, before any data
                        // arrives.
                        mChangeFaces.showLoadingView();
                    }
                });
        // Registered with the base fragment's helper, the same as the next-page subscription
        // below.
        getOnDestoryCencelHelper().add(loadSubscription);

    }

    private void loadNextPage() {
        // Only a previous next-page request is cancelled here; a running first-page load is left
        // alone.
        if (loadMoreSubscription != null && !loadMoreSubscription.isUnsubscribed()) {
            loadMoreSubscription.unsubscribe();
        }

        loadMoreSubscription = AnswerApi.getAnswerBoardPage(classId, chapterId, page, questionType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).subscribe(new SimpleSubscriber<AnswerBoardPageBean>() {

                    // Holds the last page received, which onCompleted reads after the stream ends.
                    List<AnswerFeedBean> items;

                    @Override
                    public void onNext(AnswerBoardPageBean bean) {
                        items = bean.getRes();

                    }

                    @Override
                    public void onCompleted() {
                        // For example, if page 2 is non-empty, its items are appended, page
                        // becomes 3 and load-more stays active. An empty or null page ends
                        // load-more, and page keeps its value.
                        if (!CollectionUtils.isEmpty(items)) {
                            page++;
                            adapter.addData(items);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // loadMoreFail leaves page unchanged, so a retry asks for the same page.
                        adapter.loadMoreFail();
                    }
                });
        getOnDestoryCencelHelper().add(loadMoreSubscription);
    }

    @OnClick(R.id.tv_select_class)
    public void onViewClicked() {
        // Opens the chapter picker with the current chapter preselected. Either choice resets the
        // list to page 1 through loadFirstPage.
        AnswerBoardChapterSelectDialog.newInstance(getContext(),
                chapterId, new AnswerBoardChapterSelectDialog.ChapterSelectListener() {
                    @Override
                    public void onUnselectedClick() {
                        // Clearing the filter drops both ids and restores the default label.
                        chapterId = null;
                        classId = null;
                        tvSelectedClass.setText(R.string.answer_select_class);
                        loadFirstPage();

                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onChapterSelected(@NonNull String chapterId,
                            @NonNull String chapterName, @NonNull String classId,
                            @NonNull String className) {
                        AnswerBoardListFragment.this.chapterId = chapterId;
                        AnswerBoardListFragment.this.classId = classId;
                        // The label joins the class and chapter names with a space: class "A" and
                        // chapter "B" show as "A B".
                        tvSelectedClass.setText(className + " " + chapterName);
                        loadFirstPage();
                    }
                });
    }
}
