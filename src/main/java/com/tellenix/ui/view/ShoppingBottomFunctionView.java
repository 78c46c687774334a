/*
 * A bottom bar for a purchasable item, inflated into this LinearLayout, with a price label, a
 * chat-with-service button and a buy button. bindOrder fills in the price and wires both buttons;
 * until it runs they have no click handlers. The buy tap passes through BuyClickListener and
 * BuyClickRunnable, which require login and then open the order or ask for consultation.
 */
package com.tellenix.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import checks.NullChecks;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.ui.dialog.ServiceChatDialog;
import com.sytatia.escode.R;

import java.text.MessageFormat;

public class ShoppingBottomFunctionView extends LinearLayout {

    public interface ActionCallback {
        void onConfirm();

        void onDismiss();

        void onCancel();
    }

    private TextView buyText;
    private TextView chatText;
    private TextView moneyText;

    public ShoppingBottomFunctionView(Context context) {
        this(context, null);
    }

    public ShoppingBottomFunctionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShoppingBottomFunctionView(Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_course_shop_guide, this);
        moneyText = findViewById(R.id.tv_money);
        chatText = findViewById(R.id.tv_chat_2_service);
        buyText = findViewById(R.id.tv_buy_text);
    }

    public void bindOrder(@NonNull OrderDoorBell orderDoorBell, boolean isConsulted) {
        NullChecks.checkNotNull(orderDoorBell);
        moneyText.setText(MessageFormat.format("￥{0}", orderDoorBell.getPrice()));
        // The buy button stays clickable when not consulted; the 0.6 alpha is only a visual cue,
        // and a tap then shows a toast.
        buyText.setAlpha(isConsulted ? 1.0f : 0.6f);
        chatText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context is cast, so it must be an AppCompatActivity and not a wrapped
                // or application context.
                ServiceChatDialog.newInstance().showDialog(((AppCompatActivity) getContext()).getSupportFragmentManager());
            }
        });
        // Each bind replaces the previous listener with one carrying this call's order and consult
        // state.
        buyText.setOnClickListener(new BuyClickListener(this, isConsulted, orderDoorBell));
    }

    public TextView getTVBuy() {
        return buyText;
    }

    public TextView getTvChat2Service() {
        return chatText;
    }

    public TextView getTvMoney() {
        return moneyText;
    }
}
