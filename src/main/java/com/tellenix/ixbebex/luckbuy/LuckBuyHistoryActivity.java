/*
 * Lists lucky-buy winners for the current product type. onCreate binds the views, initView wires
 * the RecyclerView held in the ChangingFaces success view together with a reload listener, and
 * loadHistory fetches, sorts and shows the list. ChangingFaces switches between empty, error and
 * content states according to the result. The single subscription field lets a reload cancel the
 * request before it.
 */
package com.tellenix.ixbebex.luckbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblelio.views.ChangingFaces;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.LuckUserList;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.tellenix.ixbebex.luckbuy.adapter.LuckBuyHistoryAdapter;
import com.sytatia.escode.R;

import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LuckBuyHistoryActivity extends BaseActivity {


    @BindView(R2.id.toobar)
    Toolbar mToobar;
    @BindView(R2.id.changeFaces)
    ChangingFaces mChangeFaces;
    /**
     * Not bound by id; initView takes it from the ChangingFaces success view.
     */
    RecyclerView recyclerView;
    private Subscription subscription;

    private LuckBuyHistoryAdapter adapter;

    private void loadHistory() {

        // Cancelling the previous request before a reload keeps an older response from overwriting
        // the adapter after a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The request runs on the io scheduler and results arrive on the main thread, since the
        // handlers touch views. The map step keeps only the bean list of the response.
        subscription = ApiClient.getInstance().getLuckUserList(GlobalProductHelper.getCurrentProduct().getProductType())
                .map(new Func1<LuckUserList, List<LuckUserList.LuckUserBean>>() {
                    @Override
                    public List<LuckUserList.LuckUserBean> call(LuckUserList luckUserList) {
                        return luckUserList.getLuckUserBeen();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<List<LuckUserList.LuckUserBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mChangeFaces.showNetErrorView();
                    }

                    @Override
                    public void onNext(List<LuckUserList.LuckUserBean> list) {
                        // A null or empty list shows the empty view. Otherwise the list is sorted
                        // in place by the beans' natural ordering before it reaches the adapter.
                        if (CollectionUtils.isEmpty(list)) {
                            mChangeFaces.showEmptyView();
                        } else {
                            Collections.sort(list);
                            adapter.setData(list);
                            mChangeFaces.showContentView();
                        }
                    }
                });
        // Each load, reloads included, adds its own subscription to getDestroyTasks().
        getDestroyTasks().addSubscription(subscription);


    }

    /**
     * Must run after ButterKnife.bind because it uses mChangeFaces and mToobar. It also creates
     * the adapter before loadHistory can call setData on it.
     */
    private void initView() {
        recyclerView = (RecyclerView) mChangeFaces.getView(ViewStatus.SuccessView);
        mToobar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChangeFaces.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus errorView) {
                loadHistory();
            }
        });
        adapter=new LuckBuyHistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LuckBuyHistoryActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_luck_buy_history);
        // Binding comes first because both initView and loadHistory dereference the bound views.
        ButterKnife.bind(this);
        initView();
        loadHistory();
    }
}
