/*
 * Binds paper_rank_list: inflate builds the tree and passes it to bind, which locates the ListView
 * by id and pairs it with the LinearLayout root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperRankListBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull

  public final ListView paperRankList;

  private PaperRankListBinding(@NonNull LinearLayout rootView, @NonNull ListView paperRankList) {
    this.rootView = rootView;
    this.paperRankList = paperRankList;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind, with parent only providing
    // layout params; parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.paper_rank_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PaperRankListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // A null lookup breaks out with id still set to R.id.paper_rank_list, which getResourceName
    // turns into the text of the exception.
    missingId: {
      id = R.id.paper_rank_list;
      ListView paperRankList = ViewBindings.findChildViewById(rootView, id);
      if (paperRankList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new PaperRankListBinding((LinearLayout) rootView, paperRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
