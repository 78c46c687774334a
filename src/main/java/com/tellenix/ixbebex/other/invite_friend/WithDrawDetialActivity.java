/*
 * Lists the current user's withdrawal records and turns a chosen record into a QR code. loadDetail
 * fetches the records for the username read in onCreate, and bindDetail hands them to the adapter
 * set up in initView. Tapping a child view of a record whose state is "1" opens a confirmation
 * dialog. Confirming calls requestWithdraw, which asks the server to confirm that record, appends
 * the record's id, the username and apply_money to the returned url, encodes the result with
 * createQrCode and shows it in a QrCodeDialog. Closing that dialog reloads the list.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.bean.ConfirmWithdrawBean;
import com.tellenix.bean.WithDrawDetialBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.other.QrCodeDialog;
import com.tellenix.ixbebex.other.R;
import com.tellenix.ixbebex.other.R2;

import java.util.Hashtable;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

//提现细节界面
public class WithDrawDetialActivity extends BaseActivity {
    /**
     * Bound to the layout id toobar, which must match the id used in the view binding.
     */
    @BindView(R2.id.toobar)
    Toolbar toolbar;
    @BindView(R2.id.state_frame_layout)
    StateFrameLayout stateFramelayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the most recently generated QR bitmap and is replaced on each successful confirmation.
     */
    private Bitmap qrBitmap;
    /**
     * Created with the activity and attached to the RecyclerView in initView.
     */
    private WithdrawDetailAdapter adapter = new WithdrawDetailAdapter();
    private String username;

    private void requestWithdraw(final WithDrawDetialBean.PageInfoBean pageInfoBean) {
        // Shown before the request and dismissed in both onNext and onError.
        final LoadingDialog loadingDialog = LoadingDialog.show(this);

        Subscription subscription = ApiClient.getService().confirmWithdraw(pageInfoBean.id).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ConfirmWithdrawBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure only closes the dialog; no message is shown.
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(ConfirmWithdrawBean bean) {
                loadingDialog.dismiss();
                // A null response or a code other than "200" shows a failure toast and skips the
                // QR step.
                if (bean == null || !bean.code.equals("200")) {
                    ToastUtil.showToast(WithDrawDetialActivity.this, "提现失败");
                    return;
                }

                // The query is built by concatenation, e.g. id 7 with apply_money 50 gives
                // bean.url followed by ?id=7&username=<username>&apply_money=50.
                String url = bean.url;
                url += "?id=";
                url += pageInfoBean.id;
                url += "&username=";
                url += username;
                url += "&apply_money=";
                url += pageInfoBean.apply_money;

                // The bitmap is 450 by 450 pixels; showQrDialog ignores a null result from
                // createQrCode.
                qrBitmap = createQrCode(url, 450, 450);

                showQrDialog(qrBitmap);

            }
        });

        getSubscriptionHolder().add(subscription);
    }

    //生成二维码bitmap
    private Bitmap createQrCode(String url, int heightPix, int widthPix) {
        // Returns null for an empty url or when encoding fails, so callers must handle null.
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            // The hints fix UTF-8 text encoding and QR version 6.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.QR_VERSION, "6");
            // encode takes width before height, the reverse of this method's parameter order; both
            // are 450 here, so they agree.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // A new int array is all zero, which is fully transparent in ARGB, so only set modules
            // are painted opaque black; 450 x 450 gives 202,500 entries, indexed row by row as y *
            // widthPix + x.
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            // The stride equals widthPix because each row of the array is exactly one bitmap row.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    //加载提现详情
    private void loadDetail() {
        // The state layout stays in LOADING until a callback below switches it.
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);

        Subscription subscription = ApiClient.getService().getWithDrawDetial(username).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WithDrawDetialBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                stateFramelayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
            }

            @Override
            public void onNext(WithDrawDetialBean bean) {
                // Only failures that reach onError show NET_ERROR; a null bean or a code other
                // than "200" shows OTHER_ERROR.
                if (bean != null && bean.code.equals("200")) {
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                    bindDetail(bean);
                } else {
                    stateFramelayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                }

            }
        });

        getSubscriptionHolder().add(subscription);
    }

    //绑定提现详情bean
    private void bindDetail(WithDrawDetialBean bean) {
        // Replaces the whole list; an empty list shows the empty view set in initView.
        adapter.setNewData(bean.pageInfo);
    }

    //显示二维码弹窗
    private void showQrDialog(Bitmap qrCode) {
        // Skips the dialog when QR generation returned null or the bitmap was already recycled.
        if (qrCode == null || qrCode.isRecycled()) {
            return;
        }
        QrCodeDialog qrCodeDialog = QrCodeDialog.newInstance(qrCode, 1);
        qrCodeDialog.show(getSupportFragmentManager(), androidx.fragment.app.DialogFragment.class.getSimpleName());
        qrCodeDialog.setCallback(new QrCodeDialog.Callback() {
            @Override
            public void onClose() {
                // The records are fetched again after the QR step, so the list shows their states
                // as the server reports them.
                loadDetail();
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // must be bound first.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.other_view_invite_friend_empty);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // The record is read from the adapter's current data at the clicked position.
                final WithDrawDetialBean.PageInfoBean pageInfoBean = (WithDrawDetialBean.PageInfoBean) adapter1.getData().get(position);
                // Only records in state "1" react; taps on other records do nothing.
                if (pageInfoBean.state.equals("1")) {
                    new AlertDialog.Builder(WithDrawDetialActivity.this)
                            .setMessage("是否要进行提现?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestWithdraw(pageInfoBean);
                                }
                            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithDrawDetialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detial);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        username = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen.
                finish();
            }
        });

        // The adapter is attached before loadDetail, so results that arrive later have a list to
        // fill.
        initView();
        // The list loads once here, not on resume; later loads come from the QR dialog's close
        // callback.
        loadDetail();

        stateFramelayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
    }
}
