package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the edit field and send view of basic_comment_edit. Both must be present in the layout.
 */
public final class BasicCommentEditBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final AppCompatEditText EditText;

  @l0_2
  public final TextView TvSend;

  private BasicCommentEditBinding(@l0_2 LinearLayout rootView,
      @l0_2 AppCompatEditText EditText, @l0_2 TextView TvSend) {
    this.rootView = rootView;
    this.EditText = EditText;
    this.TvSend = TvSend;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static BasicCommentEditBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static BasicCommentEditBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind gets the inflated LinearLayout root, not parent.
    View root = inflater.inflate(R.layout.basic_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static BasicCommentEditBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      // The resource IDs begin with an underscore. Renaming them in the layout requires renaming
      // them here.
      id = R.id._edit_text;
      AppCompatEditText EditText = (AppCompatEditText) c_2.a(rootView, id);
      if (EditText == null) {
        break missingId;
      }

      id = R.id._tv_send;
      TextView TvSend = (TextView) c_2.a(rootView, id);
      if (TvSend == null) {
        break missingId;
      }

      // The root cast requires basic_comment_edit's top element to be a LinearLayout.
      return new BasicCommentEditBinding((LinearLayout) rootView, EditText, TvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
