package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.topic.R;

import q.b_2;
import q.c_2;

/**
 * Binding for tiku_function_layout_wrong_set. The root must be a LinearLayout, and the layout must
 * contain a ViewStub with id wrong_set_place_holder.
 */
public final class TikuFunctionLayoutWrongSetBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ViewStub wrongSetPlaceHolder;

  private TikuFunctionLayoutWrongSetBinding(@l0_2 LinearLayout rootView,
      @l0_2 ViewStub wrongSetPlaceHolder) {
    this.rootView = rootView;
    this.wrongSetPlaceHolder = wrongSetPlaceHolder;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuFunctionLayoutWrongSetBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuFunctionLayoutWrongSetBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below. A null parent
    // therefore works only when attachToParent is false.
    View root = inflater.inflate(R.layout.tiku_function_layout_wrong_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuFunctionLayoutWrongSetBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.wrong_set_place_holder;
      // id is set before the lookup so the exception below can name this view.
      ViewStub wrongSetPlaceHolder = (ViewStub) c_2.a(rootView, id);
      if (wrongSetPlaceHolder == null) {
        break missingId;
      }

      return new TikuFunctionLayoutWrongSetBinding((LinearLayout) rootView, wrongSetPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
