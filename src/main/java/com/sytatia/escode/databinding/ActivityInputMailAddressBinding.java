/*
 * Holds typed references to the activity_input_mail_address layout: a LinearLayout root with a
 * submit TextView, one TextView and three EditText fields, an inner llMain and the
 * toolbar_input_mail Toolbar. The inflate overloads create the tree and delegate to bind, which
 * finds each child in a fixed order and throws a NullPointerException naming the first one
 * missing. Reading the typed-in values is left to the caller through the public EditText fields.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInputMailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView etAddressCountry;

  @NonNull
  public final EditText etAddressStreet;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbarInputMail;

  /**
   * Only bind calls this, after all seven children are found, so no field can be null on a
   * constructed binding.
   */
  private ActivityInputMailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView etAddressCountry,
      @NonNull EditText etAddressStreet, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull LinearLayout llMain, @NonNull Toolbar toolbarInputMail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddressCountry = etAddressCountry;
    this.etAddressStreet = etAddressStreet;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llMain = llMain;
    this.toolbarInputMail = toolbarInputMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputMailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputMailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added with
    // parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_input_mail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputMailAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups follow the field order; each sets id before searching so that a break
      // leaves id pointing at the failing view.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address_country;
      // Declared as TextView here, unlike the EditText fields below, so any TextView subclass with
      // this id satisfies the cast.
      TextView etAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCountry == null) {
        break missingId;
      }

      id = R.id.et_address_street;
      // findChildViewById searches the root's children, so these ids may sit at any depth below
      // the root but not on the root view itself.
      EditText etAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (etAddressStreet == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.toolbar_input_mail;
      Toolbar toolbarInputMail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInputMail == null) {
        break missingId;
      }

      // Cast requires the inflated root to be a LinearLayout; a different root type fails here
      // with ClassCastException after all lookups succeeded.
      return new ActivityInputMailAddressBinding((LinearLayout) rootView, btnSubmit,
          etAddressCountry, etAddressStreet, etName, etNumber, llMain, toolbarInputMail);
    }
    // Example: if etName's id is absent, the search stops there and the message names id/et_name
    // even though later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
