package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tellenix.view.TitleBar;

import oblelio.android.cvplayer.R;

import q.b_2;
import q.c_2;

/**
 * Holds the list, the two device-state panels and the title bar of cv_projection_activity. Every
 * field is set once, from bind.
 */
public final class CvProjectionActivityBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ListView listView;

  @l0_2
  public final LinearLayout llNotFindDevice;

  @l0_2
  public final LinearLayout llSearchingDevice;

  @l0_2
  public final TitleBar titleBar;

  private CvProjectionActivityBinding(@l0_2 LinearLayout rootView, @l0_2 ListView listView,
      @l0_2 LinearLayout llNotFindDevice, @l0_2 LinearLayout llSearchingDevice,
      @l0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.llNotFindDevice = llNotFindDevice;
    this.llSearchingDevice = llSearchingDevice;
    this.titleBar = titleBar;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CvProjectionActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CvProjectionActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. Parent only supplies
    // layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.cv_projection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvProjectionActivityBinding bind(@l0_2 View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id tracks the ID being looked up, so the error after the block names the first absent view
    // in this order.
    missingId:
    {
      // R.id.list_view
      id = R.id.list_view;
      ListView listView = (ListView) c_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // R.id.ll_not_find_device
      id = R.id.ll_not_find_device;
      LinearLayout llNotFindDevice = (LinearLayout) c_2.a(rootView, id);
      if (llNotFindDevice == null) {
        break missingId;
      }

      // R.id.ll_searching_device
      id = R.id.ll_searching_device;
      LinearLayout llSearchingDevice = (LinearLayout) c_2.a(rootView, id);
      if (llSearchingDevice == null) {
        break missingId;
      }

      // R.id.title_bar
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast is reached only after all four children are found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new CvProjectionActivityBinding((LinearLayout) rootView, listView, llNotFindDevice,
          llSearchingDevice, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
