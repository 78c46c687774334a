/*
 * Shows a weekly schedule of live lessons and turns the user's taps into presenter calls or
 * navigation. createPresenter has Dagger inject the presenter and helpers, onCreateView binds the
 * views, and onViewCreated wires reload, pull-to-refresh, the week picker and the product-name
 * link. The presenter then calls back through the view methods to fill the list, titles and
 * states, and to show booking, purchase, trial and payment dialogs. Tapping a row branches on the
 * lesson's broadcast status: it can book the lesson, play it live, replay it, or ask the user to
 * buy or to give a teacher's phone number.
 */
package com.sytatia.jinzhi.live;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.OrderSource;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.apache.commons.lang3.StringUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.util.DisplayUtils;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.ixbebex.live.live.LiveActivity;
import com.tellenix.ixbebex.live.replay.ReplayActivity;
import com.sytatia.jinzhi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both the view contract and the adapter's row-click listener, so the list adapter
 * reports taps straight to onItemClick.
 */
public class LiveFragment extends BaseViewFragment implements LiveContract.LiveView, LiveAdapter.ItemClickListener {
    private static final String TAG = "LiveFragment";
    private static final String FIXED_CODE = "123456";

    /**
     * Filled by Dagger inside createPresenter; null until that has run.
     */
    @Inject
    LiveContract.AbsLivePresenter presenter;
    @Inject
    IPageNavigator pageNavigator;
    @Inject
    IAppStaticConfig appStaticConfig;
    @Inject
    IAppInfoBridge appInfoBridge;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_title)
    TextView tvTile;
    @BindView(R.id.tv_look_history)
    TextView tvLookHistory;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.swipe_refresh)
    ESSwipeRefreshLayout swipeRefresh;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each show after a hide
     * builds a fresh dialog.
     */
    LoadingDialog loadingDialog;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sh_live_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, so nothing may touch them after this
        // point.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error-state reload button and the pull-to-refresh gesture both just reload through
        // the presenter. showViewState later stops the spinner.
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.loadData();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });
        tvLookHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the presenter's current week so the picker can mark the row now on
                // screen.
                showWeekSelector(presenter.getCurrentWeek());
            }
        });
        tvProductName.setOnClickListener(this::onProductNameClick);
    }

    private void onProductNameClick(View v) {
        pageNavigator.openDownload(requireContext());
    }


    /**
     * Returns a fragment with an empty argument bundle; no arguments are read in this class.
     */
    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Lists up to five weeks counting back from this calendar week, where row i is i weeks ago. A
     * pick asks the presenter for week offset -i. Example: in week 20 the rows read 第20周 to 第16周,
     * and tapping the third row (week 18) calls changeWeek(-2). Weeks at or below zero are
     * dropped, so in week 2 only two rows appear.
     */
    private void showWeekSelector(int currentWeekNumber) {
        List<String> weekNames = new ArrayList<>();
        int week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        for (int i = 0; i < 5; i++) {
            int w = week - i;
            if (w > 0) {
                weekNames.add(i == 0 ? "第" + w + "周" : "第" + w + "周");
            }
        }
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.xtk_line_100)));
        listView.setDividerHeight(1);
        // The presenter's week is treated as an offset whose absolute value is the row index, so
        // both 2 and -2 highlight the third row.
        final int selectedWeek = Math.abs(currentWeekNumber);
        listView.setAdapter(new ClassSelectAdapter(requireContext(), selectedWeek, weekNames));
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // Picking the row already shown only dismisses the sheet, with no reload.
                if (position != selectedWeek) {
                    presenter.changeWeek(-position);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showViewState(@androidx.annotation.NonNull StateFrameLayout.ViewState viewState) {
        mStateLayout.showViewState(viewState);
        // Ties the pull-to-refresh spinner to the state: it spins only while the layout shows
        // LOADING and stops on any other state.
        swipeRefresh.setRefreshing(viewState == StateFrameLayout.ViewState.LOADING);
    }

    @Override
    public void showTrialDialog(LivePageBean.LiveItemBean itemBean, AskLiveLessonRoleResponse response) {
        AlertDialog.Builder builder = null;
        int ret = response.getRet();
        switch (ret) {
            case 1:
                enterLive(itemBean);
                break;
            case -1:
                builder = new AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setMessage(TextUtils.isEmpty(response.getMsg()) ? "服务器拒绝为您提供试听权限" : response.getMsg())
                        .setPositiveButton("购买课程", (dialog, which) -> buyCourse(itemBean));
                break;
            case 0:
                if (response.getFee() > 0) {
                    builder = new AlertDialog.Builder(requireContext())
                            .setCancelable(false)
                            .setTitle("试听提示")
                            .setMessage(String.format("您需要支付%s元，进入试听", response.getFee() + ""))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // Opens the payment flow for the trial fee. It passes an id made
                                // of "lv" plus the lesson id, and the whole lesson serialized to
                                // JSON.
                                pageNavigator.openExamSession(requireContext(),
                                        "lv" + itemBean.getId(),
                                        itemBean.getTitle(), 3, response.getFee(), 0.0, null, 1, false, new Gson().toJson(itemBean));
                            });
                } else {
                    enterLive(itemBean);
                }
                break;
        }

        // Only the two dialog cases set builder; both get the cancel button added here.
        if (builder != null) {
            builder.setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    @Override
    public void onItemClick(LivePageBean.LiveItemBean item, View view) {
        switch (item.getTeachCastStatus()) {
            case ORDERED:
                ToastUtil.showToast(getContext(), "直播未开始");
                break;
            case PLAY_BACK_PREPARING:
                ToastUtil.showToast(getContext(), "回放视频正在准备中，请耐心等待");
                break;
            case NOT_ORDER:
                new AlertDialog.Builder(requireContext())
                        .setMessage("您要预约直播课吗？")
                        .setPositiveButton("预约", (dialog, which) -> {
                            presenter.orderLive(item);
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case PLAY_BACK_READY:
                if (item.isHasPermission()) {
                    replay(item);
                } else {
                    new AlertDialog.Builder(requireContext())
                            .setMessage("您需要购买课程才能观看")
                            .setPositiveButton("了解课程", (dialog, which) -> buyCourse(item))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                break;
            case LIVING:
                if (item.isHasPermission()) {
                    enterLive(item);
                } else {
                    // Input for an optional teacher phone number: one line, phone keyboard, at
                    // most 20 characters.
                    EditText editText = new EditText(requireContext());
                    editText.setSingleLine();
                    editText.setHint("(如没有，可不填)");
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    editText.setBackgroundColor(Color.TRANSPARENT);
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    AlertDialog dialog = new AlertDialog.Builder(requireContext())
                            .setMessage("为了更好的为您服务，请输入您的服务老师的手机号")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                                String content = editText.getText().toString().trim();
                                // Only a non-empty value that passes the phone-number check is
                                // sent. Anything else, including an empty field, is submitted as
                                // null, while Cancel submits nothing.
                                if (StringUtils.isNotEmpty(content) && FormatUtil.isPhoneNumber(content)) {
                                    presenter.submitPhone(item, content);
                                } else {
                                    presenter.submitPhone(item, null);
                                }
                            }).create();
                    // Setting the view on the created dialog with padding gives the field 15dp
                    // margins on both sides.
                    dialog.setView(editText,
                            DisplayUtils.dpToPx(getContext(), 15), 0, DisplayUtils.dpToPx(getContext(), 15), 0
                    );
                    dialog.show();
                }
                break;
        }
    }

    // 回看
    private void replay(LivePageBean.LiveItemBean item) {
        // The record id is split on commas, so "a,b" reaches the replay screen as two recording
        // ids.
        ReplayActivity.start(requireContext(), String.valueOf(item.getId()), item.getAddress(), item.recordId.split(","));
    }

    private void buyCourse(LivePageBean.LiveItemBean itemBean) {
        // The recommended price id is opened as a web page address; when it is empty, only a toast
        // shows.
        if (StringUtils.isEmpty(itemBean.getRecommendEverstarPriceId())) {
            ToastUtil.showToast(getContext(), "抱歉，管理员未设置直播购买链接");
        } else {
            pageNavigator.openWebPage(getContext(), itemBean.getRecommendEverstarPriceId(), null, null);
        }
    }

    private void enterLive(LivePageBean.LiveItemBean item) {
        LiveActivity.launch(requireContext(), String.valueOf(item.getId()));
    }

    @Override
    protected BaseFragmentPresenter createPresenter(@androidx.annotation.NonNull AppComponent appComponent) {
        // Injection must run before the return, because it is what sets the presenter field
        // returned below, along with the other injected fields. The module receives this fragment
        // as the view.
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveDependencies.LiveModule(this))
                .build().inject(
                this
        );
        return presenter;
    }

    @Override
    public void showNeedPurchaseDialog(LivePageBean.LiveItemBean bean) {
        new AlertDialog.Builder(requireContext())
                .setMessage("您需要购买课程才能预约课程")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    buyCourse(bean);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showLiveList(@androidx.annotation.NonNull List<LivePageBean.LiveItemBean> items) {
        // Each call builds a new adapter and layout manager, replacing the whole list rather than
        // updating it.
        LiveAdapter adapter = new LiveAdapter(items, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProductName(String title) {
        tvProductName.setText(title);
    }

    @Override
    public void showEmpty(String msg) {
        mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, msg, null);
    }

    @Override
    public void showLoading(@Nullable String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        // A blank message keeps the dialog's current text; this only matters when showLoading runs
        // again before hideLoading.
        if (StringUtils.isNotBlank(msg)) {
            loadingDialog.setMessage(msg);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showPaySuccess(@androidx.annotation.NonNull OrderSource.OrderInfo orderInfo) {
        // Reads the order number as a JSON-encoded lesson item, then enters that lesson's live
        // room if the user confirms.
        LivePageBean.LiveItemBean item = new Gson().fromJson(orderInfo.getOrderNo(), LivePageBean.LiveItemBean.class);
        new AlertDialog.Builder(requireContext())
                .setMessage("支付成功,立即进入直播课堂？")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    enterLive(item);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showWeekTitle(int week) {
        // Puts the week number into the title template; for example, week 18 gives 第18周课程表.
        tvTile.setText("第$weekIndex周课程表".replace("$weekIndex", String.valueOf(week)));
    }

    @Override
    public void showOrderSuccess(LivePageBean.LiveItemBean bean) {
        ToastUtil.showToast(requireContext(), "预约成功");
    }

    @Override
    public void showError(String msg) {
        // Not cancelable, so the user must press OK to dismiss the error.
        new AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Highlights the row at one given position of the week picker in blue and marks its title
     * selected; the other rows use dark text.
     */
    public static class ClassSelectAdapter extends ArrayAdapter<String> {
        private final int selectedPosition;

        public ClassSelectAdapter(@androidx.annotation.NonNull Context context, int selectedPosition, List<String> list) {
            super(context, R.layout.sh_item_select_class, R.id.tv_title, list);
            this.selectedPosition = selectedPosition;
        }

        @androidx.annotation.NonNull
        @Override
        public View getView(int position, @androidx.annotation.Nullable View convertView, @androidx.annotation.NonNull ViewGroup parent) {
            // The super call reuses or inflates the row and sets its text. Both the color and the
            // selected flag are reset here on every call so that recycled rows do not keep an old
            // highlight.
            View view = super.getView(position, convertView, parent);
            boolean isSelected = position == selectedPosition;
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setTextColor(Color.parseColor(isSelected ? "#297be8" : "#202020"));
            view.findViewById(R.id.tv_title).setSelected(isSelected);
            return view;
        }
    }
}
