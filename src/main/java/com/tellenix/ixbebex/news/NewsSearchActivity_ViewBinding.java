/*
 * Binds the search screen's back icon, input field, search button, container and state view to
 * NewsSearchActivity fields, and wires the search button's click to onclick. The one-argument
 * constructor looks every view up in the decor view; a missing view or a view of the wrong type
 * throws at bind time. unbind clears every bound field and the click listener, and may run only
 * once.
 */
package com.tellenix.ixbebex.news;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  private View searchView;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search button is kept as a plain View because it serves both the field and the click
    // method, and unbind needs it to remove the listener.
    searchView = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onclick'");
    target.tvSearch = Utils.castView(searchView, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap starts one search.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mChangesFaces = Utils.findRequiredViewAsType(source, R.id.changingfaces_news, "field 'mChangesFaces'", ChangingFaces.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSearchActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.container = null;
    target.mChangesFaces = null;

    // Removing the listener keeps later taps from calling into the released activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
