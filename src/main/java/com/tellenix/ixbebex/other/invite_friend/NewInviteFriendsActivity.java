/*
 * Runs the invite-friends screen. onCreate binds the views, reads the product flag and username,
 * builds the share link, renders it once into a QR bitmap, and sets up reload and the ranking
 * list. Every onResume, the first included, requests the invite summary. A "200" reply fills the
 * withdraw messages, the ranking and four counters, and other outcomes show error states. QQ and
 * WeChat taps share the same link as the QR code, with a title picked by notOwnProduct. The
 * face-to-face tap shows the bitmap in a dialog, and three rows open the withdraw, withdraw-detail
 * and invite-detail screens.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tellenix.bean.InviteFriendsBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.sharesdk.ShareHelper;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.api.ApiUrls;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.UrlHelper;
import com.tellenix.ixbebex.other.QrCodeDialog;
import com.tellenix.ixbebex.other.R;
import com.tellenix.ixbebex.other.R2;

import java.util.Hashtable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 新的邀请好友
 *
 */
@Route(path = "/other/invite_friends_new", name = "邀请好友")
public class NewInviteFriendsActivity extends BaseActivity {

    @BindView(R2.id.toobar)
    Toolbar toolbar;
    @BindView(R2.id.state_framelayout)
    StateFrameLayout stateFramelayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_qq_invite)
    RelativeLayout rlQqInvite;
    @BindView(R2.id.rl_wx_invite)
    RelativeLayout rlWxInvite;
    @BindView(R2.id.rl_face_invite)
    RelativeLayout rlFaceInvite;
    @BindView(R2.id.ll_withdraw)
    LinearLayout llWithDraw;
    @BindView(R2.id.tv_show_withdraw)
    TextView tvShowWithDraw;
    @BindView(R2.id.tv_get_cash_num)
    TextView tvGetCashNum;
    @BindView(R2.id.tv_can_withdraw)
    TextView tvCanWithDraw;
    @BindView(R2.id.tv_get_amount)
    TextView tvGetAmount;
    @BindView(R2.id.ll_widthdraw_detial)
    LinearLayout llWithDrawDetial;
    @BindView(R2.id.ll_invite_detial)
    LinearLayout llInviteDetial;
    /**
     * Built once in onCreate and reused by every face-to-face tap; it stays null if the link was
     * empty or encoding failed.
     */
    private Bitmap qrBitmap;
    private String userName;
    private InviteRankAdapter rankAdapter = new InviteRankAdapter();
    /**
     * Username is appended directly, so a user "abc" gets a link ending in "username=abc".
     */
    private final String shareUrlPrefix = "http://www.share-host.example/sharedDownload.jspx?username=";

    @BindView(R2.id.tv_invite_withdraw)
    TextView tvInviteWithDrawNum;

    /**
     * Chooses between two link and title sources; set in onCreate and read by the QR code and both
     * share handlers.
     */
    boolean notOwnProduct;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        notOwnProduct = AppComponent.obtain(this).getAppStaticConfig().isNotTellenixProduct();
        userName = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();
        // The same expression is repeated in both share handlers, so the QR code and the shared
        // links point to one address.
        String url = notOwnProduct ? UrlHelper.toShareUrl(ApiUrls.getInviteShareUrl()) : shareUrlPrefix+userName;
        // Dimensions are equal here, which hides the height-then-width parameter order of
        // createQrCode.
        qrBitmap = createQrCode(url, 450, 450);

        stateFramelayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {

                loadInviteFriends();
            }
        });
        // onCreate does not load; the first request comes from onResume, which runs after
        // onCreate.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter.bindToRecyclerView(recyclerView);
        rankAdapter.setEmptyView(R.layout.other_view_invite_friend_empty);
    }

    /**
     * Returns null for an empty url or when encoding throws WriterException; otherwise it returns
     * a QR_WIDTH by QR_HEIGHT bitmap.
     */
    private Bitmap createQrCode(String url, final int QR_HEIGHT, final int QR_WIDTH) {
        try {
            // 判断URL合法性
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            // 生成二维码
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Requests UTF-8 text and QR version 6 from the ZXing writer.
            hst.put(EncodeHintType.QR_VERSION, "6");
            BitMatrix matrix = new MultiFormatWriter()
                    .encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        // Only dark modules are written; every other entry keeps the array default
                        // 0, which is fully transparent in ARGB_8888.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reloads every time the screen comes to the front, so counters are refreshed after returning
     * from the withdraw screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInviteFriends();
    }

    private void loadInviteFriends() {
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        Subscription subscription = ApiClient.getInstance()
                .getInviteFriends(userName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InviteFriendsBean>() {
                    @Override
                    public void call(InviteFriendsBean inviteFriendsBean) {
                        // Only a non-null body with code "200" binds data; another reply shows the
                        // generic error state, whose reload listener calls this method again.
                        if (inviteFriendsBean != null && inviteFriendsBean.code.equals("200")) {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            bindInviteFriends(inviteFriendsBean);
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
        // Each load's subscription is handed to getSubscriptionHolder(), tying it to the
        // activity's lifetime.
        getSubscriptionHolder().add(subscription);
    }

    /**
     * Runs on each successful load; the toolbar listener is set here, and each new set replaces
     * the previous one.
     */
    private void bindInviteFriends(InviteFriendsBean inviteFriendsBean) {

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each message is followed by a newline, so ["a", "b"] becomes "a\nb\n".
        StringBuilder stringBuffer = new StringBuilder();
        for (String str : inviteFriendsBean.pageInfo.showWithdraws) {
            stringBuffer.append(str + "\n");
        }
        tvShowWithDraw.setText(stringBuffer.toString());
        // Replaces the ranking list; an empty list shows the empty view set in onCreate.
        rankAdapter.setNewData(inviteFriendsBean.pageInfo.joinRanks);

        // The four counters are shown with String.valueOf and no formatting.
        tvGetCashNum.setText(String.valueOf(inviteFriendsBean.pageInfo.allWithdrawNum));
        tvCanWithDraw.setText(String.valueOf(inviteFriendsBean.pageInfo.money));
        tvGetAmount.setText(String.valueOf(inviteFriendsBean.pageInfo.ready_money));
        tvInviteWithDrawNum.setText(String.valueOf(inviteFriendsBean.pageInfo.mySharedNum));

    }

    /**
     * Shares through QQ with tag "invite_friend_by_qq"; the title is the fixed text when
     * notOwnProduct is set, otherwise a string resource.
     */
    @OnClick(R2.id.rl_qq_invite)
    public void onIvQqInviteClick() {
        ShareHelper shareHelper = ShareHelper.getInstance(this);
        String title = notOwnProduct ? "送你5元新人红包，优学带你过考啦!" : getString(com.sytatia.escode.R.string.invite_share_title);
        String content = getString(com.sytatia.escode.R.string.invite_share_content);
        String url = notOwnProduct ? UrlHelper.toShareUrl(ApiUrls.getInviteShareUrl()) : shareUrlPrefix+userName;

        shareHelper.share(
                QQ.class,
                this,
                "invite_friend_by_qq",
                title,
                content,
                url,
                "",
                null);

    }

    /**
     * Same as the QQ handler except for the WeChat platform class and the
     * "invite_friend_by_wechat" tag.
     */
    @OnClick(R2.id.rl_wx_invite)
    public void onRlWxInviteClick() {
        ShareHelper shareHelper = ShareHelper.getInstance(this);
        String title = notOwnProduct ? "送你5元新人红包，优学带你过考啦!" : getString(com.sytatia.escode.R.string.invite_share_title);
        String content = getString(com.sytatia.escode.R.string.invite_share_content);
        String url = notOwnProduct ? UrlHelper.toShareUrl(ApiUrls.getInviteShareUrl()) : shareUrlPrefix+userName;

        shareHelper.share(
                Wechat.class,
                this,
                "invite_friend_by_wechat",
                title,
                content,
                url,
                "",
                null);

    }

    @OnClick(R2.id.rl_face_invite)
    public void onRlFaceInviteClick() {
        // Shows the dialog only when a bitmap exists and has not been recycled; otherwise the tap
        // does nothing.
        if (!(qrBitmap == null || qrBitmap.isRecycled())) {
            // The dialog is tagged with DialogFragment's simple class name.
            QrCodeDialog.newInstance(qrBitmap).show(getSupportFragmentManager(), androidx.fragment.app.DialogFragment.class.getSimpleName());
        }
    }

    @OnClick(R2.id.ll_withdraw)
    public void onLlWithDrawClick() {
        WithDrawActivity.start(this);
    }

    @OnClick(R2.id.ll_widthdraw_detial)
    public void onLlWithDrawDetialClick() {
        WithDrawDetialActivity.start(this);
    }

    @OnClick(R2.id.ll_invite_detial)
    public void onLlInviteDetialClick() {
        InviteDetialActivity.start(this);
    }
}
