/*
 * Wraps the tiku_function_layout_wrong_set layout, whose root is a LinearLayout holding a ViewStub
 * with the wrong_set_place_holder id. The inflate overloads build the view tree and pass its root
 * to bind. bind can also be called directly on a root that is already inflated; it finds the stub
 * and keeps both views in final fields.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFunctionLayoutWrongSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub wrongSetPlaceHolder;

  private TikuFunctionLayoutWrongSetBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub wrongSetPlaceHolder) {
    this.rootView = rootView;
    this.wrongSetPlaceHolder = wrongSetPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutWrongSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToRoot is false so the
    // layout's own root comes back rather than the parent. The root is then added by hand, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tiku_function_layout_wrong_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFunctionLayoutWrongSetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.wrong_set_place_holder;
      ViewStub wrongSetPlaceHolder = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (wrongSetPlaceHolder == null) {
        break missingId;
      }

      return new TikuFunctionLayoutWrongSetBinding((LinearLayout) rootView, wrongSetPlaceHolder);
    }
    // This is reached only through the break; the message ends with the stub's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
