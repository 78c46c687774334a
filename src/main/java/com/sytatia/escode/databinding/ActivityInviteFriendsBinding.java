/*
 * Builds and holds typed references to the views of the activity_invite_friends layout, so callers
 * can reach them without repeated ID lookups. Either inflate overload inflates the layout and
 * hands its root to bind, or a caller can call bind directly on a root it already has. bind looks
 * up 23 child views by ID in a fixed order and constructs the object only once every one is found,
 * so all public fields are non-null afterwards. A missing view ends binding with a
 * NullPointerException naming the first absent ID. A root that is not a LinearLayout fails at the
 * cast in bind.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 邀请朋友界面的布局绑定类，替代 findViewById 操作
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed only through getRoot, and bind
     * casts it to LinearLayout before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and every public field below are assigned once in the constructor. Each value
     * comes from a lookup in bind that was already checked against null, so none is ever null on a
     * constructed binding.
     */
    @NonNull
    public final RelativeLayout centerTop;      // 顶部区域

    @NonNull
    public final LinearLayout llInviteDetial;   // 邀请详情

    @NonNull
    public final LinearLayout llInviterHistoryNum;  // 历史邀请数量

    @NonNull
    public final LinearLayout llShowWithdraw;   // 提现显示

    @NonNull
    public final LinearLayout llWidthdrawDetial;    // 提现详情

    @NonNull
    public final LinearLayout llWithdraw;       // 提现

    @NonNull
    public final RecyclerView recyclerView;     // 列表

    @NonNull
    public final RelativeLayout rlFaceInvite;   // 面对面邀请

    @NonNull
    public final RelativeLayout rlQqInvite;     // QQ邀请

    @NonNull
    public final RelativeLayout rlWxInvite;     // 微信邀请

    @NonNull
    public final StateFrameLayout stateFramelayout;   // 状态布局

    @NonNull
    public final Toolbar toobar;             // 工具栏

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAlerdayInvite;   // 已邀请

    @NonNull
    public final TextView tvCanWithdraw;     // 可以提现

    @NonNull
    public final TextView tvGetAmount;       // 获得金额

    @NonNull
    public final TextView tvGetCashNum;

    @NonNull
    public final TextView tvHuode;           // 获得

    @NonNull
    public final TextView tvInviteWithdraw;   // 邀请提现

    @NonNull
    public final TextView tvNumOne;          // 数字1

    @NonNull
    public final TextView tvShowWithdraw;    // 显示提现

    @NonNull
    public final TextView tvYang;

    /**
     * Private, so bind is the only way to create an instance. The argument order must match the
     * call in bind exactly: many parameters share a type, for example the eleven TextView ones,
     * and a swap would still compile while wiring fields to the wrong views.
     */
    private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
                                         @NonNull RelativeLayout centerTop,
                                         @NonNull LinearLayout llInviteDetial,
                                         @NonNull LinearLayout llInviterHistoryNum,
                                         @NonNull LinearLayout llShowWithdraw,
                                         @NonNull LinearLayout llWidthdrawDetial,
                                         @NonNull LinearLayout llWithdraw,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull RelativeLayout rlFaceInvite,
                                         @NonNull RelativeLayout rlQqInvite,
                                         @NonNull RelativeLayout rlWxInvite,
                                         @NonNull StateFrameLayout stateFramelayout,
                                         @NonNull Toolbar toobar,
                                         @NonNull TextView tv1,
                                         @NonNull TextView tv2,
                                         @NonNull TextView tvAlerdayInvite,
                                         @NonNull TextView tvCanWithdraw,
                                         @NonNull TextView tvGetAmount,
                                         @NonNull TextView tvGetCashNum,
                                         @NonNull TextView tvHuode,
                                         @NonNull TextView tvInviteWithdraw,
                                         @NonNull TextView tvNumOne,
                                         @NonNull TextView tvShowWithdraw,
                                         @NonNull TextView tvYang) {
        this.rootView = rootView;
        this.centerTop = centerTop;
        this.llInviteDetial = llInviteDetial;
        this.llInviterHistoryNum = llInviterHistoryNum;
        this.llShowWithdraw = llShowWithdraw;
        this.llWidthdrawDetial = llWidthdrawDetial;
        this.llWithdraw = llWithdraw;
        this.recyclerView = recyclerView;
        this.rlFaceInvite = rlFaceInvite;
        this.rlQqInvite = rlQqInvite;
        this.rlWxInvite = rlWxInvite;
        this.stateFramelayout = stateFramelayout;
        this.toobar = toobar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAlerdayInvite = tvAlerdayInvite;
        this.tvCanWithdraw = tvCanWithdraw;
        this.tvGetAmount = tvGetAmount;
        this.tvGetCashNum = tvGetCashNum;
        this.tvHuode = tvHuode;
        this.tvInviteWithdraw = tvInviteWithdraw;
        this.tvNumOne = tvNumOne;
        this.tvShowWithdraw = tvShowWithdraw;
        this.tvYang = tvYang;
    }

    /**
     * Returns the root stored at construction, the same view that bind received, as the
     * ViewBinding contract requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 根据布局文件创建 ActivityInviteFriendsBinding 对象
     *
     * @param inflater 布局填充器
     * @return ActivityInviteFriendsBinding 实例
     */
    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached and the inflated root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * 根据布局文件创建 ActivityInviteFriendsBinding 对象
     *
     * @param inflater 布局填充器
     * @param parent    父容器
     * @param attachToParent 是否绑定到父容器
     * @return ActivityInviteFriendsBinding 实例
     */
    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater is always given false for attaching. parent is still passed so that the
        // root's layout params are generated from it, and any attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so if a view is missing from the layout,
        // root is already attached to parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands over to bind, so the same checks apply whether the layout was inflated here or
        // elsewhere.
        return bind(root);
    }

    /**
     * 绑定布局中的视图
     *
     * @param rootView 布局的根视图
     * @return ActivityInviteFriendsBinding 实例
     */
    @NonNull
    public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is written before each lookup and never
        // after, so it still names the failing view when control leaves the block early.
        int id;
        // Labeled block used as an early exit. Any failed lookup breaks out past the return to the
        // error path below, so the constructor call is reached only when all 23 lookups have
        // succeeded.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest one in this sequence is reported.
            id = R.id.center_top;
            RelativeLayout centerTop = ViewBindings.findChildViewById(rootView, id);
            if (centerTop == null) {
                break missingId;
            }

            id = R.id.ll_invite_detial;
            LinearLayout llInviteDetial = ViewBindings.findChildViewById(rootView, id);
            if (llInviteDetial == null) {
                break missingId;
            }

            id = R.id.ll_inviter_history_num;
            LinearLayout llInviterHistoryNum = ViewBindings.findChildViewById(rootView, id);
            if (llInviterHistoryNum == null) {
                break missingId;
            }

            id = R.id.ll_show_withdraw;
            LinearLayout llShowWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (llShowWithdraw == null) {
                break missingId;
            }

            id = R.id.ll_widthdraw_detial;
            LinearLayout llWidthdrawDetial = ViewBindings.findChildViewById(rootView, id);
            if (llWidthdrawDetial == null) {
                break missingId;
            }

            id = R.id.ll_withdraw;
            LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (llWithdraw == null) {
                break missingId;
            }

            // The resource name here is recycler_view, which is a separate R.id entry from the
            // recyclerView that ActivityInvityBinding looks up, even though both classes use the
            // field name recyclerView.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_face_invite;
            RelativeLayout rlFaceInvite = ViewBindings.findChildViewById(rootView, id);
            if (rlFaceInvite == null) {
                break missingId;
            }

            id = R.id.rl_qq_invite;
            RelativeLayout rlQqInvite = ViewBindings.findChildViewById(rootView, id);
            if (rlQqInvite == null) {
                break missingId;
            }

            id = R.id.rl_wx_invite;
            RelativeLayout rlWxInvite = ViewBindings.findChildViewById(rootView, id);
            if (rlWxInvite == null) {
                break missingId;
            }

            id = R.id.state_framelayout;
            StateFrameLayout stateFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (stateFramelayout == null) {
                break missingId;
            }

            // The lookup ID and the field both keep the spelling toobar, so the layout must
            // declare exactly that ID for binding to succeed.
            id = R.id.toobar;
            Toolbar toobar = ViewBindings.findChildViewById(rootView, id);
            if (toobar == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_alerday_invite;
            TextView tvAlerdayInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvAlerdayInvite == null) {
                break missingId;
            }

            id = R.id.tv_can_withdraw;
            TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvCanWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_get_amount;
            TextView tvGetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvGetAmount == null) {
                break missingId;
            }

            id = R.id.tv_get_cash_num;
            TextView tvGetCashNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCashNum == null) {
                break missingId;
            }

            // Worked case: if the layout lacks tv_huode, the 18 lookups above succeed and this one
            // returns null. id stays R.id.tv_huode, and the break skips the remaining lookups and
            // the return.
            id = R.id.tv_huode;
            TextView tvHuode = ViewBindings.findChildViewById(rootView, id);
            if (tvHuode == null) {
                break missingId;
            }

            id = R.id.tv_invite_withdraw;
            TextView tvInviteWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_num_one;
            TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNumOne == null) {
                break missingId;
            }

            id = R.id.tv_show_withdraw;
            TextView tvShowWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvShowWithdraw == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every local view is non-null, so the construction below
            // never receives a missing view.
            id = R.id.tv_yang;
            TextView tvYang = ViewBindings.findChildViewById(rootView, id);
            if (tvYang == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. A different root type
            // makes this line throw ClassCastException even when every child view was found.
            return new ActivityInviteFriendsBinding((LinearLayout) rootView,
                    centerTop,
                    llInviteDetial,
                    llInviterHistoryNum,
                    llShowWithdraw,
                    llWidthdrawDetial,
                    llWithdraw,
                    recyclerView,
                    rlFaceInvite,
                    rlQqInvite,
                    rlWxInvite,
                    stateFramelayout,
                    toobar,
                    tv1,
                    tv2,
                    tvAlerdayInvite,
                    tvCanWithdraw,
                    tvGetAmount,
                    tvGetCashNum,
                    tvHuode,
                    tvInviteWithdraw,
                    tvNumOne,
                    tvShowWithdraw,
                    tvYang);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, of the form package:id/entry, so the message shows a readable name such as the
        // tv_huode entry in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try/catch, and inflate passes it
        // on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
