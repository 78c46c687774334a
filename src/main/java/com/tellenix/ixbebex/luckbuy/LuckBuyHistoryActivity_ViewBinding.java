/*
 * Finds the toolbar and the ChangingFaces view of LuckBuyHistoryActivity by id, throwing if either
 * is missing or has the wrong type, and unbind clears both fields.
 */
package com.tellenix.ixbebex.luckbuy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

public class LuckBuyHistoryActivity_ViewBinding implements Unbinder {
  private LuckBuyHistoryActivity target;

  @UiThread
  public LuckBuyHistoryActivity_ViewBinding(LuckBuyHistoryActivity target) {
    // Without an explicit source view, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckBuyHistoryActivity_ViewBinding(LuckBuyHistoryActivity target, View source) {
    this.target = target;

    target.mToobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'mToobar'", Toolbar.class);
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", ChangingFaces.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckBuyHistoryActivity target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToobar = null;
    target.mChangeFaces = null;
  }
}
