/*
 * Shows the user's invite details: a count of invited people, a cash figure and a list of entries.
 * onCreate binds the views, reads the logged-in username, starts the first load and wires back
 * navigation and reload. loadInviteDetial shows the loading state and requests details for
 * userName, with results delivered on the main thread. A reply with code "200" shows the content
 * and hands the bean to bindInviteDetial, another reply shows the generic error state, and a
 * thrown error shows the network error state. The subscription goes into the base activity's
 * holder.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.bean.InviteDetialBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.other.R;
import com.tellenix.ixbebex.other.R2;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 类描述：邀请明细
 */
public class InviteDetialActivity extends BaseActivity {

    @BindView(R2.id.toobar)
    Toolbar toolbar;
    @BindView(R2.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R2.id.tv_cash)
    TextView tvCash;
    @BindView(R2.id.state_frame_layout)
    StateFrameLayout stateFramelayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Username of the logged-in user, read in onCreate before the first load and sent with every
     * request, reloads included.
     */
    private String userName;
    /**
     * Created with the activity, attached to the list in onCreate, and given fresh data by each
     * successful load.
     */
    InviteDetailAdapter inviteAdapter = new InviteDetailAdapter();

    /**
     * Opens the screen with no extras; everything shown is fetched for the logged-in user.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteDetialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_detial);
        ButterKnife.bind(this);
        // Must come before loadInviteDetial two lines below, because the request sends userName.
        userName = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        loadInviteDetial();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        stateFramelayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadInviteDetial();
            }
        });

        // The reply comes through the main-thread scheduler, so it runs after onCreate returns and
        // finds the adapter already bound to the list.
        inviteAdapter.bindToRecyclerView(recyclerView);
        inviteAdapter.setEmptyView(R.layout.other_view_invite_friend_empty);
    }

    private void loadInviteDetial() {
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        Subscription subscription = ApiClient.getInstance()
                .getInviteDetial(userName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InviteDetialBean>() {
                    @Override
                    public void call(InviteDetialBean inviteDetialBean) {
                        // Only a non-null body with code "200" counts as success; any other reply
                        // shows the generic error state, whose reload listener calls this method
                        // again.
                        if (inviteDetialBean != null && inviteDetialBean.code.equals("200")) {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            bindInviteDetial(inviteDetialBean);
                        } else {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stateFramelayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
        // Handed to getSubscriptionHolder() so the subscription is tied to the activity's
        // lifetime.
        getSubscriptionHolder().add(subscription);

    }

    private void bindInviteDetial(InviteDetialBean inviteDetialBean) {
        // Both figures come from the list length: with 3 entries the count reads "3人" and the cash
        // reads "￥15" (3 × 5).
        tvPeopleNum.setText(inviteDetialBean.pageInfo.size()+"人");
        tvCash.setText("￥"+inviteDetialBean.pageInfo.size()*5);
        inviteAdapter.setNewData(inviteDetialBean.pageInfo);

    }

}
