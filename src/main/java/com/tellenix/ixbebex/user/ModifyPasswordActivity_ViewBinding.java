/*
 * Wires ModifyPasswordActivity to its layout: looks up each bound view by id, stores it in the
 * activity's fields, and attaches click listeners that forward to the activity's onClick. unbind
 * reverses this by nulling the fields and removing the listeners. The two must be paired: binding
 * once and unbinding once.
 */
package com.tellenix.ixbebex.user;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sytatia.escode.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind and used there as the marker that the binding has already been
     * cleared.
     */
    private ModifyPasswordActivity target;

    /**
     * Kept only so that unbind can remove the click listeners it attached.
     */
    private View viewBtnIdentify;
    private View viewBtnRegister;
    private View viewTvVoice;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType fails with the given description when the id is
        // missing from the layout or the view has the wrong type, so a layout change surfaces
        // here.
        target.mAcetRegisterUser = Utils.findRequiredViewAsType(source, R.id.acet_register_user, "field 'mAcetRegisterUser'", AppCompatEditText.class);
        target.mTilRegisterUser = Utils.findRequiredViewAsType(source, R.id.til_register_user, "field 'mTilRegisterUser'", TextInputLayout.class);
        target.mAcetRegisterIdentify = Utils.findRequiredViewAsType(source, R.id.acet_register_identify, "field 'mAcetRegisterIdentify'", AppCompatEditText.class);
        target.mTilRegisterIdentify = Utils.findRequiredViewAsType(source, R.id.til_register_identify, "field 'mTilRegisterIdentify'", TextInputLayout.class);
        target.mAcetRegisterPwd = Utils.findRequiredViewAsType(source, R.id.acet_register_pwd, "field 'mAcetRegisterPwd'", AppCompatEditText.class);
        target.mTilRegisterPwd = Utils.findRequiredViewAsType(source, R.id.til_register_pwd, "field 'mTilRegisterPwd'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'mRegisterBtn' and method 'onClick'");
        target.mRegisterBtn = Utils.castView(view, R.id.btn_register, "field 'mRegisterBtn'", Button.class);
        viewBtnRegister = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and passes the rest to
        // the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_identify, "field 'mIdentify' and method 'onClick'");
        target.mIdentify = Utils.castView(view, R.id.btn_identify, "field 'mIdentify'", Button.class);
        viewBtnIdentify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        // tv_voice has no field in the activity; it is bound only for its click listener.
        view = Utils.findRequiredView(source, R.id.tv_voice, "method 'onClick'");
        viewTvVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // A second unbind call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcetRegisterUser = null;
        target.mTilRegisterUser = null;
        target.mAcetRegisterIdentify = null;
        target.mTilRegisterIdentify = null;
        target.mAcetRegisterPwd = null;
        target.mTilRegisterPwd = null;
        target.mRegisterBtn = null;
        target.mIdentify = null;
        target.mToolbar = null;
        target.mScrollView = null;

        // Removing the listeners lets the views stop referencing the activity through the
        // anonymous listeners.
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
        viewBtnIdentify.setOnClickListener(null);
        viewBtnIdentify = null;
        viewTvVoice.setOnClickListener(null);
        viewTvVoice = null;
    }
}
