/*
 * Decides whether to offer a QQ study-group dialog, then shows it. showIfNeeded checks off the
 * main thread and offers the dialog only when all of these hold: it was not shown today,
 * DateUtil.isDaysPassed accepts the stored last-shown date with 5, the counter stored under type
 * SHARE_COUNT_TYPE is below MAX_SHARE_COUNT, and the user's QQ group name and key are both
 * non-empty. When its view is created, the dialog saves today as the last-shown date and builds a
 * message naming the product and the group. Its buttons update the counter: "joined" raises it by
 * one, while share and close reset it to 0.
 */
package com.tellenix.ixbebex.other;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import base.ext.common.share.ShareHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.AppSettings;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.util.DateUtil;
import com.tellenix.util.PreferenceUtils;
import com.tellenix.util.SpanUtils;
import com.sytatia.escode.R;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

public class QQJoinDialog extends BaseDialogFragment {

    public static final String TAG = "QQJoinDialog";
    //最多显示两次分享到QQ群的弹框
    public static final int MAX_SHARE_COUNT = 2;
    //最多显示两次分享的次数记录标识类型
    public static final int SHARE_COUNT_TYPE = 99;
    @BindView(R.id.tv_congratulate)
    TextView tvCongratulate;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_joined)
    TextView tvJoined;
    @BindView(R.id.ib_close_dialog)
    ImageButton ibCloseDialog;

    private Unbinder unbinder;

    /**
     * The pattern must match the one used in showIfNeeded, because the saved string is compared
     * there with equals.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * @param qqGroup 显示的QQ群
     * @return 获取实例
     */
    public static QQJoinDialog newInstance(String qqGroup) {
        // The group name travels in the arguments under "qq_group", so it is kept when the
        // fragment is recreated, and initView reads it back from there.
        Bundle bundle = new Bundle();
        bundle.putString("qq_group", qqGroup);
        QQJoinDialog fragment = new QQJoinDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 根据条件判断是否显示QQ群对话框
     *
     * @param activity 当前的Activity
     */
    public static void showIfNeeded(@NonNull final AppCompatActivity activity) {

        // In RxJava 2, a null from this Callable makes the Maybe complete empty, so onComplete
        // runs instead of onSuccess and no dialog is shown.
        Maybe.fromCallable(new Callable<Fragment>() {
            @Override
            public Fragment call() throws Exception {
                String lastLaunchDate = PreferenceUtils.getStringLegacy
                        ("LastLauncherData", "2016-10-1");
                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                //今天未显示过
                if (!lastLaunchDate.equals(currentDate) && DateUtil.isDaysPassed(lastLaunchDate, 5)) {
                    //已记录的次数
                    int shareCount = TopicRoleType.getShareCountInsp(activity, SHARE_COUNT_TYPE);
                    if (shareCount < MAX_SHARE_COUNT) {
                        // Only the group name reaches the dialog, while the key is merely required
                        // to be non-empty.
                        String qqGroupName = UserInfoManager.getInstance().getQqGroupName();
                        String qqGroup = UserInfoManager.getInstance().getQqGroupKey();
                        if (!TextUtils.isEmpty(qqGroupName) && !TextUtils.isEmpty(qqGroup)) {
                            return newInstance(qqGroupName);
                        }
                    }
                }
                return null;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<Fragment>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(Fragment f) {
                        //不为空，显示弹框
                        if (f != null&&!activity.isFinishing()) {
                            // The fragment is added without a container and tagged with its class
                            // name, which is enough for a dialog fragment to show its own window.
                            activity.getSupportFragmentManager().beginTransaction()
                                    .add(f, f.getClass().getName())
                                    .commit();
                        }
                    }

                    // Any failure in the check is swallowed, and the dialog is simply not shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The text is built from a fixed lead-in, the product's Chinese name followed by "学习群:", the
     * group name in yellow, and a closing phrase. The fragment must be attached, because
     * getActivity supplies the context for the color.
     */
    private void initView() {
        //恭喜头部文案
        SpannableStringBuilder ssb = new SpannableStringBuilder("你的学习表现不错哦！小蓝为您提供了");
        ssb.append(AppProductManager.getCurrentProduct().getProductCnName()).append("学习群:");
        CharSequence groupSpan = SpanUtils.colorText(getArguments().getString("qq_group"),
                ContextCompat.getColor(getActivity(), R.color.textColorYellow));
        ssb.append(groupSpan);
        ssb.append(",快来加入和专业老师们一起学习吧。");
        tvCongratulate.setText(ssb);
    }

    /**
     * Every one of the three buttons dismisses the dialog; they differ only in how they change the
     * stored counter.
     */
    @OnClick({R.id.tv_share, R.id.tv_joined, R.id.ib_close_dialog})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_share) {
            String shareText = AppSettings.getInstance().getShareText();
            if (!TextUtils.isEmpty(shareText)) {
                // When the share text is empty, sharing is skipped, but the dismiss and the
                // counter reset still happen.
                ShareHelper.share(getActivity(), shareText);
            }
            dismiss();
            //重置计数
            TopicRoleType.clearShareCountInSp(getContext(), SHARE_COUNT_TYPE,0);
        } else if (id == R.id.tv_joined) {
            //增加计数
            int shareCount=TopicRoleType.getShareCountInsp(getContext(),SHARE_COUNT_TYPE)+1;
            TopicRoleType.addShareCountInSp(getContext(),SHARE_COUNT_TYPE,shareCount);
            dismiss();
        } else if (id == R.id.ib_close_dialog) {
            //重置计数
            TopicRoleType.clearShareCountInSp(getContext(), SHARE_COUNT_TYPE,0);

            dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_join_qq, null);
        // Window features have to be requested before the dialog's content is set, which
        // DialogFragment does only after onCreateView returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        unbinder = ButterKnife.bind(this, rootView);
        // Today's date is saved as soon as the view exists, so the same-day check blocks a second
        // showing today even if no button is tapped.
        PreferenceUtils.saveStringLegacy("LastLauncherData", dateFormat.format
                (new Date(System.currentTimeMillis())));
        initView();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The binding throws if unbind is called twice.
        unbinder.unbind();
    }
}
