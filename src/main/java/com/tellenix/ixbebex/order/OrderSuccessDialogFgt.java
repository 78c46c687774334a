/*
 * Full-screen dialog shown after a successful order, displaying a course name and a price.
 * newInstance packs the name, price and order under "DATA1", "DATA2" and "DATA3", and
 * onViewCreated reads them back into the views. The dialog cannot be cancelled, so its one button
 * is the only exit: it dismisses the dialog and finishes the host activity, and for book orders it
 * also opens the order list.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class OrderSuccessDialogFgt extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "OrderSuccessDialogFgt";

    //使用ButterKnife管理界面布局
    @BindView(R2.id.tv_coursename)
    TextView mTvCoursename;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_finish)
    TextView mBtnSubmit;
    /**
     * The order read from the arguments; its type decides the button's label and action.
     */
    private OrderDoorBell orderDoorBell;
    private Unbinder unbinder;



    public static OrderSuccessDialogFgt newInstance(String coursename, String price, OrderDoorBell orderDoorBell) {
        Bundle arg = new Bundle();
        arg.putString("DATA1", coursename);
        arg.putString("DATA2", price);
        arg.putSerializable("DATA3", orderDoorBell);
        OrderSuccessDialogFgt fragment = new OrderSuccessDialogFgt();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state. If
     * the host is later recreated from that saved state, the dialog may be missing.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction()
                .add(this, TAG)
                 .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
         dismiss();
         Activity activity = getActivity();
         if (activity != null) {
             activity.finish();
         }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen theme with no title bar makes the dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_success, null);
        unbinder = ButterKnife.bind(this, view);
        // Window features are requested here, before the dialog's content is set; requesting them
        // after content is added throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        // The transparent background lets the layout's own drawing show instead of the window's
        // default background.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they must not be used after this.
        unbinder.unbind();
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化界面数据
        Bundle arguments = getArguments();
        String coursename = arguments.getString("DATA1");
        String price = arguments.getString("DATA2");
        // orderDoorBell is dereferenced below, so the "DATA3" argument must be non-null.
        orderDoorBell = (OrderDoorBell) arguments.getSerializable("DATA3");


        mTvCoursename.setText(coursename);
        mTvPrice.setText(price);
        mBtnSubmit.setOnClickListener(this);
        // Back presses and outside taps no longer dismiss the dialog.
        setCancelable(false);
        // For book orders, the default listener set above is replaced. The click still dismisses
        // the dialog and finishes the host, then starts MyOrderActivity from that activity. Other
        // order types keep the default action and the layout's label.
        if (orderDoorBell.getOrderType() == OrderType.Book) {
            mBtnSubmit.setText("查看订单");
            mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderSuccessDialogFgt.this.onClick(v);
                    MyOrderActivity.start(getActivity());
                }
            });
        }
    }
}
