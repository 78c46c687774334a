/*
 * Shows the current user's withdrawal balances and submits a withdrawal request. onResume and the
 * reload action call loadPageInfo. It fetches the page info for the username read in onCreate and
 * writes three amounts into text views through bindPageInfo. The withdraw button checks the
 * entered name and amount against the available amount shown in tvCanWithDraw, sends the request,
 * and reloads the page on success. ButterKnife must bind the views in onCreate before any handler
 * runs, and each network subscription is added to the base activity's subscription holder.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.WithDrawPageInfoBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.other.R;
import com.tellenix.ixbebex.other.R2;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//提现界面
public class WithDrawActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call.
     */
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_real_name)
    EditText etRealName;
    @BindView(R2.id.state_framelayout)
    StateFrameLayout stateFramelayout;
    @BindView(R2.id.et_withdraw)
    EditText etWithDraw;
    @BindView(R2.id.btn_withdraw)
    Button btnWithDraw;
    @BindView(R2.id.tv_can_withdraw)
    TextView tvCanWithDraw;
    @BindView(R2.id.tv_withdrawing)
    TextView tvWithDrawing;
    @BindView(R2.id.tv_withdraw_num)
    TextView tvWIthdrawNum;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    /**
     * Username of the logged-in user, set once in onCreate and sent with both the page-info and
     * the withdraw requests.
     */
    private String username;

    /**
     * tvCanWithDraw's text is read again by both click handlers, so it is also where the
     * withdrawal cap comes from.
     */
    private void bindPageInfo(final WithDrawPageInfoBean bean) {
        tvCanWithDraw.setText(String.valueOf(bean.pageInfo.money));
        tvWithDrawing.setText(String.valueOf(bean.pageInfo.apply_money));
        tvWIthdrawNum.setText(String.valueOf(bean.pageInfo.ready_money));
    }

    private void loadPageInfo() {
        // The state layout stays in LOADING until one of the callbacks below switches it.
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        Subscription subscription = ApiClient.getService().getWithDrawPageInfo(username).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WithDrawPageInfoBean>() {
            @Override
            public void call(WithDrawPageInfoBean bean) {
                // A null bean or any code other than "200" shows OTHER_ERROR; only failures that
                // reach the error callback show NET_ERROR.
                if (bean != null && bean.code.equals("200")) {
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                    bindPageInfo(bean);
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

        // Added to the base activity's holder instead of being kept in a field, so each reload
        // adds another subscription.
        getSubscriptionHolder().add(subscription);
    }

    /**
     * Takes no extras because the activity reads the user itself in onCreate.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WithDrawActivity.class));
    }

    @OnClick(R2.id.btn_withdraw)
    public void onBtnWithDrawClick() {
        // Both inputs are trimmed, so a name made only of spaces counts as empty.
        String realName = etRealName.getText().toString().trim();
        String withDraw = etWithDraw.getText().toString().trim();
        String canWithDraw = tvCanWithDraw.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast(this, "请输入真实姓名");
            return;
        }

        if (TextUtils.isEmpty(withDraw)) {
            ToastUtil.showToast(this, "请输入提现金额");
            return;
        }

        // The cap is the displayed amount with its fractional part cut off, e.g. "123.45" gives
        // dot 3 and cap 123; an entry such as "12.5" or "abc" fails parseInt and shows the amount
        // prompt.
        int withDrawAmount;
        int canWithDrawAmount;
        try {
            withDrawAmount = Integer.parseInt(withDraw);
            int dot = canWithDraw.indexOf(".");
            canWithDrawAmount = Integer.parseInt(dot < 0 ? canWithDraw : canWithDraw.substring(0, dot));
        } catch (NumberFormatException e) {
            ToastUtil.showToast(this, "请输入提现金额");
            return;
        }
        // The cap check runs before the minimum check: with 123 available, 200 is rejected here,
        // while 3 passes here but is rejected below.
        if (withDrawAmount > canWithDrawAmount) {
            ToastUtil.showToast(this, "提现金额不可超过可提现金额");
            return;
        }

        // Amounts below 5 are refused, so 5 is the smallest accepted value.
        if (Integer.parseInt(withDraw) < 5) {
            ToastUtil.showToast(this, "最低提现金额为5元");
            return;
        }

        final LoadingDialog loadingDialog = LoadingDialog.show(this, "正在提交...");

        // The amount is sent as a whole number; the loading dialog is dismissed in both onError
        // and onNext, so it closes on either outcome.
        Subscription subscription = ApiClient.getService().withDraw(username, realName, Integer.parseInt(withDraw)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WithDrawPageInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtil.showToast(WithDrawActivity.this, "提交失败");
            }

            @Override
            public void onNext(WithDrawPageInfoBean withDrawPageInfoBean) {
                loadingDialog.dismiss();

                if (withDrawPageInfoBean.code.equals("200")) {
                    // Reloads the page so the available and pending amounts include the new
                    // request.
                    loadPageInfo();
                    ToastUtil.showToast(WithDrawActivity.this, "提交成功");
                } else {
                    ToastUtil.showToast(WithDrawActivity.this, "提交失败");
                }
            }
        });

        getSubscriptionHolder().add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before the toolbar and state layout are used below.
        ButterKnife.bind(this);
        username = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Reload from the state layout's error views fetches the page info again.
        stateFramelayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadPageInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first launch and again each time the screen returns to the
        // foreground, so the balances refresh after leaving and coming back.
        loadPageInfo();
    }


    @OnClick(R2.id.tv_all)
    public void onTvAllClick() {
        // Copies the integer part of the available amount into the input, e.g. "80.00" becomes
        // "80", which matches the whole-number amounts the submit handler accepts.
        String all = tvCanWithDraw.getText().toString();
        etWithDraw.setText(all.substring(0, all.indexOf(".")));
    }
}
