/*
 * Wraps the item_map_viewpager_first layout: a RelativeLayout root with two ImageViews and two
 * TextViews exposed as public final fields. Inflation and binding are split. inflate builds the
 * view tree and optionally adds it to a parent, then hands it to bind. bind checks all four
 * children and either returns a complete holder or throws, naming the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapViewpagerFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassMap;

  @NonNull
  public final ImageView ivLeftBtn;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvTopicInfo;

  private ItemMapViewpagerFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassMap, @NonNull ImageView ivLeftBtn, @NonNull TextView tvClassInfo,
      @NonNull TextView tvTopicInfo) {
    this.rootView = rootView;
    this.ivClassMap = ivClassMap;
    this.ivLeftBtn = ivLeftBtn;
    this.tvClassInfo = tvClassInfo;
    this.tvTopicInfo = tvTopicInfo;
  }

  /**
   * The binding's root is its RelativeLayout, returned as that type rather than as a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapViewpagerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapViewpagerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root, which
    // bind needs. When attaching is wanted, it happens in the next step instead. That step
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map_viewpager_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapViewpagerFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup. Breaking out of this block therefore leaves id
    // pointing at the view that was not found, for example tv_class_info if both image views exist
    // but that text view does not.
    missingId: {
      id = R.id.iv_class_map;
      ImageView ivClassMap = ViewBindings.findChildViewById(rootView, id);
      if (ivClassMap == null) {
        break missingId;
      }

      id = R.id.iv_left_btn;
      ImageView ivLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_class_info;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_topic_info;
      TextView tvTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfo == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null views. The cast then requires the
      // root to be a RelativeLayout.
      return new ItemMapViewpagerFirstBinding((RelativeLayout) rootView, ivClassMap, ivLeftBtn,
          tvClassInfo, tvTopicInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
