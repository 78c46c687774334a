/*
 * Binds JingZhunYaTiActivity's views with ButterKnife. It finds the ChangingFaces2 view with id
 * changeFaces2 under the window's decor view, or under a given root view, and assigns it to
 * mChangeFaces2. unbind clears that field, and a second call throws.
 */
package com.tellenix.ixbebex.topic.legacy;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public class JingZhunYaTiActivity_ViewBinding implements Unbinder {
  private JingZhunYaTiActivity target;

  @UiThread public JingZhunYaTiActivity_ViewBinding(JingZhunYaTiActivity target) {
    // With no root given, the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public JingZhunYaTiActivity_ViewBinding(JingZhunYaTiActivity target, View source) {
    this.target = target;

    target.mChangeFaces2 = Utils.findRequiredViewAsType(source, R.id.changeFaces2, "field 'mChangeFaces2'", ChangingFaces2.class);
  }

  @CallSuper @Override public void unbind() {
    JingZhunYaTiActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of silently nulling the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeFaces2 = null;
  }
}
