/*
 * Confirms a lucky-buy purchase and can be reached through the ARouter route or through start. It
 * polls the user's latest luck codes for stateId until one carries a payment order number equal to
 * orderId. It then shows that code, hides the join button, and announces the order through
 * EventBus and OrderManager. ChangingFaces2 switches between loading, error with reload, and
 * content.
 */
package com.tellenix.ixbebex.luckbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.LuckBuyLatestLuckCodes;
import com.tellenix.func.shop.order.OrderManager;
import com.tellenix.func.shop.order.OrderMessage;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.util.TextUtil;
import com.tellenix.util.rx.SimpleSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@Route(
        path = "/ixbebex_luck/luckbuyjoin",
        name = "校验一元购课"
)
public class LuckBuyJoinStateActivity extends BaseActivity {


    @BindView(R2.id.toobar)
    Toolbar mToobar;
    @BindView(R2.id.tv_join_success)
    TextView mTvJoinSuccess;
    @BindView(R2.id.tv_join_num)
    TextView mTvJoinNum;
    @BindView(R2.id.tv_open_game_time)
    TextView mTvOpenGameTime;
    @BindView(R2.id.tv_look_opening_state)

    PressAlphaTextView mTvLookOpeningState;
    @BindView(R2.id.tv_game_sample_role)
    TextView mTvGameSampleRole;
    @BindView(R2.id.tv_play_again)
    TextView mTvPlayAgain;
    @BindView(R2.id.tv_join_game)
    PressAlphaTextView mTvJoinGame;
    @BindView(R2.id.changeFaces)
    ChangingFaces2 mChangeFaces2;
    /**
     * Filled from route extras named stateId, id and orderId; onCreate may then override them with
     * the DATA1 to DATA3 extras.
     */
    @Autowired(desc = "stateId", name = "stateId", required = true)
    int stateId;
    @Autowired(desc = "期号", name = "id", required = true)
    int stageNo;
    @Autowired(desc = "订单号Id", name = "orderId", required = true)
    String orderId;

    /**
     * Replaced by each poll's full response inside flatMap, on the io thread.
     */
    private LuckBuyLatestLuckCodes latestCodes;


    /**
     * Shows the loading view first, so every reload starts from the loading state again.
     */
    private void loadLatestCodes() {
        mChangeFaces2.showLoadingView();

        // Used twice: takeUntil stops polling at the first matching code, and filter lets only
        // matching codes pass. TextUtils.equals treats two nulls as equal.
        final Func1<LuckBuyLatestLuckCodes.Detail, Boolean> isOrderMatch = new Func1<LuckBuyLatestLuckCodes.Detail, Boolean>() {
            @Override
            public Boolean call(LuckBuyLatestLuckCodes.Detail detail) {
                return TextUtils.equals(orderId, detail.getPayOrderNo());
            }
        };

        // Each response is flattened into its qcodes. repeatWhen resubscribes 10 seconds after
        // every completed poll, so polling goes on until a match arrives. retry(3) resubscribes
        // after up to three errors in total, and the next error reaches onError. For example, a
        // first poll holding only other orders' codes emits nothing. Ten seconds later a poll
        // returns [A for another order, B for this one]: A is dropped, B passes and the chain
        // completes.
        Subscription subscription = ApiClient.getLuckService().getLatestLuckCodes(UserInfoManager.getInstance(getApplicationContext()).getUserId(), stateId).flatMap(new Func1<LuckBuyLatestLuckCodes, Observable<LuckBuyLatestLuckCodes.Detail>>() {
            @Override
            public Observable<LuckBuyLatestLuckCodes.Detail> call(LuckBuyLatestLuckCodes luckBuyLatestLuckCodes) {
                latestCodes = luckBuyLatestLuckCodes;
                return Observable.from(luckBuyLatestLuckCodes.getQcodes());
            }
        }).repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Void> observable) {
                return observable.delay(10, TimeUnit.SECONDS);
            }
        }).retry(3).takeUntil(isOrderMatch).filter(isOrderMatch).take(10).toSortedList(new Func2<LuckBuyLatestLuckCodes.Detail, LuckBuyLatestLuckCodes.Detail, Integer>() {
            @Override
            public Integer call(LuckBuyLatestLuckCodes.Detail detail, LuckBuyLatestLuckCodes.Detail detail2) {
                return detail.getQcode().compareTo(detail2.getQcode());
            }
        }).concatMap(new Func1<List<LuckBuyLatestLuckCodes.Detail>, Observable<LuckBuyLatestLuckCodes.Detail>>() {
            @Override
            public Observable<LuckBuyLatestLuckCodes.Detail> call(List<LuckBuyLatestLuckCodes.Detail> details) {
                return Observable.from(details);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<LuckBuyLatestLuckCodes.Detail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mChangeFaces2.showErrorView();
                    }

                    @Override
                    public void onNext(LuckBuyLatestLuckCodes.Detail detail) {
                        showJoinInfo(detail);
                        mChangeFaces2.showContentView();
                    }

                });


        getDestroyTasks().addSubscription(subscription);


    }

    /**
     * Shows the stage number and the ticket code highlighted in opaque red (ARGB 0xffff0000), then
     * hides the join button.
     */
    private void showJoinInfo(LuckBuyLatestLuckCodes.Detail detail) {

        mTvJoinNum.setText(new SpannableStringBuilder().append("参与期号：").append("" + detail.getStageNo()).append(",").append("奖券号:").append(TextUtil.highlight(detail.getQcode(), 0xffff0000)).append("..."));

        // stageNo is updated from the server detail before the message is built, so the message
        // title uses the confirmed stage. For example, stage 12 replaces $num with "12".
        stageNo=detail.getStageNo();
        mTvJoinGame.setVisibility(View.GONE);
        //展示成功后，发送订单成功的通知

        OrderMessage orderMessage = new OrderMessage(orderId, OrderType.LuckBuy.ordinal(), stateId+"", "一元购$num期".replace("$num",String.valueOf(stageNo)), null);
        // The same OrderMessage goes both to EventBus and to OrderManager.publish.
        EventBus.getDefault().post(orderMessage);
        OrderManager.getInstance(getApplicationContext()).publish(orderMessage);
    }


    /**
     * Uses the keys DATA1 to DATA3, which differ from the route keys; onCreate reads both sets.
     */
    public static void start(Context context, int stateId, int stageNo, String orderId) {
        Intent intent = new Intent(context, LuckBuyJoinStateActivity.class);
        intent.putExtra("DATA1", stageNo);
        intent.putExtra("DATA2", stateId);
        intent.putExtra("DATA3", orderId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tellenix.ixbebex.luckbuy.R.layout.activity_luck_buy_join_success);
        ButterKnife.bind(this);


        // When an extra is missing, the field keeps the value set from the route extras.
        stageNo = getIntent().getIntExtra("DATA1", stageNo);
        stateId = getIntent().getIntExtra("DATA2", stateId);
        // The hasExtra check is needed because getStringExtra would return null for a missing
        // extra and wipe out the route-filled orderId.
        orderId = getIntent().hasExtra("DATA3") ? getIntent().getStringExtra("DATA3") : orderId;
        mToobar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reload runs the whole polling chain again from the loading view.
        mChangeFaces2.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus errorView) {
                loadLatestCodes();
            }
        });

        loadLatestCodes();
    }

    /**
     * The view binding attaches this to tv_join_game. It opens the lucky-buy screen and closes
     * this one.
     */
    @OnClick(R2.id.tv_join_game)
    public void onclick() {
        LuckyBuyActivity.start(activity);
        finish();
    }
}
