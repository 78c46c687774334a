/*
 * Holds typed references to the views of the sh_mine_fragment layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up sixteen child views by id in a fixed order and, only if every one exists, builds a
 * holder whose final public fields point at them. The first id that is not found stops the process
 * with an exception naming that id. getRoot returns the LinearLayout that was bound.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.sytatia.jinzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShMineFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to LinearLayout
   * only after all lookups succeed, so a root of any other type fails with a ClassCastException
   * rather than the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeUpdateProduct;

  @NonNull
  public final ImageView ivUpdateTips;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final NestedScrollView multiScrollView;

  @NonNull
  public final RelativeLayout rlAgent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlOrderList;

  @NonNull
  public final RelativeLayout rlProductUpdate;

  @NonNull
  public final RelativeLayout rlQqConsult;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final Toolbar toolbarMime;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree before it is stored.
   */
  private ShMineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeUpdateProduct, @NonNull ImageView ivUpdateTips,
      @NonNull ImageView ivVipIcon, @NonNull NestedScrollView multiScrollView,
      @NonNull RelativeLayout rlAgent, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlOrderList,
      @NonNull RelativeLayout rlProductUpdate, @NonNull RelativeLayout rlQqConsult,
      @NonNull RelativeLayout rlShare, @NonNull Toolbar toolbarMime, @NonNull TextView tvAccount,
      @NonNull TextView tvProfession, @NonNull TextView tvVersion,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.homeUpdateProduct = homeUpdateProduct;
    this.ivUpdateTips = ivUpdateTips;
    this.ivVipIcon = ivVipIcon;
    this.multiScrollView = multiScrollView;
    this.rlAgent = rlAgent;
    this.rlHeader = rlHeader;
    this.rlIcon = rlIcon;
    this.rlOrderList = rlOrderList;
    this.rlProductUpdate = rlProductUpdate;
    this.rlQqConsult = rlQqConsult;
    this.rlShare = rlShare;
    this.toolbarMime = toolbarMime;
    this.tvAccount = tvAccount;
    this.tvProfession = tvProfession;
    this.tvVersion = tvVersion;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ShMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent rather than the layout root and bind would
    // search the wrong view. The parent is still passed so the root's layout params are generated
    // from it.
    View root = inflater.inflate(R.layout.sh_mine_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. Passing attachToParent true with a null parent
      // reaches this line and throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShMineFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed and the code below can name it.
    int id;
    // Each step assigns id first and breaks out on null, so the order of these steps decides which
    // view is reported when several are absent. findChildViewById searches only the views beneath
    // rootView, never rootView itself.
    missingId: {
      id = R.id.home_update_product;
      TextView homeUpdateProduct = ViewBindings.findChildViewById(rootView, id);
      if (homeUpdateProduct == null) {
        break missingId;
      }

      id = R.id.iv_update_tips;
      ImageView ivUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTips == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.multiScrollView;
      NestedScrollView multiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (multiScrollView == null) {
        break missingId;
      }

      id = R.id.rl_agent;
      RelativeLayout rlAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlAgent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_order_list;
      RelativeLayout rlOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderList == null) {
        break missingId;
      }

      id = R.id.rl_product_update;
      RelativeLayout rlProductUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlProductUpdate == null) {
        break missingId;
      }

      id = R.id.rl_qq_consult;
      RelativeLayout rlQqConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlQqConsult == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.toolbar_mime;
      Toolbar toolbarMime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMime == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ShMineFragmentBinding((LinearLayout) rootView, homeUpdateProduct, ivUpdateTips,
          ivVipIcon, multiScrollView, rlAgent, rlHeader, rlIcon, rlOrderList, rlProductUpdate,
          rlQqConsult, rlShare, toolbarMime, tvAccount, tvProfession, tvVersion, userIcon);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if all fifteen earlier lookups pass and user_icon is absent, id is R.id.user_icon at the
    // break and the message ends in id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
