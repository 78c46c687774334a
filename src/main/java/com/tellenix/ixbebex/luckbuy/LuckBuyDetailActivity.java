/*
 * Shows the details of one lucky-buy event stage. It is opened with a LuckyBuyDoorBell that
 * carries an event id and a stage id, and it hosts a LuckyBuyDetailBottomFragment built from those
 * ids. Other code calls updateJoinButton to hand back the loaded LuckyBean and choose the join
 * button's text and visibility. Tapping the join area goes through LoginChecker and then starts an
 * order through the app's page navigator, using the event stored by the latest updateJoinButton
 * call. Until that call, luckyBean is null and a tap only shows a loading toast.
 */
package com.tellenix.ixbebex.luckbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tellenix.bean.LuckyBean;
import com.tellenix.bean.LuckyBuyUserCountBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.ui.activity.LoginChecker;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

import org.json.JSONObject;

public class LuckBuyDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private LinearLayout joinLayout;
    private TextView joinDescView;
    private TextView joinTextView;
    /**
     * Set only by updateJoinButton and read by the join click handler, which refuses to order
     * while this bean or its event is null.
     */
    public LuckyBean luckyBean;
    private LuckyBuyDoorBell doorBell;
    private LuckyBuyUserCountBean userCountBean;

    private IPageNavigator pageNavigator;

    /**
     * Serializable so it can travel as the "DoorBell" extra that start writes and onCreate reads
     * back; Keep stops shrinking from removing or renaming the class, which would break reading
     * that extra.
     */
    @Keep
    public static class LuckyBuyDoorBell implements Serializable {
        private final int eventId;
        private final int stageId;

        public LuckyBuyDoorBell(int eventId, int stageId) {
            this.eventId = eventId;
            this.stageId = stageId;
        }

        public int getEventId() {
            return eventId;
        }

        public int getStageId() {
            return stageId;
        }
    }

    /**
     * The navigation icon closes the screen. The menu listener ignores which item was tapped, so
     * every item of the inflated help menu opens the help page, and returning true marks the click
     * as consumed.
     */
    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.fanhui);
        toolbar.setTitle("参与详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbar.inflateMenu(R.menu.menu_help);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                LuckyBuyActivity.openHelpPage(activity);
                return true;
            }
        });


    }

    /**
     * doorBell must not be null, because initView reads both of its ids without a check.
     */
    public static void start(Context context, LuckyBuyDoorBell doorBell) {
        Intent intent = new Intent(context, LuckBuyDetailActivity.class);
        intent.putExtra("DoorBell", doorBell);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppComponent is looked up as a service of the application context, keyed by its class
        // name. Validate.notNull throws if it or its page navigator is missing, so the screen
        // fails here rather than inside the join click.
        AppComponent appComponent = (AppComponent) getApplicationContext().getSystemService(AppComponent.class.getName());
        Validate.notNull(appComponent);
        Validate.notNull(pageNavigator = appComponent.getPageNavigator());
        setContentView(R.layout.activity_lucky_detail);
        toolbar = findViewById(R.id.toolbar);

        joinDescView = findViewById(R.id.tv_lucky_join_desc);
        joinTextView = findViewById(R.id.tv_lucky_join_text);
        joinLayout = findViewById(R.id.lucky_buy_join_layout);

        // The order logic is wrapped in a Runnable handed to LoginChecker.checkLoggedIn together
        // with this activity.
        joinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //需要登陆
                LoginChecker.checkLoggedIn(LuckBuyDetailActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        if (luckyBean == null || luckyBean.getEvent() == null) {
                            ToastUtils.show("数据加载中..", Toast.LENGTH_SHORT);
                            return;
                        }
                        LuckyBean.EventBean eventBean = luckyBean.getEvent();
                        // The order extra is the JSON of this map, with the keys eventId, stageId
                        // and luck_buy_double_times, for example 5, 12 and 2. The order itself
                        // takes the event id as a string, the memo, the LuckBuy ordinal, the
                        // price, a 0.0 second amount and the max recharge number.
                        Map<String, Object> map = new HashMap<>();
                        map.put("eventId", eventBean.getId());
                        map.put("stageId", eventBean.getNowStage());
                        map.put("luck_buy_double_times", eventBean.getRechargeNum());
                        pageNavigator.startOrder(LuckBuyDetailActivity.this,
                                String.valueOf(eventBean.getId()),
                                eventBean.getMemo(), OrderType.LuckBuy.ordinal(), eventBean.getPrice(), 0.0,
                                null, eventBean.getMaxRechargeNum(), false, new JSONObject(map).toString());
                    }
                });
            }
        });


        // Read before initView, which needs the ids to build the fragment.
        doorBell = (LuckyBuyDoorBell) getIntent().getSerializableExtra("DoorBell");
        initToolbar();

        initView();
    }

    /**
     * Looking up the "detail" tag finds a fragment the manager has restored after recreation, so a
     * new LuckyBuyDetailBottomFragment is added only when none exists.
     */
    private void initView() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("detail");
        if (fragment == null) {
            fragment = LuckyBuyDetailBottomFragment.newInstance(doorBell.getEventId(), doorBell.getStageId());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "detail").commit();
        }
    }


    /**
     * The layout is made visible and the bean is stored before any branching, so even the hidden
     * branch keeps the bean for later clicks. For example, (bean, 2, false, false) sets the retry
     * description and the join label, while (bean, 0, true, true) shows the new-stage texts and
     * stays visible, because both flags are ignored when the count is 0 or below. With (bean, 2,
     * true, true) the new-event description is set but the layout is hidden, so the label is left
     * unchanged.
     */
    public void updateJoinButton(LuckyBean luckyBean, int maxRemindCounts, boolean isJoinNewLuckyBuyEvent,  boolean alertForNewEvent) {
        joinLayout.setVisibility(View.VISIBLE);
        this.luckyBean = luckyBean;

        if (maxRemindCounts > 0) {
            if (isJoinNewLuckyBuyEvent) {
                joinDescView.setText(R.string.new_lucky_buying);
                if (alertForNewEvent) {
                    /**
                     * 如果已经走过提醒了，那么隐藏掉
                     */
                    joinLayout.setVisibility(View.GONE);
                    return;
                }
            } else {
                joinDescView.setText("再次参与,中奖几率翻倍哦~");
            }
            joinTextView.setText("立即参与");
        } else {
            joinDescView.setText("新的一期火热进行中..");
            joinTextView.setText("前去参与");
        }
    }
}
