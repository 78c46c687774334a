/*
 * Binds the toast popup layout, a LinearLayout root with one required TextView that holds the
 * message. The view is found with a single lookup and exposed as a field. Either inflate overload
 * ends in bind, which throws rather than return a binding whose message view is null.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvPopupWindowToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvToastMessage;

  private CvPopupWindowToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cvToastMessage) {
    this.rootView = rootView;
    this.cvToastMessage = cvToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPopupWindowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPopupWindowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // bind still receives the layout's own root. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cv_popup_window_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPopupWindowToastBinding bind(@NonNull View rootView) {
    // R.id.cv_toast_message
    int id = R.id.cv_toast_message;
    TextView cvToastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A null result means no child with this ID exists under the root; its resource name is put
    // into the exception message to identify it.
    if (cvToastMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout.
    return new CvPopupWindowToastBinding((LinearLayout) rootView, cvToastMessage);
  }
}
