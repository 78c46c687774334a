/*
 * Binds the activity_news_search layout and exposes non-null typed references to seven child
 * views. These include a ChangingFaces view, a search EditText, a RecyclerView and a
 * SwipyRefreshLayout. inflate builds the tree from the layout, and bind resolves each view by id
 * before the private constructor stores them. If any listed view is absent from the layout,
 * binding stops with a NullPointerException that names it. The layout's ids and view classes must
 * therefore keep matching the fields below.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces changingfacesNews;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNewsSearch;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, and it passes views that have already been checked for null.
   */
  private ActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces changingfacesNews, @NonNull FrameLayout container,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvNewsSearch,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.changingfacesNews = changingfacesNews;
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvNewsSearch = rvNewsSearch;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent and no
    // container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run from changingfaces_news to tv_search, and the first null ends the block. So a
    // layout missing both iv_back and tv_search reports only iv_back.
    missingId: {
      id = R.id.changingfaces_news;
      ChangingFaces changingfacesNews = (ChangingFaces) ViewBindings.findChildViewById(rootView, id);
      if (changingfacesNews == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_news_search;
      RecyclerView rvNewsSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The cast must match the class declared in the layout. A swipe_refresh view of another
      // class throws ClassCastException here, not the missing-view error.
      SwipyRefreshLayout swipeRefresh =
          (SwipyRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityNewsSearchBinding((LinearLayout) rootView, changingfacesNews, container,
          etSearch, ivBack, rvNewsSearch, swipeRefresh, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
