package com.tellenix.ixbebex.luckbuy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;
import com.tellenix.bean.LuckyBean;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.tellenix.util.rx.SimpleSubscriber;

/**
 * 一元购课首页的一个活动页：进行中一期的卡片（点开是这一期的详情）和参与记录。
 * 没有带来数据的页自己读取这一活动进行中的一期。
 */
public class LuckBuyBottomFragment extends BaseFragment {
    private static final String ARG_EVENT_ID = "eventId";
    private static final String ARG_POSITION = "position";
    private LuckyBean luckyBean;
    private int boughtCount;
    private FrameLayout container;
    private RecyclerView recyclerView;

    public static LuckBuyBottomFragment newInstance(LuckyBean luckyBean, int eventId, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_EVENT_ID, eventId);
        bundle.putInt(ARG_POSITION, position);
        LuckBuyBottomFragment fragment = new LuckBuyBottomFragment();
        fragment.setArguments(bundle);
        fragment.luckyBean = luckyBean;
        return fragment;
    }

    public LuckyBean getLuckyBean() {
        return luckyBean;
    }

    /** 本期已卖出的份数 */
    public int getBoughtCount() {
        return boughtCount;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_luck_buy_bottom, parent, false);
        container = view.findViewById(R.id.container);
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (luckyBean == null) {
            loadData();
        } else {
            showStage();
        }
        return view;
    }

    private void loadData() {
        getRequestManager().addSubscription(ApiClient.getInstance().getLuckyBean(requireArguments().getInt(ARG_EVENT_ID), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<LuckyBean>() {
                    @Override
                    public void onNext(LuckyBean bean) {
                        luckyBean = bean;
                        showStage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("加载失败，请稍后重试");
                    }
                }));
    }

    private void showStage() {
        if (luckyBean.getEvent() == null || luckyBean.getStage() == null) {
            return;
        }
        final LuckyBean.EventBean event = luckyBean.getEvent();
        final LuckyBean.StageBean stage = luckyBean.getStage();
        List<LuckyBean.PayListBean> payList = luckyBean.getPayList();
        boughtCount = payList == null ? 0 : payList.size();
        View card = new LuckyResultView.Builder(getContext())
                .setLayoutType(1)
                .setStage(stage.getStage_no(), 2)
                .setBackground(R.drawable.lucky_buy_detail1)
                .setIcon(R.drawable.icon_calc)
                .setStatus("活动进行中")
                .setTitle("1元购买" + event.getEventName())
                .setEventInfo(event.getEventName(), event.getPeopleNum(), boughtCount, 2)
                .setButton("查看本期详情>", null)
                .getView();
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LuckBuyDetailActivity.start(v.getContext(),
                        new LuckBuyDetailActivity.LuckyBuyDoorBell(event.getId(), stage.getStage_no()));
            }
        });
        container.removeAllViews();
        container.addView(card);
        LuckyBuyPayListAdapter adapter = new LuckyBuyPayListAdapter();
        adapter.setNewData(payList);
        recyclerView.setAdapter(adapter);
        if (getActivity() instanceof LuckyBuyActivity) {
            ((LuckyBuyActivity) getActivity()).updateJoinState(boughtCount, requireArguments().getInt(ARG_POSITION));
        }
    }
}
