package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of dialog_dt_remindrule: four text views under a RelativeLayout root, all
 * required.
 */
public final class DialogDtRemindruleBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final TextView checktvRemindAlways;

  @l0_2
  public final TextView tvRemindruleBottom;

  @l0_2
  public final TextView tvRemindruleTop;

  @l0_2
  public final TextView tvTestRule;

  private DialogDtRemindruleBinding(@l0_2 RelativeLayout rootView,
      @l0_2 TextView checktvRemindAlways, @l0_2 TextView tvRemindruleBottom,
      @l0_2 TextView tvRemindruleTop, @l0_2 TextView tvTestRule) {
    this.rootView = rootView;
    this.checktvRemindAlways = checktvRemindAlways;
    this.tvRemindruleBottom = tvRemindruleBottom;
    this.tvRemindruleTop = tvRemindruleTop;
    this.tvTestRule = tvTestRule;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DialogDtRemindruleBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DialogDtRemindruleBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root can be added by hand below. If attachToParent is true with a
    // null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dt_remindrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DialogDtRemindruleBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing, starting with
    // checktv_remind_always.
    missingId: {
      id = R.id.checktv_remind_always;
      // The field is declared as TextView, so any TextView subclass with this id passes the cast.
      TextView checktvRemindAlways = (TextView) c_2.a(rootView, id);
      if (checktvRemindAlways == null) {
        break missingId;
      }

      id = R.id.tv_remindrule_bottom;
      TextView tvRemindruleBottom = (TextView) c_2.a(rootView, id);
      if (tvRemindruleBottom == null) {
        break missingId;
      }

      id = R.id.tv_remindrule_top;
      TextView tvRemindruleTop = (TextView) c_2.a(rootView, id);
      if (tvRemindruleTop == null) {
        break missingId;
      }

      id = R.id.tv_test_rule;
      TextView tvTestRule = (TextView) c_2.a(rootView, id);
      if (tvTestRule == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new DialogDtRemindruleBinding((RelativeLayout) rootView, checktvRemindAlways,
          tvRemindruleBottom, tvRemindruleTop, tvTestRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
