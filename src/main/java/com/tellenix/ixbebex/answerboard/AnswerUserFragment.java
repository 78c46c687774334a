/*
 * Shows either the user's own questions or their favorites, chosen by the type argument, with a
 * count, pull-to-refresh, chapter filtering and per-item delete or unfavorite. Refresh, reload
 * after an error, picking or clearing a chapter, a successful delete or unfavorite, and two
 * event-bus strings all end in loadData. loadData refetches the whole board, takes the list that
 * matches type, filters it by the chosen chapter pair and updates the count. answerList is handed
 * to the adapter once and afterwards only cleared and refilled in place, each change followed by
 * notifyDataSetChanged.
 */
package com.tellenix.ixbebex.answerboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.bean.CodeBean;
import com.tellenix.net.AnswerApi;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.sytatia.escode.R;

import com.tellenix.ui.widget.DialogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AnswerUserFragment extends BaseFragment {

    private String logTag = "AnswerUserFragment";
    @BindView(R.id.changeFaces)
    ChangingFaces2 mChangeFaces;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.rl_selected)
    RelativeLayout mSelectedLayout;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private AnswerMainBean mainBean;
    //当前界面的类型，是我的提问还是我的收藏
    private int type;
    ArrayList<AnswerFeedBean> answerList = new ArrayList<>();
    private final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    private AnswerBoardAdapter adapter;
    /**
     * Current chapter filter pair, both null when there is no filter; they persist across loadData
     * calls, so each reload applies them again.
     */
    private String chapterIdTwo;
    private String chapterId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Defaults to 1, the my-question mode, when the key is missing; getArguments must be
        // non-null, which newInstance ensures.
        type = getArguments().getInt(AnswerUserActivity.EXTRA_TYPE,1);
        // Adapter and listeners are set up before loadData, because its callbacks touch the
        // adapter and the refresh layout.
        setupAdapter();
        setupListeners();
        loadData();
        return view;
    }

    /**
     * 根据二级分类过滤
     */
    private void filterByChapter(String chapterIdTwo,String chapterId) {
        // The listeners below set or clear both ids together. A bean stays only when both of its
        // ids match, e.g. with chapterId "7" and chapterIdTwo "12", a bean with 7/12 stays and one
        // with 7/13 is dropped.
        if (!TextUtils.isEmpty(chapterIdTwo)||!TextUtils.isEmpty(chapterId)) {
            ArrayList<AnswerFeedBean> temp = new ArrayList<>();
            for (AnswerFeedBean bean : answerList) {
                if (bean.getCharpterid().equals(chapterId)&&bean.getCharpteridTwo().equals(chapterIdTwo)) {
                    temp.add(bean);
                }
            }
            // The result is copied back into answerList rather than assigned, keeping the list the
            // adapter was built with.
            answerList.clear();
            answerList.addAll(temp);
        }
    }

    private void setupAdapter() {
        adapter = new AnswerBoardAdapter(answerList, getContext(),type);
        //点击删除按钮
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is captured as final so the confirm callback, which runs later,
                // acts on that bean.
                final AnswerFeedBean bean = (AnswerFeedBean) adapter.getItem(position);
                // Message and action both follow type: 1 deletes the question, and any other value
                // removes the favorite.
                DialogUtils.showTwoButtonDialog(getContext(), "提示", type == 1 ? "确认删除该问题么?" : "确认取消收藏该问题么?"
                        , "确认", "取消", new Runnable() {
                            @Override
                            public void run() {
                                if (type==1){
                                    deleteQuestion(bean);
                                }else {
                                    cancelFavorite(getContext(),bean);
                                }
                            }
                        });
            }
        });
        rvAnswer.setLayoutManager(layoutManager);
        rvAnswer.setAdapter(adapter);
    }

    //加载数据
    private void loadData() {
        // The last observeOn delivers the callbacks on the main thread, which the view updates
        // below require.
        Subscription subscribe = AnswerApi.getAnswerMainData().observeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Stops the refresh spinner after both success and error.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The old items vanish as soon as the request starts.
                        answerList.clear();
                        adapter.notifyDataSetChanged();
                    }
                })
                .subscribe(new SimpleSubscriber<AnswerMainBean>() {
                    @Override
                    public void onNext(AnswerMainBean bean) {
                        // Only stores the bean; all handling waits for onCompleted, so if several
                        // beans arrive, only the last is shown.
                        AnswerUserFragment.this.mainBean = bean;
                    }

                    @Override
                    public void onCompleted() {
                        if (mainBean != null) {
                            // Only code "200" counts as success; any other code, or no bean at
                            // all, shows the network-error view.
                            if (mainBean.getCode().equals("200")) {
                                answerList.clear();
                                if (type == 1) {
                                    // The chapter selector row is hidden for my questions and
                                    // shown for favorites.
                                    mSelectedLayout.setVisibility(View.GONE);
                                    if (!CollectionUtils.isEmpty(mainBean.getMy())) {
                                        answerList.addAll(mainBean.getMy());
                                        mChangeFaces.showContentView();
                                    } else {
                                        mChangeFaces.showEmptyView();
                                    }
                                } else {
                                    mSelectedLayout.setVisibility(View.VISIBLE);
                                    if (!CollectionUtils.isEmpty(mainBean.getFavorite())) {
                                        answerList.addAll(mainBean.getFavorite());
                                        mChangeFaces.showContentView();
                                    } else {
                                        mChangeFaces.showEmptyView();
                                    }
                                }
                                // Filtering runs after the list is filled, so a chosen chapter
                                // survives reloads. updateCount may then switch to the empty view
                                // even though the unfiltered list had items.
                                filterByChapter(AnswerUserFragment.this.chapterIdTwo,AnswerUserFragment.this.chapterId);
                                updateCount();
                                adapter.notifyDataSetChanged();
                            } else {
                                mChangeFaces.showNetErrorView();
                            }
                        } else {
                            mChangeFaces.showNetErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error view's reload listener calls loadData again.
                        mChangeFaces.showErrorView();
                    }
                });
        getRequestManager().addSubscription(subscribe);
    }

    /**
     * The mode is stored under the activity's extra key, which onCreateView reads back; fragment
     * arguments survive recreation.
     */
    public static AnswerUserFragment newInstance(int type){
      Bundle bundle = new Bundle();
      bundle.putInt(AnswerUserActivity.EXTRA_TYPE,type);
      AnswerUserFragment userFragment = new AnswerUserFragment();
      userFragment.setArguments(bundle);
      return userFragment;
    }

    /*更新一下标题，显示一下我的问题或者我的收藏的数量*/
    private void updateCount() {
        // The count is the size after filtering, e.g. 3 matching favorites out of 10 shows 3.
        tvQuestionNum.setText(String.format(getString(R.string.answer_my_collection_count), answerList.size()));
        if (CollectionUtils.isEmpty(answerList)){
            mChangeFaces.showEmptyView();
        }
    }

    private void setupListeners() {
        loadingDialog = new LoadingDialog(getContext());
        mChangeFaces.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus viewStatus) {
                // Resets the label but keeps chapterId and chapterIdTwo, so the previous filter
                // still applies to the reload.
                tvSelectClass.setText(getString(R.string.answer_select_class));
                loadData();
            }
        });
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Clears the filter first, so the refresh brings back the full list.
                        chapterIdTwo = null;
                        chapterId = null;
                        tvSelectClass.setText(getString(R.string.answer_select_class));
                        loadData();
                    }
                });
    }

    //取消收藏
    public void cancelFavorite(final Context ctx, AnswerFeedBean bean) {
        // Sends the removal for the bean's id on an IO thread and shows a loading dialog. On true
        // it notifies event-bus subscribers and reloads; on false it shows a toast.
        Subscription subscription = AnswerApi.cancelFavorite(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.setMessage("正在删除中...");
                        loadingDialog.show();
                    }
                })
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean){
                            EventBus.getDefault().post(ACTION_DELETE_USER_ITEM);
                            Log.d(logTag,"haha");
                            loadData();
                        }else {
                            Toast.makeText(ctx,"删除失败",Toast.LENGTH_SHORT).show();
                        }
                        // The dialog closes here on both outcomes, and in onError as well.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
        getRequestManager().addSubscription(subscription);
    }
    //删除问题
    public void deleteQuestion(AnswerFeedBean bean) {
        // Same flow as cancelFavorite, but the result is a code bean in which "200" means success.
        // toSingle expects exactly one value, and doOnTerminate closes the dialog on success or
        // error.
        Subscription subscription = AnswerApi.deleteQuestion(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.setMessage("正在删除中...");
                        loadingDialog.show();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                })
                .toSingle()
                .subscribe(new SingleSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean value) {
                        if ("200".equals(value.getCode())) {
                            EventBus.getDefault().post(ACTION_DELETE_USER_ITEM);
                                    loadData();
                        } else {
                            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });

        getRequestManager().addSubscription(subscription);
    }

    /**
     * Runs on the main thread. Both handled strings trigger a full reload; any other string is
     * ignored, including the delete action this fragment posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerBoardEvent(String event) {
        if (TextUtils.equals("ANSWER_BOARD_COLLECTION_COUNT_CHANGE", event)) {
            loadData();
        } else if (TextUtils.equals("post_question_success", event)) {
            //发完问题后更新我的问题和问题总数
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the register in onCreateView; the event bus throws if a subscriber registers
        // while already registered, so a recreated view relies on this.
        EventBus.getDefault().unregister(this);
    }
    /**
     * The string posted after a successful delete or unfavorite.
     */
    public static String ACTION_DELETE_USER_ITEM="delete_user_item";

    @OnClick(R.id.tv_select_class)
    public void onViewClicked() {
        // Passes the current chapterIdTwo to the dialog.
        AnswerBoardChapterSelectDialog.newInstance(getContext(), chapterIdTwo, new AnswerBoardChapterSelectDialog.ChapterSelectListener() {
            @Override
            public void onUnselectedClick() {
                // Clearing resets both ids and the label, then reloads the unfiltered list.
                chapterIdTwo = null;
                chapterId = null;
                tvSelectClass.setText(getString(R.string.answer_select_class));
                loadData();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onChapterSelected(@NonNull String chapterThreeID, @NonNull String chapterFourth, @NonNull String chapterTwoID, @NonNull String chapterFiveID) {
                // chapterThreeID becomes chapterIdTwo and chapterTwoID becomes chapterId, the pair
                // that filterByChapter matches. The label shows chapterFourth and chapterFiveID
                // separated by a tab.
                chapterIdTwo = chapterThreeID;
                chapterId = chapterTwoID;
                tvSelectClass.setText(chapterFourth + "\t" + chapterFiveID);
                //再次从服务器加载数据
               loadData();
            }
        });
    }
}
