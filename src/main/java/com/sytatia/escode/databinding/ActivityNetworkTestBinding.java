/*
 * Gives typed access to the six required views of the activity_network_test layout: two buttons,
 * an EditText, a Toolbar, a result TextView and a nested LinearLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. All fields are final, so
 * one binding always points at one view tree.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNetworkTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyErrorInfo;

  @NonNull
  public final Button btnStarTest;

  @NonNull
  public final EditText etVideoid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final LinearLayout videoInfo;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * non-null.
   */
  private ActivityNetworkTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCopyErrorInfo, @NonNull Button btnStarTest, @NonNull EditText etVideoid,
      @NonNull Toolbar toolbar, @NonNull TextView tvResult, @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.btnCopyErrorInfo = btnCopyErrorInfo;
    this.btnStarTest = btnStarTest;
    this.etVideoid = etVideoid;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned detached and
    // gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // suitable layout params for the root, and the attach step is done separately below.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // For example, if tv_result is absent, the first four lookups succeed, the fifth returns null,
    // and the error names tv_result.
    missingId: {
      id = R.id.btn_copy_errorInfo;
      Button btnCopyErrorInfo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyErrorInfo == null) {
        break missingId;
      }

      id = R.id.btn_star_test;
      Button btnStarTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStarTest == null) {
        break missingId;
      }

      id = R.id.et_videoid;
      EditText etVideoid = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVideoid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.video_info;
      LinearLayout videoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityNetworkTestBinding((LinearLayout) rootView, btnCopyErrorInfo, btnStarTest,
          etVideoid, toolbar, tvResult, videoInfo);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
