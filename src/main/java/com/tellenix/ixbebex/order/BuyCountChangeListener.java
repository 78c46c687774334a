/*
 * Handles each value change of the quantity picker: the new count is stored in the shared purchase
 * state, a rejected count is replaced by the limit with a long warning toast, and the count and
 * prices are then redrawn.
 */
package com.tellenix.ixbebex.order;

import android.widget.NumberPicker;
import android.widget.Toast;

import com.tellenix.util.ToastUtils;

class BuyCountChangeListener implements NumberPicker.OnValueChangeListener {
    final BuyCountPickerListener pickerListener;
    final int buyCountLimit;

    BuyCountChangeListener(BuyCountPickerListener onClickListener, int buyCountLimit) {
        this.pickerListener = onClickListener;
        this.buyCountLimit = buyCountLimit;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (!pickerListener.orderState.setCount(newVal)) {
            pickerListener.orderState.setCount(buyCountLimit);
            ToastUtils.showToast("数量超过限制", Toast.LENGTH_LONG);
        }
        pickerListener.viewControler.refreshCount(pickerListener.orderState);
    }
}
