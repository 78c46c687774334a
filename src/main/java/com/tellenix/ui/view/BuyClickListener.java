/*
 * Handles a tap on the buy button by handing a BuyClickRunnable to LoginPromptGuard, which runs it
 * only once the user is logged in.
 */
package com.tellenix.ui.view;

import android.view.View;

import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.ui.activity.LoginPromptGuard;

class BuyClickListener implements View.OnClickListener {
    final ShoppingBottomFunctionView owner;
    final boolean isConsulted;
    final OrderDoorBell orderDoorBell;

    BuyClickListener(ShoppingBottomFunctionView owner, boolean isConsulted, OrderDoorBell orderDoorBell) {
        this.owner = owner;
        this.isConsulted = isConsulted;
        this.orderDoorBell = orderDoorBell;
    }

    @Override
    public void onClick(View v) {
        // The runnable reads owner, isConsulted and orderDoorBell back from this listener when it
        // runs.
        LoginPromptGuard.runIfLoggedIn(owner.getContext(), new BuyClickRunnable(this));
    }
}
