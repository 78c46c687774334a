/*
 * Bottom sheet with three ways to reach support: a QQ chat, a service phone and a local agent
 * phone. Once its view exists, it requests the user's location info and shows a loading view. When
 * the request ends, it fills the rows and shows the content. A tap on a row starts that row's
 * action, and the sheet closes only when the action reports it started. The request and the view
 * bindings are released in onDestroyView.
 */
package com.tellenix.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.UserLocationBean;
import com.tellenix.net.NetApi;
import com.tellenix.net.transform.NetTransformers;
import com.tellenix.util.PhoneUtils;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import lib.common.util.social.QQUtil;

import rx.Subscription;

/**
 * 和客服交流的弹出框
 */

public class ChatWithServiceDialog extends BottomSheetDialogFragment {

    public static final String TAG = "ChatWithServiceDialog";
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.tv_qq)
    TextView mQqTextView;
    @BindView(R2.id.tv_qq_num)
    TextView mTvQqNum;
    @BindView(R2.id.rl_qq_consult)
    RelativeLayout mLlQqConsult;
    @BindView(R2.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R2.id.rl_tel_consult)
    RelativeLayout mLlTelConsult;
    @BindView(R2.id.tv_local_agent)
    TextView mLocalAgent;
    @BindView(R2.id.rl_local_agent)
    RelativeLayout mRlLocalAgent;
    @BindView(R2.id.line_above_agent)
    View lineAboveAgent;
    @BindView(R2.id.changeFaces2)
    StateFrameLayout mChaingFace;


    /**
     * Set in onCreateView and released in onDestroyView, so it is valid only while the view
     * exists.
     */
    Unbinder unbinder;

    /**
     * Last received response. It survives reloads and is read again when the local-agent row is
     * tapped.
     */
    private UserLocationBean userLocation;
    /**
     * Current location request, replaced on each load.
     */
    private Subscription subscription;


    private void loadUserLocation(String productType) {
        // An earlier request is cancelled so its late reply cannot overwrite the newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        mChaingFace.showLoadingView();
        subscription = NetApi.getUserLocation(productType).compose(NetTransformers.defaultTransformer())
                .subscribe(new ESSubscriber<UserLocationBean>() {
                    @Override
                    public void onCompleted() {
                        // Rows are filled at completion, not on each item, using the last item
                        // stored by onNext. If no item has ever arrived, the method returns here
                        // and the loading view stays up.
                        if (userLocation == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(userLocation.getAgentQq())) {
                            mLlQqConsult.setVisibility(View.VISIBLE);
                            mTvQqNum.setText(userLocation.getAgentQq());
                        } else {
                            // The QQ row is hidden when no agent QQ is given. The phone row keeps
                            // its previous text when the service phone is empty.
                            mLlQqConsult.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(userLocation.getServerPhone())) {
                            mTvPhoneNum.setText(userLocation.getServerPhone());
                        }

                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(userLocation.getAgentTel())) {
                            stringBuilder.append(userLocation.getAgentTel());
                        }
                        // The local_agent_empty text also serves as the marker that onViewClicked
                        // checks to skip the agent call.
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            mLocalAgent.setText(R.string.local_agent_empty);
                        } else {
                            mLocalAgent.setText(stringBuilder.toString());
                        }
                        mChaingFace.showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the agent row changes. The QQ and phone rows keep
                        // whatever they already showed.
                        mLocalAgent.setText(R.string.local_agent_empty);
                        mChaingFace.showContentView();
                    }

                    @Override
                    public void onNext(UserLocationBean userLocationBean) {
                        userLocation = userLocationBean;
                    }

                });
    }

    public static ChatWithServiceDialog newInstance() {

        Bundle args = new Bundle();

        ChatWithServiceDialog fragment = new ChatWithServiceDialog();
        fragment.setArguments(args);
        return fragment;
    }


    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_chat_with_service, container, false);
        // Fills the @BindView fields and click handlers from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears every bound field. The request is cancelled as well, so its callbacks
        // do not write to released views.
        unbinder.unbind();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Each branch returns early when its action cannot start, leaving the sheet open. Only a
     * started chat or call reaches dismiss.
     */
    @OnClick({R2.id.rl_qq_consult, R2.id.rl_tel_consult, R2.id.rl_local_agent})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_qq_consult) {
            if (!QQUtil.startQQChat(getContext(), mTvQqNum.getText().toString()))
                return;
        } else if (id == R.id.rl_tel_consult) {
            if (!PhoneUtils.callPhone(getContext(), mTvPhoneNum.getText().toString()))
                return;
        } else if (id == R.id.rl_local_agent) {
            // The agent number comes from userLocation, not from the TextView. The row stops first
            // when it shows the empty text.
            if (TextUtils.equals(mLocalAgent.getText(), getString(R.string.local_agent_empty)))
                return;

            if (userLocation == null || TextUtils.isEmpty(userLocation.getAgentTel())
                    || !PhoneUtils.callPhone(getContext(), userLocation.getAgentTel())) {
                return;
            }
        } else {
            return;
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String productType = "";
        loadUserLocation(productType);
    }
}
