/*
 * ButterKnife binding for InputMailAddressActivity. It finds each annotated view, stores it in the
 * activity's package-private fields, and wires clicks on the region field and the submit button to
 * the activity's two onClick overloads. The required-view lookups throw if a view ID is missing or
 * has the wrong type, so the layout must contain all of them. unbind() clears the fields and
 * removes both listeners, and it may be called only once.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class InputMailAddressActivity_ViewBinding implements Unbinder {
  private InputMailAddressActivity target;

  @UiThread
  public InputMailAddressActivity_ViewBinding(InputMailAddressActivity target) {
    // This form searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMailAddressActivity_ViewBinding(InputMailAddressActivity target, View source) {
    this.target = target;

    target.mToolbarInputMail = Utils.findRequiredViewAsType(source, R.id.toolbar_input_mail, "field 'mToolbarInputMail'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    View view;
    // The region field is both stored and given a click listener. Its view is kept in
    // addressCountryView so unbind() can remove the listener.
    target.mEtAddressCountry = Utils.castView(view=Utils.findRequiredView(source, R.id.et_address_country, "field 'mEtAddressCountry' and method 'onClick'"), R.id.et_address_country, "field 'mEtAddressCountry'", TextView.class);
    addressCountryView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the wheel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });

    target.mEtAddressStreet = Utils.findRequiredViewAsType(source, R.id.et_address_street, "field 'mEtAddressStreet'", EditText.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    // The submit button has no field; it is looked up only to attach the listener, which passes
    // the clicked view to onClick(View).
    view=Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    InputMailAddressActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarInputMail = null;
    target.mEtName = null;
    target.mEtNumber = null;
    target.mEtAddressCountry = null;
    target.mEtAddressStreet = null;
    target.mLlMain = null;

    addressCountryView.setOnClickListener(null);
    addressCountryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

    private View addressCountryView;
    private View submitView;

}
