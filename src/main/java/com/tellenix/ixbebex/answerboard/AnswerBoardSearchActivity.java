/*
 * Searches answers by keyword and lists them with loading, empty and network-error states.
 * onCreate binds views, sets up the adapter with no data, and wires the back button, editor
 * actions and error reload. The search button, the keyboard's go or search key and reload all call
 * onSearchClicked. Each search cancels the one in flight, collects results in a fresh list, and
 * replaces the adapter's data once the request completes.
 */
package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.net.AnswerApi;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.StatusBarUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.tellenix.util.ui.KeyboardUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AnswerBoardSearchActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.change_face)
    ChangingFaces2 changeFace;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText editText;
    /**
     * The search in flight, if any; it is cancelled before a new one starts.
     */
    private Subscription searchSubscription;
    private AnswerBoardAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, AnswerBoardSearchActivity.class);
        context.startActivity(starter);
    }

    /**
     * The text is trimmed, so a keyword made only of spaces becomes empty and is still sent.
     */
    private String getKeyword() {
        return this.editText.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.answer_board_search_activity);
        ButterKnife.bind(this);
        this.adapter = new AnswerBoardAdapter(null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter.bindToRecyclerView(recyclerView);
        // This face shows before any search has run.
        changeFace.setViewStatus(ViewStatus.CustomView1);
        // Reload after a failure reruns the search with whatever keyword is typed at that moment.
        changeFace.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus viewStatus) {
                onSearchClicked();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the go and search keys trigger a search and consume the event; other
                // actions return false so the editor handles them itself.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClicked();
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick(R.id.tv_search)
    public void onSearchClicked() {
        KeyboardUtil.hideKeyboard(this);
        // Cancelling the earlier search stops its results from arriving after this one's.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // the faces and adapter are touched.
        searchSubscription = AnswerApi
                .searchAnswers(getKeyword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        changeFace.showLoadingView();
                    }
                }).subscribe(new SimpleSubscriber<List<AnswerFeedBean>>() {

                    // A new list for each search, so results never mix across searches; every
                    // emitted batch is appended to it.
                    private final List<AnswerFeedBean> results = new ArrayList<>();

                    @Override
                    public void onNext(List<AnswerFeedBean> answerFeedBeans) {
                        if (!CollectionUtils.isEmpty(answerFeedBeans)) {
                            results.addAll(answerFeedBeans);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // When nothing was collected, the empty view shows and the adapter keeps
                        // its previous data.
                        if (results.isEmpty()) {
                            changeFace.showEmptyView();
                        } else {
                            changeFace.showContentView();
                            adapter.setNewData(results);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors show the network-error face, whose reload listener calls
                        // onSearchClicked again.
                        changeFace.showNetErrorView();
                    }
                });
        // Added to the base activity's holder, and the field keeps its own reference as well.
        getSubscriptionHolder().add(searchSubscription);
    }

}
