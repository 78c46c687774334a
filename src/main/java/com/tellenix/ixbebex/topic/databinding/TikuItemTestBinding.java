package com.tellenix.ixbebex.topic.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.topic.R;

import q.b_2;
import q.c_2;

/**
 * Binding for tiku_item_test. The root must be a ConstraintLayout holding a TextView with id
 * tv_title.
 */
public final class TikuItemTestBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final TextView tvTitle;

  private TikuItemTestBinding(@l0_2 ConstraintLayout rootView, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuItemTestBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuItemTestBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it instead. attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.tiku_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static TikuItemTestBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TikuItemTestBinding((ConstraintLayout) rootView, tvTitle);
    }
    // Reached only by breaking out of the labeled block, so id still holds the view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
