/*
 * Wraps the sh_xtk_line_horizontal_100 layout, which has no child views to bind, so the holder
 * keeps only its root View. inflate inflates the layout and hands the root to bind, which checks
 * it for null and stores it.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;

public final class ShXtkLineHorizontal100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShXtkLineHorizontal100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShXtkLineHorizontal100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShXtkLineHorizontal100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the root is inflated unattached and added to parent
    // separately. A requested attach with a null parent fails on addView.
    View root = inflater.inflate(R.layout.sh_xtk_line_horizontal_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShXtkLineHorizontal100Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check is what turns a null argument
    // into a NullPointerException with the message rootView. No cast is needed because the root is
    // typed as plain View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShXtkLineHorizontal100Binding(rootView);
  }
}
