package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import q.b_2;
import q.c_2;

/**
 * Holds the root and the message text of the cv_popup_window_toast layout.
 */
public final class CvPopupWindowToastBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TextView cvToastMessage;

  private CvPopupWindowToastBinding(@l0_2 LinearLayout rootView,
      @l0_2 TextView cvToastMessage) {
    this.rootView = rootView;
    this.cvToastMessage = cvToastMessage;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CvPopupWindowToastBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CvPopupWindowToastBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root, not parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.cv_popup_window_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvPopupWindowToastBinding bind(@l0_2 View rootView) {
    // R.id.cv_toast_message
    int id = R.id.cv_toast_message;
    TextView cvToastMessage = (TextView) c_2.a(rootView, id);
    // A null result stops binding, and the error message carries the resource name of the missing
    // ID.
    if (cvToastMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CvPopupWindowToastBinding((LinearLayout) rootView, cvToastMessage);
  }
}
