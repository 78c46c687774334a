/*
 * Binds the projection activity layout, a LinearLayout root with a ListView, two LinearLayout
 * children and a TitleBar, all required. bind looks the four views up in a fixed order, then
 * builds the binding through the private constructor. Both inflate overloads finish in bind, so a
 * returned binding always holds every reference. A failed lookup raises an exception naming the
 * first missing ID.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tellenix.view.TitleBar;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvProjectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llNotFindDevice;

  @NonNull
  public final LinearLayout llSearchingDevice;

  @NonNull
  public final TitleBar titleBar;

  private CvProjectionActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llNotFindDevice, @NonNull LinearLayout llSearchingDevice,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.llNotFindDevice = llNotFindDevice;
    this.llSearchingDevice = llSearchingDevice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static CvProjectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvProjectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is a separate step so bind receives
    // the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_projection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvProjectionActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run in the order list_view, ll_not_find_device, ll_searching_device, title_bar. If
    // both list_view and title_bar are missing, the error names list_view, because the block is
    // left at the first failure.
    missingId:
    {
      // R.id.list_view
      id = R.id.list_view;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // R.id.ll_not_find_device
      id = R.id.ll_not_find_device;
      LinearLayout llNotFindDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotFindDevice == null) {
        break missingId;
      }

      // R.id.ll_searching_device
      id = R.id.ll_searching_device;
      LinearLayout llSearchingDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchingDevice == null) {
        break missingId;
      }

      // R.id.title_bar
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout for this cast to succeed.
      return new CvProjectionActivityBinding((LinearLayout) rootView, listView, llNotFindDevice,
          llSearchingDevice, titleBar);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
