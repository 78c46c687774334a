/*
 * Opens a dialog with a NumberPicker when the count view is tapped. The picker ranges from 1 to
 * the order's buy limit and starts at the current count. Each change goes to
 * BuyCountChangeListener, which updates the shared OrderPurchaseState and asks OrderViewControler
 * to redraw.
 */
package com.tellenix.ixbebex.order;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.sytatia.escode.R;

import java.lang.reflect.Field;

class BuyCountPickerListener implements View.OnClickListener {
    final OrderViewControler viewControler;
    final OrderPurchaseState orderState;

    BuyCountPickerListener(OrderViewControler viewControler, OrderPurchaseState orderState) {
        this.viewControler = viewControler;
        this.orderState = orderState;
    }

    @Override
    public void onClick(View v) {
        NumberPicker numberPicker = new NumberPicker(viewControler.activity);
        final int buyCountLimit = orderState.getDoorBell().getBuyCountLimit();
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(buyCountLimit);
        numberPicker.setValue(orderState.getCount());
        // Keeps the picker's inner text field from taking focus, so the value changes by
        // scrolling, not by typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setOnValueChangedListener(new BuyCountChangeListener(this, buyCountLimit));
        //弹出数量选择框
        new AlertDialog.Builder(viewControler.activity).setView(numberPicker).show();

        //更改分割线颜色
        try {
            // Recolors the private divider by reflection; if the field is missing or cannot be
            // set, the trace is printed and the default divider stays.
            Field selectionDivider = numberPicker.getClass().getDeclaredField("mSelectionDivider");
            selectionDivider.setAccessible(true);
            selectionDivider.set(numberPicker, new ColorDrawable(viewControler.activity.getResources().getColor(R.color.textColorBlue)));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }
}
