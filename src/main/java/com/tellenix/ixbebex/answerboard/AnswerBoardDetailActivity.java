/*
 * Shows one answer-board question with its exchange thread, a footer of up to two related
 * questions, and bookmark and follow-up actions. The screen is started with a question bean, a
 * question ID, or both in the intent. On load, the question comes from the intent or the network,
 * gets chapter names from the section cache, and is paired with related questions fetched off the
 * main thread. The results are then rendered on the main thread as the header, the adapter data,
 * the footer and the action listeners. A pull-to-refresh, an error reload, or a successful
 * follow-up always refetch from the network.
 */
package com.tellenix.ixbebex.answerboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.squareup.picasso.Picasso;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.bean.SimplifySection;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.AnswerApi;
import com.tellenix.ui.activity.LoginChecker;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.DateUtil;
import com.tellenix.util.TextUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.sytatia.escode.R;
import data.chapter.cache.SectionCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AnswerBoardDetailActivity extends BaseActivity {

    /**
     * Posted on the default EventBus after every successful bookmark or unbookmark, so other
     * screens can update their counts.
     */
    public static final String COLLECTION_COUNT_CHANGE = "ANSWER_BOARD_COLLECTION_COUNT_CHANGE";
    public static final int REQUEST_CODE_ASK = 1;
    @BindView(R.id.swipe_refresh)
    BaseSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_answer_feed_search)
    View tvAsk;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.change_face)
    ChangingFaces2 changeFace;
    /**
     * Created once and reused on every reload; each load replaces its data, header and footer.
     */
    private final ExchangeAdapter adapter = new ExchangeAdapter();
    /**
     * Set only when a load completes with a question; the follow-up and bookmark click handlers
     * read it when they are clicked, not when they are bound.
     */
    private AnswerFeedBean currentBean;

    /**
     * With forceRefresh false, the bean passed in the intent is used without a network call. The
     * stream emits one pair of question and related list, and the UI is updated only once that
     * stream completes.
     */
    private void loadData(final boolean forceRefresh) {

        // Deferred so the intent is read and the API call is made at subscription time, on the io
        // scheduler, not when the chain is built.
        Subscription subscription = Observable.defer(new Func0<Observable<AnswerFeedBean>>() {
            @Override
            public Observable<AnswerFeedBean> call() {
                AnswerFeedBean intentAnswerFeedBean = (AnswerFeedBean) getIntent().getSerializableExtra(
                        "AnswerFeedBean");

                if (intentAnswerFeedBean != null && !forceRefresh) {
                    return Observable.just(intentAnswerFeedBean);
                }
                // This also serves screens started with only an ID, because they carry no bean.
                String questionId = getIntent().getStringExtra("questionId");
                return AnswerApi.getQuestionDetail(questionId);
            }
        }).doOnNext(new Action1<AnswerFeedBean>() {
            @Override
            public void call(AnswerFeedBean answerFeedBean) {
                // Fills in the chapter name and parent name from the cached section map when both
                // levels are found; otherwise they stay unset and the header shows "?" for them.
                HashMap<String, SimplifySection> sectionMap = SectionCache.getInstance(
                        getApplicationContext()).getSectionMap();
                if (sectionMap != null) {
                    SimplifySection sectionBean = sectionMap.get(answerFeedBean.getCharpterid());
                    if (sectionBean != null) {
                        String chapterName = sectionBean.find(answerFeedBean.getCharpteridTwo());
                        answerFeedBean.setChapterName(chapterName);
                        answerFeedBean.setChapterParentName(sectionBean.getName());
                    }
                }
            }
        }).flatMap(new Func1<AnswerFeedBean, Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>>>() {
            private Observable<List<AnswerFeedBean>> fetchRelated(final int excludeId,
                                                                  String charpterId,
                                                                  String charpterIdTwo) {
                // A failed related-question request becomes an empty list, so the question itself
                // still shows. The current question is then filtered out of the results by ID.
                return AnswerApi.getRelatedQuestions(charpterId, charpterIdTwo)
                        .onErrorReturn(new Func1<Throwable, List<AnswerFeedBean>>() {
                            @Override
                            public List<AnswerFeedBean> call(Throwable throwable) {
                                return Collections.emptyList();
                            }
                        })
                        .flatMap(new Func1<List<AnswerFeedBean>, Observable<AnswerFeedBean>>() {
                            @Override
                            public Observable<AnswerFeedBean> call(List<AnswerFeedBean> list) {
                                return Observable.from(list);
                            }
                        })
                        .filter(new Func1<AnswerFeedBean, Boolean>() {
                            @Override
                            public Boolean call(AnswerFeedBean answerFeedBean) {
                                return answerFeedBean.getId() != excludeId;
                            }
                        })
                        .toList()
                        .defaultIfEmpty(null);
            }

            @Override
            public Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>> call(final AnswerFeedBean answerFeedBean) {

                return fetchRelated(answerFeedBean.getId(),
                        answerFeedBean.getCharpterid(),
                        answerFeedBean.getCharpteridTwo())
                        .flatMap(new Func1<List<AnswerFeedBean>, Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>>>() {
                            @Override
                            public Observable<Pair<AnswerFeedBean, List<AnswerFeedBean>>> call(List<AnswerFeedBean> list) {
                                return Observable.just(new Pair<>(answerFeedBean, list));
                            }
                        });
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                })
                .subscribe(new SimpleSubscriber<Pair<AnswerFeedBean, List<AnswerFeedBean>>>() {

                    // Only the last emitted pair is kept, and it is acted on in onCompleted. A
                    // source that completes without emitting therefore ends in the empty view.
                    private Pair<AnswerFeedBean, List<AnswerFeedBean>> pending;

                    @Override
                    public void onNext(Pair<AnswerFeedBean, List<AnswerFeedBean>> answerFeedBeanListPair) {
                        pending = answerFeedBeanListPair;
                    }

                    @Override
                    public void onCompleted() {
                        // Header and footer are rebuilt on every successful load. Listeners are
                        // also rebound so that visibility and bookmark state follow the fresh
                        // bean.
                        if (pending != null && pending.first != null) {
                            changeFace.showContentView();
                            currentBean = pending.first;
                            List<AnswerFeedBean.Exchange> exchanges = currentBean.getExchanges();
                            adapter.setNewData(exchanges);
                            addHeader(currentBean, adapter);

                            addRelatedQuestions(pending.second, adapter);
                            bindActions(currentBean,adapter);
                        } else {
                            changeFace.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh spinner has already been stopped by doOnTerminate, which
                        // runs on both error and completion.
                        super.onError(e);
                        changeFace.showNetErrorView();

                        ToastUtils.show("网络错误", 0);
                    }
                });
        // Handed to the activity's destroy tasks together with the other subscriptions made here.
        getDestroyTasks().addSubscription(subscription);
    }

    /**
     * Safe to call on every reload, because setOnClickListener replaces the earlier listener on
     * the same views.
     */
    private void bindActions(final AnswerFeedBean answerFeedBean, BaseQuickAdapter pending) {

        View rlContinueAsk = findViewById(R.id.rl_continue_ask);
        rlContinueAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskQuestionActivity.startForResult(activity, REQUEST_CODE_ASK, currentBean.getId());
            }
        });

        // The follow-up row is shown only to the question's owner.
        rlContinueAsk.setVisibility(answerFeedBean.isOwner() ? View.VISIBLE : View.GONE);

        // Any error in the bookmark-state check is mapped to false, so the bookmark view then
        // shows as not bookmarked.
        Subscription subscription = AnswerApi
                .isCollected(answerFeedBean.getId())
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isCollected) {
                        tvCollect.setSelected(isCollected);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                });
        getDestroyTasks().addSubscription(subscription);

        View collect = findViewById(R.id.rl_collect);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bookmarking runs only once the login check has let it through.
                LoginChecker.runAfterLogin(activity, new Runnable() {
                    @Override
                    public void run() {
                        toggleCollect();
                    }
                });
            }

            private void toggleCollect() {
                final LoadingDialog loadingDialog = LoadingDialog.show(activity);
                Single<Boolean> single;
                SingleSubscriber<Boolean> subscriber;
                // The selected state of tvCollect is the only record of whether the question is
                // bookmarked. It picks the request to send and changes only when the server
                // returns true.
                if (tvCollect.isSelected()) {
                    // 取消收藏
                    single = AnswerApi.cancelCollect(currentBean.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate(new Action0() {
                                @Override
                                public void call() {
                                    loadingDialog.dismiss();
                                }
                            });
                    subscriber = new SingleSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // A false result means the server refused, so the state is left
                            // unchanged and a toast is shown.
                            if (aBoolean) {
                                tvCollect.setSelected(false);
                                EventBus.getDefault().post(COLLECTION_COUNT_CHANGE);
                            } else {
                                ToastUtils.show("操作失败", 0);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            ToastUtils.showText("网络错误", 0);
                        }
                    };
                } else {

                    single = AnswerApi.collect(currentBean.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate(new Action0() {
                                @Override
                                public void call() {
                                    loadingDialog.dismiss();
                                }
                            });
                    subscriber = new SingleSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                tvCollect.setSelected(true);
                                EventBus.getDefault().post(COLLECTION_COUNT_CHANGE);
                            } else {
                                ToastUtils.show("操作失败", 0);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            ToastUtils.showText("网络错误", 0);

                        }
                    };
                }
                single.subscribe(subscriber);
            }
        });
    }

    /**
     * Old footers are removed first so that repeated loads don't stack them. An empty list leaves
     * the screen with no footer at all.
     */
    private void addRelatedQuestions(List<AnswerFeedBean> list, BaseQuickAdapter answerBoardAdapter) {
        answerBoardAdapter.removeAllFooterView();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        View view = View.inflate(this, R.layout.answer_board_detail_list_related_question, null);
        answerBoardAdapter.addFooterView(view);
        TextView textView = view.findViewById(R.id.tv_related_question_1);
        // Only the first two related questions are shown. With just one, the second text view is
        // left with whatever the layout gives it.
        final AnswerFeedBean firstFeedBean = list.get(0);
        textView.setText(firstFeedBean.getQuestion());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is not handled in onActivityResult, so returning from a related
                // question does not reload this screen.
                AnswerBoardDetailActivity.startForResult(AnswerBoardDetailActivity.this, firstFeedBean, 0);
            }
        });
        if (list.size() >= 2) {
            TextView textView2 = view.findViewById(R.id.tv_related_question_2);
            final AnswerFeedBean secondFeedBean = list.get(1);
            textView2.setText(secondFeedBean.getQuestion());
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnswerBoardDetailActivity.startForResult(AnswerBoardDetailActivity.this, secondFeedBean, 0);
                }
            });
        }
    }

    private void addHeader(AnswerFeedBean answerFeedBean, BaseQuickAdapter answerBoardAdapter) {
        // A new header view is built from the bean on each load and replaces the previous one.
        View view = HeaderViewHolder.create(this, answerFeedBean);
        answerBoardAdapter.removeAllHeaderView();
        answerBoardAdapter.addHeaderView(view);
    }

    /**
     * Context must be an Activity or the cast throws. The ID goes in as well as the bean so that
     * forced reloads can refetch the question.
     */
    public static void startForResult(Context context, AnswerFeedBean answerFeedBean, int requestCode) {
        Intent intent = new Intent(context, AnswerBoardDetailActivity.class);
        intent.putExtra("AnswerFeedBean", answerFeedBean);
        intent.putExtra("questionId", String.valueOf(answerFeedBean.getId()));
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * No bean is passed, so the first load always fetches by this ID.
     */
    public static void startWithQuestionId(Context context, String questionId) {
        Intent intent = new Intent(context, AnswerBoardDetailActivity.class);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ASK:
                // A successful follow-up forces a network reload so that the new exchange shows up
                // in the list.
                if (resultCode == RESULT_OK) {
                    loadData(true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_board_detail_activity);
        ButterKnife.bind(this);
        // The adapter is attached before header, footer and empty view are set up.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Header and footer stay visible even while the empty view is shown for a question without
        // exchanges.
        adapter.setHeaderFooterEmpty(true, true);
        adapter.setEmptyView(R.layout.answer_board_detail_empty);

        changeFace.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus viewStatus) {
                changeFace.showLoadingView();
                loadData(true);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        // The first load may reuse the bean from the intent; every later load started from this
        // screen forces a network fetch.
        loadData(false);
    }

    @OnClick({3070, R.id.tv_answer_feed_search})
    public void onSearchClick() {
        AnswerBoardSearchActivity.start(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private static final class ExchangeAdapter extends BaseQuickAdapter<AnswerFeedBean.Exchange, BaseViewHolder> {

        public ExchangeAdapter() {
            super(R.layout.answer_board_detail_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerFeedBean.Exchange item) {

            ImageView iconImage = helper.getView(R.id.iv_user_icon);
            if (TextUtils.isEmpty(item.getPhoto())) {
                iconImage.setImageResource(R.drawable.ic_default_comment_head);
            } else {
                String imgUrl = "http://www.learning-site.example".concat(item.getPhoto());
                Picasso.with(iconImage.getContext())
                        .load(imgUrl)
                        .error(R.drawable.ic_default_comment_head)
                        .placeholder(R.drawable.ic_default_comment_head)
                        .into(iconImage);
            }
            helper.setText(R.id.tv_user_name, TextUtil.nullToEmpty(item.getUsername()));

            ContentWebView webView = helper.getView(R.id.webView_content);
            webView.setHtmlContent(item.getTxt());
            TextView textView = helper.getView(R.id.tv_answer_time);
            String date = DateUtil.formatDate(item.getInsertTime());
            textView.setText(date);
            // The label appended after the date depends on whether the exchange is a teacher
            // answer.
            textView.append(item.isTeacherAnswer() ? "回复" : "追问");

            int position = helper.getLayoutPosition();


            int headerCount = getHeaderLayoutCount();
            // The dashed line is hidden only on the last data row. For example, with 1 header, 3
            // exchanges and 1 footer, getItemCount is 5, so the last exchange sits at layout
            // position 5 - 1 - 1 = 3.
            if (helper.getLayoutPosition() == getItemCount() - getFooterLayoutCount() - 1) {
                helper.setVisible(R.id.dash_line, false);
            } else {
                helper.setVisible(R.id.dash_line, true);
            }
        }
    }

    /**
     * Holds the question header view. It is used only as a detached header view through create,
     * never bound through the adapter's own view-holder path.
     */
    static final class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head_owner)
        CircleImageView ivHeadOwner;
        @BindView(R.id.split_line)
        View splitLine;
        @BindView(R.id.tv_question_read_count)
        TextView tvQuestionReadCount;
        @BindView(R.id.ll_top)
        LinearLayout llTop;

        /**
         * Inflates the header layout and binds every annotated field, including those declared
         * after bindData, through ButterKnife.
         */
        public HeaderViewHolder(Context context) {
            super(View.inflate(context, R.layout.answer_board_detail_list_header, null));
            ButterKnife.bind(this, itemView);
        }

        public static View create(Context context, AnswerFeedBean answerFeedBean) {
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(context);
            headerViewHolder.bindData(answerFeedBean);
            return headerViewHolder.itemView;
        }

        public void bindData(AnswerFeedBean answerFeedBean) {
            String photo = answerFeedBean.getPhoto();
            if (TextUtils.isEmpty(photo)) {
                ivHeadOwner.setImageResource(R.drawable.ic_default_comment_head);
            } else {
                // Unlike exchange photos, the question photo value is loaded as given, with no
                // host prefix.
                Picasso
                        .with(ivHeadOwner.getContext())
                        .load(photo)
                        .error(R.drawable.ic_default_comment_head)
                        .placeholder(R.drawable.ic_default_comment_head)
                        .into(ivHeadOwner);
            }

            String questionAuthor = answerFeedBean.getQuestionAuthor();
            tvOwnerName.setText(TextUtil.nullToEmpty(questionAuthor));

            // The line reads as the product name, a bar, the formatted insert date, then a fixed
            // suffix.
            StringBuilder sb = new StringBuilder();
            sb.append(AppProductManager.getCurrentProduct().getProductCnName())
                    .append(" | ")
                    .append(DateUtil.formatDate(answerFeedBean.getInsertTime()))
                    .append(" 提问");
            tvCreateInfo.setText(sb);

            String txt = answerFeedBean.getTxt();

            contentWebView.setHtmlContent(txt);

            String chapterName;
            String chapterParentName;
            // Empty chapter names fall back to "?". For example, parent "Algebra" with no chapter
            // name gives "题目分类: Algebra > ?".
            chapterName = !TextUtils.isEmpty(answerFeedBean.getChapterName()) ? answerFeedBean.getChapterName() : "?";
            chapterParentName = !TextUtils.isEmpty(answerFeedBean.getChapterParentName()) ? answerFeedBean.getChapterParentName() : "?";
            StringBuilder classify = new StringBuilder();
            classify.append("题目分类: ").append(chapterParentName).append(" > ").append(chapterName);
            tvQuestionLocation.setText(classify);

            tvQuestionReadCount.setText("阅读量 ".concat(TextUtil.formatNumber(answerFeedBean.getClickNum())));

            // The author block is shown only when the viewer is not the question's owner, the
            // opposite of the follow-up row's rule.
            rlAuthorInfo.setVisibility(answerFeedBean.isOwner() ? View.GONE : View.VISIBLE);
        }

        @BindView(R.id.tv_owner_name)
        TextView tvOwnerName;
        @BindView(R.id.tv_create_info)
        TextView tvCreateInfo;
        @BindView(R.id.content_web_view)
        ContentWebView contentWebView;
        @BindView(R.id.tv_question_location)
        TextView tvQuestionLocation;
        @BindView(R.id.rl_author_info)
        RelativeLayout rlAuthorInfo;
    }
}
