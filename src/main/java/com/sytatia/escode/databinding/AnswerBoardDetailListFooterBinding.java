/*
 * Binds the footer layout of the answer detail list, a LinearLayout root holding two
 * RelativeLayouts and two TextViews, to non-null fields. inflate builds the tree and passes it to
 * bind. bind looks up the four children by id in a fixed order and constructs the object only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlContinueAsk;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContinueAsk;

  /**
   * Private, so the non-null contract of the four fields rests on bind's lookups.
   */
  private AnswerBoardDetailListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlContinueAsk,
      @NonNull TextView tvCollect, @NonNull TextView tvContinueAsk) {
    this.rootView = rootView;
    this.rlCollect = rlCollect;
    this.rlContinueAsk = rlContinueAsk;
    this.tvCollect = tvCollect;
    this.tvContinueAsk = tvContinueAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardDetailListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardDetailListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the view afterwards and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_board_detail_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardDetailListFooterBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // Order matters for error reporting: rl_collect, rl_continue_ask, tv_collect, tv_continue_ask.
    // For example, with rl_continue_ask and tv_collect both absent, the break happens at
    // rl_continue_ask and only that id is named.
    missingId: {
      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_continue_ask;
      RelativeLayout rlContinueAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueAsk == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_continue_ask;
      TextView tvContinueAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsk == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AnswerBoardDetailListFooterBinding((LinearLayout) rootView, rlCollect,
          rlContinueAsk, tvCollect, tvContinueAsk);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // readable name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
