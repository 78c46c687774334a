package com.tellenix.ixbebex.live.replay.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 播放器中央的小提示窗（亮度、音量、拖动时间）：内容由子类创建，显示在给定根布局的中央，不抢焦点
 */
public abstract class BasePopupWindow extends PopupWindow {
    private final Context popupContext;

    public BasePopupWindow(Context context) {
        super(context);
        this.popupContext = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(createContentView());
    }

    protected abstract View createContentView();

    protected Context getPopupContext() {
        return popupContext;
    }

    /** 内容宽高都设为 sizeDp */
    protected void setContentSize(int sizeDp) {
        int size = (int) (sizeDp * popupContext.getResources().getDisplayMetrics().density);
        setWidth(size);
        setHeight(size);
    }

    /** 显示在 rootView 的中央 */
    protected void showIn(ViewGroup rootView) {
        if (!isShowing()) {
            showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }
}
