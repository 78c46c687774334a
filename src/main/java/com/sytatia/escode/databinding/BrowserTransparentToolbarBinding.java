/*
 * Wraps the browser_transparent_toolbar layout: a FrameLayout root holding a browser_container
 * FrameLayout, a StateFrameLayout, a PressScaleImageButton and a ShoppingBottomFunctionView from
 * the com.oblelio and com.tellenix view packages. inflate creates the tree, and bind resolves
 * these four children in order. The typed fields let callers use those views' own methods without
 * casting, and a missing id stops binding with a NullPointerException.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ui.view.ShoppingBottomFunctionView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserTransparentToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final StateFrameLayout changeFace;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final ShoppingBottomFunctionView shoppingBottomFunction;

  /**
   * Only bind calls this constructor, after every child lookup has succeeded.
   */
  private BrowserTransparentToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout browserContainer, @NonNull StateFrameLayout changeFace,
      @NonNull PressScaleImageButton ivBack,
      @NonNull ShoppingBottomFunctionView shoppingBottomFunction) {
    this.rootView = rootView;
    this.browserContainer = browserContainer;
    this.changeFace = changeFace;
    this.ivBack = ivBack;
    this.shoppingBottomFunction = shoppingBottomFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the method returns its own root; if attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.browser_transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserTransparentToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browser_container;
      FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserContainer == null) {
        break missingId;
      }

      id = R.id.change_face;
      // findChildViewById returns the found view typed to this variable, so a view with this id
      // that is not a StateFrameLayout fails with ClassCastException rather than returning null.
      StateFrameLayout changeFace = ViewBindings.findChildViewById(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shopping_bottom_function;
      ShoppingBottomFunctionView shoppingBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBottomFunction == null) {
        break missingId;
      }

      return new BrowserTransparentToolbarBinding((FrameLayout) rootView, browserContainer,
          changeFace, ivBack, shoppingBottomFunction);
    }
    // At this point id is the first of the four ids that was not found, for example iv_back if the
    // two earlier views exist, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
