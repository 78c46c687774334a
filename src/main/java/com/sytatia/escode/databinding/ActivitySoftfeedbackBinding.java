/*
 * Binds the soft feedback layout to typed fields under a LinearLayout root: six check boxes, two
 * text inputs, a nested linear layout and two text views. The inflate overloads build the view
 * tree from activity_softfeedback and pass it to bind. bind finds every required child by ID and
 * returns a populated instance, or throws naming the first ID that is absent. Callers may also
 * call bind on a tree they inflated themselves. All fields are final and set once, so an instance
 * stays tied to the tree it was built from.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySoftfeedbackBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot; bind casts it to LinearLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox1;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final AppCompatCheckBox checkbox3;

  @NonNull
  public final AppCompatCheckBox checkbox4;

  @NonNull
  public final AppCompatCheckBox checkbox5;

  @NonNull
  public final AppCompatCheckBox checkbox6;

  @NonNull
  public final AppCompatEditText etAdvice;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final LinearLayout softFeedBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivitySoftfeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox1, @NonNull AppCompatCheckBox checkbox2,
      @NonNull AppCompatCheckBox checkbox3, @NonNull AppCompatCheckBox checkbox4,
      @NonNull AppCompatCheckBox checkbox5, @NonNull AppCompatCheckBox checkbox6,
      @NonNull AppCompatEditText etAdvice, @NonNull AppCompatEditText etEmail,
      @NonNull LinearLayout softFeedBack, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.etAdvice = etAdvice;
    this.etEmail = etEmail;
    this.softFeedBack = softFeedBack;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_softfeedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftfeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps past the constructor call to the error path while id still holds
    // that lookup's ID; if checkbox3 and tv_submit are both absent, the message names checkbox3.
    missingId: {
      id = R.id.checkbox1;
      AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      AppCompatCheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      AppCompatCheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      AppCompatCheckBox checkbox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      AppCompatCheckBox checkbox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox6 == null) {
        break missingId;
      }

      id = R.id.et_advice;
      AppCompatEditText etAdvice = ViewBindings.findChildViewById(rootView, id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.softFeedBack;
      LinearLayout softFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (softFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivitySoftfeedbackBinding((LinearLayout) rootView, checkbox1, checkbox2,
          checkbox3, checkbox4, checkbox5, checkbox6, etAdvice, etEmail, softFeedBack, tvCancel,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
