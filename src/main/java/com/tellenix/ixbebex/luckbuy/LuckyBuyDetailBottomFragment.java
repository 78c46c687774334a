/*
 * Shows the lower part of a lucky-buy detail screen for one event stage. It reads the event id and
 * stage number from its arguments, fetches a LuckyBean off the main thread, and on completion
 * fills a header with the user's own entries, a result card chosen by stage state, the stage start
 * time and the reversed pay list. The same load runs again on swipe-to-refresh, on reload from the
 * error view, and on LuckBuy OrderMessage events from EventBus, which is registered in
 * onCreateView and unregistered in onDestroyView. initView casts the host to LuckBuyDetailActivity
 * to update its join button, so the fragment only works inside that activity.
 */
package com.tellenix.ixbebex.luckbuy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.LuckyBean;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.func.shop.order.OrderMessage;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.CollectionUtils;
import com.sytatia.escode.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LuckyBuyDetailBottomFragment extends BaseFragment
{
    /**
     * Inflated separately from the fragment root; ButterKnife binds the four fields below against
     * this view, and it is added to the list adapter as its header.
     */
    private View headerView;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.luck_user_live)
    LuckUserLiveView mLuckUserLive;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * Set from onNext and read by onCompleted and initView; a refresh only replaces it when the
     * request emits a new bean.
     */
    private LuckyBean luckyBean;
    private LuckyBuyPayListAdapter adapter;
    private ChangingFaces2 changingFaces;
    private ESSwipeRefreshLayout swipeRefreshLayout;
    private int eventId;
    private int stageNo;
    /**
     * Both counters are reset to zero at the start of each initView call before the pay list is
     * scanned again.
     */
    private int joinCount;
    private int luckyUserCount;
    public static final String ARG_EVENT_ID = "eventId";
    public static final String ARG_STAGE_NO = "stageNo";
    /**
     * Holds the qcode of the last pay row that belongs to the current user, and fills the
     * description text.
     */
    private String myQcode;
    RecyclerView recyclerView;

    /**
     * The two ints go into the arguments bundle, so they survive re-creation; onCreateView reads
     * them back with a default of 0.
     */
    public static LuckyBuyDetailBottomFragment newInstance(int eventId, int stageNo)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_EVENT_ID, eventId);
        bundle.putInt(ARG_STAGE_NO, stageNo);
        LuckyBuyDetailBottomFragment fragment = new LuckyBuyDetailBottomFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void loadLuckyData(int eventId, int stageNo)
    {
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // below may touch views; the subscription is handed to the request manager.
        Subscription subscription = ApiClient.getInstance().getLuckyBean(eventId, stageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0()
                {
                    // doOnTerminate fires on both completion and error, so the refresh spinner
                    // always stops.
                    @Override
                    public void call()
                    {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new Subscriber<LuckyBean>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // The bean is only checked once the stream completes; a stream that
                        // completes without emitting leaves it null and shows the network error
                        // view.
                        if (luckyBean == null)
                        {
                            changingFaces.showNetErrorView();
                        } else
                        {
                            initView();
                            changingFaces.showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        changingFaces.showNetErrorView();
                    }

                    @Override
                    public void onNext(LuckyBean luckyBean)
                    {
                        LuckyBuyDetailBottomFragment.this.luckyBean = luckyBean;
                    }
                });
        getRequestManager().addSubscription(subscription);
    }

    /**
     * Scans the pay list once to get the user's entries and the winner's entries. Example: rows by
     * users A, B, A with lucky user B and current user A give joinCount 2, both of A's qcodes in
     * qcodes, myQcode set to the second one, luckyUserCount 1, and luckTime taken from B's row.
     */
    private void initView()
    {
        joinCount = 0;
        luckyUserCount = 0;
        String myUserName = UserInfoManager.getInstance(requireContext()).getUsername();
        String luckUserName = luckyBean.getStage().getLucky_user();
        long luckTime = 0;
        List<LuckyBean.PayListBean> payListBeans = luckyBean.getPayList();
        List<String> qcodes = new ArrayList<>();
        if (payListBeans != null)
        {
            for (LuckyBean.PayListBean payListBean : payListBeans)
            {
                if (payListBean.getUser_name().equals(myUserName))
                {
                    joinCount++;
                    myQcode = payListBean.getQcode();
                    qcodes.add(myQcode);
                }

                // The winner is only counted when the stage names one; if several rows match,
                // luckTime ends up as the timeser of the last one.
                if (!TextUtils.isEmpty(luckUserName))
                {
                    if (luckUserName.equals(payListBean.getUser_name()))
                    {
                        luckyUserCount++;
                        luckTime = payListBean.getTimeser();
                    }
                }
            }
        }
        mLuckUserLive.start();

        // With no entries the text is made plain and not clickable, which clears any listener left
        // from an earlier load.
        if (joinCount == 0)
        {
            mTvDesc.setText("您没有参加本次活动,立即参与课程吧");
            mTvDesc.setOnClickListener(null);
            mTvDesc.setClickable(false);
        } else
        {
            mTvDesc.setClickable(true);
            mTvDesc.setText(String.format(Locale.getDefault(), getString(R.string.luckybuyselfInfo), joinCount, myQcode));
            mTvDesc.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!CollectionUtils.isEmpty(qcodes))
                    {
                        // The dialog lists every qcode of the user; tapping an item closes it, and
                        // the OK button has an empty listener, so it just closes the dialog as
                        // well.
                        new AlertDialog.Builder(requireContext()).setTitle("抽奖号码").setItems(qcodes.toArray(new String[qcodes.size()]), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {

                            }
                        }).show();
                    }
                }
            });
        }
        LuckyResultView.Builder luckyViewBuilder;
        // Both stage numbers go through String.valueOf, so they compare by their printed text.
        // When the viewed stage is the event's current stage it counts as still running; otherwise
        // the branches split on whether the user joined and whether the user's name equals the
        // winner's name.
        if (String.valueOf(luckyBean.getEvent().getNowStage()).equals(String.valueOf(luckyBean.getStage().getStage_no())))
        {
            //活动进行中
            luckyViewBuilder = new LuckyResultView.Builder(getActivity())
                    .setLayoutType(1)
                    .setStage(luckyBean.getStage().getStage_no(), 2)
                    .setBackground(R.drawable.lucky_buy_detail1)
                    .setIcon(R.drawable.icon_calc)
                    .setStatus("活动进行中")
                    .setShowDetail()
                    .setTitle("1元购买" + luckyBean.getEvent().getEventName())
                    .setEventInfo(luckyBean.getEvent().getEventName(), luckyBean.getEvent().getPeopleNum(), payListBeans == null ? 0 : payListBeans.size(), 2);

            ((LuckBuyDetailActivity) getActivity()).updateJoinButton(luckyBean, joinCount, false, false);
        } else
        {
            // The last two flags passed to updateJoinButton are false,false while running,
            // true,true for a win or no entry, and true,false for a loss.
            if (joinCount > 0)
            {
                if (TextUtils.equals(myUserName, luckUserName))
                {
                    //中奖
                    luckyViewBuilder = new LuckyResultView.Builder(getActivity())
                            .setLayoutType(2)
                            .setStage(luckyBean.getStage().getStage_no(), 2)
                            .setBackground(R.drawable.lucky_buy_detail2)
                            .setIcon(R.drawable.icon_calc)
                            .setStatus("恭喜你已中奖")
                            .setTitle("您已获得" + luckyBean.getEvent().getEventName())
                            .setButton("立即去学习>", new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    requireActivity().finish();
                                }
                            }).setLuckyInfo(
                                    luckyBean.getStage().getLucky_code() == null ? 0 : Integer.valueOf(luckyBean.getStage().getLucky_code()),
                                    luckUserName,
                                    luckyUserCount,
                                    luckTime)
                            .show();

                    ((LuckBuyDetailActivity) getActivity()).updateJoinButton(luckyBean, joinCount, true, true);
                } else
                {
                    //未中奖
                    luckyViewBuilder = new LuckyResultView.Builder(getActivity())
                            .setLayoutType(2)
                            .setStage(luckyBean.getStage().getStage_no(), 2)
                            .setBackground(R.drawable.lucky_buy_detail2)
                            .setIcon(R.drawable.icon_calc)
                            .setStatus("很遗憾未中奖")
                            .setShowDetail()
                            .setTitle(luckyBean.getEvent().getEventName() + "与您擦肩而过")
                            .setLuckyInfo(
                                    luckyBean.getStage().getLucky_code() == null ? 0 : Integer.valueOf(luckyBean.getStage().getLucky_code()),
                                    luckUserName,
                                    luckyUserCount,
                                    luckTime);

                    ((LuckBuyDetailActivity) getActivity()).updateJoinButton(luckyBean, joinCount, true, false);
                }
            } else
            {
                //没有参加活动
                luckyViewBuilder = new LuckyResultView.Builder(getActivity())
                        .setLayoutType(2)
                        .setStage(luckyBean.getStage().getStage_no(), 2)
                        .setBackground(R.drawable.lucky_buy_detail2)
                        .setIcon(R.drawable.icon_calc)
                        .setStatus("本期已开奖")
                        .setTitle(luckyBean.getEvent().getEventName() + "已有主人")
                        .setShowDetail()
                        .setLuckyInfo(
                                luckyBean.getStage().getLucky_code() == null ? 0 : Integer.valueOf(luckyBean.getStage().getLucky_code()),
                                luckUserName,
                                luckyUserCount,
                                luckTime);
                ((LuckBuyDetailActivity) getActivity()).updateJoinButton(luckyBean, joinCount, true, true);
            }
        }
        // The start time is used as epoch milliseconds, formatted with the device locale, and
        // inserted into the start-time string resource.
        mTvStartTime.setText(String.format(Locale.getDefault(), getString(R.string.lucky_buy_startime),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date((luckyBean.getStage().getStart_time())))));

        // The adapter is created once and reused on later loads.
        if (adapter == null)
            adapter = new LuckyBuyPayListAdapter();
        // Reverses the bean's own list in place before it reaches the adapter, so the rows show in
        // the opposite order from the server's.
        if (payListBeans != null)
            Collections.reverse(payListBeans);

        // Removing the headers first keeps repeated initView calls from stacking the same header
        // view more than once.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
        adapter.setNewData(payListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The container is cleared so that only the card built by this load is shown.
        mContainer.removeAllViews();
        mContainer.addView(luckyViewBuilder.getView());
    }

    /**
     * Runs on the main thread and reloads with the stored ids only for LuckBuy orders; other order
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMessage(OrderMessage orderMsg)
    {
        if (orderMsg.getOrderType() == OrderType.LuckBuy)
        {
            loadLuckyData(eventId, stageNo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Views and the header binding are set up before the first load, because the load
        // callbacks use swipeRefreshLayout, changingFaces and the bound header fields.
        View view = inflater.inflate(R.layout.fragment_lucybuy_detail_bottom, container, false);
        changingFaces = view.findViewById(R.id.luckbuy_detail_changeFaces2);
        recyclerView = view.findViewById(R.id.recyclerview);
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout);

        headerView = inflater.inflate(R.layout.layout_luck_buy_top, container, false);
        ButterKnife.bind(this, headerView);

        EventBus.getDefault().register(this);
        // Expects the arguments bundle that newInstance sets; missing keys fall back to 0.
        Bundle arguments = getArguments();
        eventId = arguments.getInt(ARG_EVENT_ID, 0);
        stageNo = arguments.getInt(ARG_STAGE_NO, 0);
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                loadLuckyData(eventId, stageNo);
            }
        });

        changingFaces.setOnErrorReloadListener(new OnErrorReloadListener()
        {
            @Override
            public void onReload(ViewStatus viewStatus)
            {
                // The loading view is shown first, so the error view does not stay on screen while
                // the retry runs.
                changingFaces.showLoadingView();
                loadLuckyData(eventId, stageNo);
            }
        });
        loadLuckyData(eventId, stageNo);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so order events stop once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
