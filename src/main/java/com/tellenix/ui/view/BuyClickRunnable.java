/*
 * Performs the buy step after login: it opens the order when the user has consulted, otherwise it
 * shows a toast asking them to consult first.
 */
package com.tellenix.ui.view;

import android.view.View;

import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

class BuyClickRunnable implements Runnable {
    final BuyClickListener listener;

    BuyClickRunnable(BuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        View owner = listener.owner;
        // isConsulted is fixed when bindOrder creates the listener, so a later change in consult
        // state needs another bindOrder call.
        if (listener.isConsulted) {
            OrderNavigator.openOrder(owner.getContext(), listener.orderDoorBell);
        } else {
            ToastUtils.showMessage(owner.getResources().getString(R.string.pleaseConsultBeforeBuy), true);
        }
    }
}
