/*
 * Connects AnswerBoardSearchActivity's view fields to the layout and routes tv_search clicks to
 * onSearchClicked. The one-argument constructor resolves views from the window's decor view, so it
 * needs the content view already set. unbind reverses the work once and throws if called again.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public class AnswerBoardSearchActivity_ViewBinding implements Unbinder {
  private AnswerBoardSearchActivity target;

  /**
   * Kept so unbind can remove the search button's listener.
   */
  private View tvSearchView;

  @UiThread
  public AnswerBoardSearchActivity_ViewBinding(AnswerBoardSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerBoardSearchActivity_ViewBinding(final AnswerBoardSearchActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.changeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'changeFace'", ChangingFaces2.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // tvSearch is both a field and a click target. The other views are fields only, because back
    // and editor handling are set in onCreate.
    target.tvSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onSearchClicked'"), R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardSearchActivity target = this.target;
    // A second unbind throws rather than acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.changeFace = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.editText = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
