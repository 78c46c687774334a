/*
 * Shows a fixed, untitled dialog with a transparent window background and two buttons, both of
 * which only dismiss it. Its views are bound by ButterKnife when the view is created and released
 * through the stored Unbinder when the view is destroyed.
 */
package com.tellenix.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import checks.NullChecks;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

/**
 * 提醒用户登录的对话框
 */
@Deprecated
public class RemindLoginDialog extends DialogFragment {

    public static final String TAG = "RemindLoginDialog";
    @BindView(R.id.update_info)
    TextView mUpdateInfo;
    @BindView(R.id.start)
    PressAlphaTextView mStar;
    @BindView(R.id.refuse)
    PressAlphaTextView mRefuse;
    Unbinder unbinder;

    public static RemindLoginDialog newInstance() {
        Bundle args = new Bundle();
        RemindLoginDialog fragment = new RemindLoginDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws a NullPointerException here when the dialog has no window, before the window
        // calls below run.
        NullChecks.checkNotNull(getDialog().getWindow());
        // The no-title feature must be requested before the dialog's content is set, so this comes
        // ahead of inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        // Back presses and outside taps do not close it; only the two buttons do.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_remind_login, container);
        // Fills the three @BindView fields from the inflated layout.
        unbinder = ButterKnife.bind(this, view);
        mRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
