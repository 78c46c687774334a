/*
 * Shows the Mine tab. createPresenter runs DaggerMineComponent to fill the navigator, bridge and
 * presenter fields, and the presenter later pushes user, product and permission data back through
 * the MineView methods. onCreateView inflates the layout and binds views with ButterKnife,
 * onViewCreated adds the toolbar menu, and onDestroyView unbinds. Header, row and menu clicks go
 * to the IPageNavigator or open dialogs, and the view fields are usable only between bind and
 * unbind.
 */
package com.sytatia.jinzhi.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider.ProductInfo;
import com.tellenix.contract.communicate.UserProvider.UserInfo2;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.dialog.ServiceChatDialog;
import com.tellenix.ixbebex.app.update.UpdateHandlerFactory;
import com.sytatia.jinzhi.R;

import javax.inject.Inject;

public class MineFragment extends BaseViewFragment implements MineContract.MineView {


    @Inject
    IPageNavigator pageNavigator;

    @Inject
    IAppInfoBridge appInfoBridge;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding twice throws.
     */
    Unbinder unbinder;
    @Inject
    MineContract.AbsMinePresenter presenter;

    /**
     * These view fields are filled by MineFragment_ViewBinding, which looks each one up by R.id
     * name, and are nulled again on unbind.
     */
    @BindView(4903)
    ImageView mIvUpdateTips;
    @BindView(5572)
    Toolbar toolbarMime;
    @BindView(4906)
    ImageView ivVipIcon;
    @BindView(5938)
    ImageView mIvUserIcon;
    @BindView(5282)
    RelativeLayout mRlHeader;
    @BindView(5310)
    RelativeLayout mRlQqConsult;
    @BindView(5301)
    RelativeLayout mRlOrderList;
    @BindView(5338)
    RelativeLayout mRlShare;
    @BindView(5308)
    RelativeLayout mRlProductUpdate;
    @BindView(5258)
    RelativeLayout mRlAgent;
    @BindView(5598)
    TextView mTvAccount;
    @BindView(5790)
    TextView mTvProfession;

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * inject must run before the return; otherwise presenter is still null. The module receives
     * this fragment as the MineView.
     */
    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // A fresh component, and with it a fresh presenter, is built on every call.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineDaggerComponents.MineModule(this)).build()
                .inject(this);

        return presenter;
    }

    @OnClick(5258)
    public void RlAgentClick() {
        // requireContext throws IllegalStateException if the fragment is not attached; the other
        // click handlers use getContext, which returns null in that case.
        pageNavigator.openTopic(requireContext(), "http://www.school.example/m/joinz.htm");

    }

    @OnClick(5301)
    public void RlOrderListClick() {
        pageNavigator.openProfile(getContext());
    }

    @OnClick(5308)
    public void RlProductUpdate() {
        // A new handler from UpdateHandlerFactory is asked to dismiss its update dialog for the
        // host activity.
        UpdateHandlerFactory.create().dismissUpdateDialog(requireActivity());
    }

    @OnClick(5310)
    public void RlQqConsultClick() {
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        ServiceChatDialog.newInstance()
                .showDialog(getChildFragmentManager());
    }

    @OnClick(5338)
    public void RlShareClick() {
        pageNavigator.openHistory(getContext());

    }

    @Override
    public void setVipIconVisible(boolean visible) {
        // GONE also removes the icon from layout, unlike INVISIBLE.
        ivVipIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAgentVisible(boolean visible) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.sh_mine_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view and click listener so the fragment no longer holds the destroyed
        // hierarchy.
        unbinder.unbind();
    }

    @OnClick(5282)
    public void onRlHearClick() {

        // The audition check runs first, so an audition account gets the toast whether or not it
        // is logged in. Only other accounts are split by login state.
        if (appInfoBridge.getUserInfo().isAuditionAccount()) {
            ToastUtil.showToast(getContext(), "试听账号三天有效");
        } else if (!appInfoBridge.getUserInfo().hasLogin()) {
            pageNavigator.openOldSettings(getContext());
        } else {
            pageNavigator.openCourse(getContext());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu is inflated each time the view is created, which matches a fresh Toolbar per
        // view.
        toolbarMime.inflateMenu(R.menu.sh_mine);
        toolbarMime.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_setting) {
                    pageNavigator.openHome(getContext());
                } else if (itemId == R.id.action_message) {
                    pageNavigator.openAbout(getContext());
                }
                // Returning true marks any item as handled, including ids that match neither
                // branch.
                return true;
            }
        });
    }

    @Override
    public void showUserInfo(UserInfo2 userInfo, ProductInfo productInfo) {
        // isNetworkUrl accepts only http and https addresses; anything else falls back to the
        // default icon.
        if (URLUtil.isNetworkUrl(userInfo.getIconUrl())) {
            Picasso.with(getContext()).load(userInfo.getIconUrl())
                    .placeholder(R.drawable.sh_xtk_default_user_icon)
                    .error(R.drawable.sh_xtk_default_user_icon)
                    .fit()
                    .into(mIvUserIcon);
        } else {
            // Cancelling first stops an earlier pending load from overwriting the default icon.
            Picasso.with(requireContext()).cancelRequest(mIvUserIcon);
            mIvUserIcon.setImageResource(R.drawable.sh_xtk_default_user_icon);
        }
        // A logged-out user sees the login prompt, and the profession line is cleared and removed
        // from layout.
        if (!userInfo.hasLogin()) {
            mTvAccount.setText("登录/注册");
            mTvProfession.setText(null);
            mTvProfession.setVisibility(View.GONE);
        } else {
            mTvAccount.setText(userInfo.getNickName());
            // Example: with phone P and product N, the text becomes "P | N".
            String profession = "$phoneNum | $productName".replace("$phoneNum", userInfo.getMineShowPhoneNum())
                    .replace("$productName", productInfo.getProductName());
            mTvProfession.setText(profession);
            mTvProfession.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpdateTipsVisible(boolean visible) {
        mIvUpdateTips.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrivateServiceVisible(boolean visible) {
    }
}
