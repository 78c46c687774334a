/*
 * Binds the sh_fragment_home layout: a ConstraintLayout root holding a banner, four card views, a
 * tab indicator, a toolbar, a state frame, several press-alpha text views, text labels and a
 * ViewPager2. Both inflate paths end in bind, which resolves all 22 child views by id in
 * declaration order and fails on the first one that is absent. getRoot then supplies the top view
 * for display. The fields are final and filled once, so removing or retyping any of these ids in
 * the layout shows up as an exception at bind time rather than as a null later.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.banner.ESBanner;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.jinzhi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the item bindings, no field aliases the root: every public view is a descendant found by
 * search.
 */
public final class ShFragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ESBanner, CardView and the other view types must match the classes declared in the layout,
   * because the generic lookup result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final ESBanner banner;

  @NonNull
  public final CardView cardCollection;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final CardView cardWrong;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final LinearLayoutCompat llTopLayout;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  /**
   * Bound as MagicIndicator under tab_layout, while sh_fragment_main binds the same id name as a
   * CommonTabLayout; the shared R.id value is fine because each binding checks only its own
   * layout.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * A ConstraintLayout nested below the root, and a different object from rootView even though it
   * has the same type.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final PressAlphaTextView tvKaoDian;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final PressAlphaTextView tvPastYear;

  @NonNull
  public final PressAlphaTextView tvProductName;

  @NonNull
  public final PressAlphaTextView tvTest;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final PressAlphaTextView tvYati;

  @NonNull
  public final ViewPager2 viewPager2;

  private ShFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ESBanner banner,
      @NonNull CardView cardCollection, @NonNull CardView cardNote, @NonNull CardView cardViewBanner,
      @NonNull CardView cardWrong, @NonNull LinearLayoutCompat llCenter,
      @NonNull LinearLayoutCompat llTopLayout, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull MagicIndicator tabLayout, @NonNull ConstraintLayout toolBar,
      @NonNull TextView tvCollection, @NonNull TextView tvCollectionCount,
      @NonNull PressAlphaTextView tvKaoDian, @NonNull TextView tvNote, @NonNull TextView tvNoteCount,
      @NonNull PressAlphaTextView tvPastYear, @NonNull PressAlphaTextView tvProductName,
      @NonNull PressAlphaTextView tvTest, @NonNull TextView tvWrong, @NonNull TextView tvWrongCount,
      @NonNull PressAlphaTextView tvYati, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardCollection = cardCollection;
    this.cardNote = cardNote;
    this.cardViewBanner = cardViewBanner;
    this.cardWrong = cardWrong;
    this.llCenter = llCenter;
    this.llTopLayout = llTopLayout;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvCollection = tvCollection;
    this.tvCollectionCount = tvCollectionCount;
    this.tvKaoDian = tvKaoDian;
    this.tvNote = tvNote;
    this.tvNoteCount = tvNoteCount;
    this.tvPastYear = tvPastYear;
    this.tvProductName = tvProductName;
    this.tvTest = tvTest;
    this.tvWrong = tvWrong;
    this.tvWrongCount = tvWrongCount;
    this.tvYati = tvYati;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied; use the three-argument
   * form when placing the view into a ViewGroup.
   */
  @NonNull
  public static ShFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced false gives layout params from parent; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.sh_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 22 lookups. With every view present it builds the instance; otherwise the labeled
   * break skips the constructor and the throw reports id.
   */
  @NonNull
  public static ShFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups do not depend on each other; the order only decides which missing id is reported
      // when several are absent.
      id = R.id.banner;
      ESBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_collection;
      CardView cardCollection = ViewBindings.findChildViewById(rootView, id);
      if (cardCollection == null) {
        break missingId;
      }

      id = R.id.card_note;
      CardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.card_view_banner;
      CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.card_wrong;
      CardView cardWrong = ViewBindings.findChildViewById(rootView, id);
      if (cardWrong == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayoutCompat llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayoutCompat llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_kao_dian;
      PressAlphaTextView tvKaoDian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoDian == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_past_year;
      PressAlphaTextView tvPastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPastYear == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PressAlphaTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_test;
      PressAlphaTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.tv_yati;
      PressAlphaTextView tvYati = ViewBindings.findChildViewById(rootView, id);
      if (tvYati == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, so a root of another class throws
      // ClassCastException only after all 22 lookups have succeeded.
      return new ShFragmentHomeBinding((ConstraintLayout) rootView, banner, cardCollection, cardNote,
          cardViewBanner, cardWrong, llCenter, llTopLayout, stateFrameLayout, tabLayout, toolBar,
          tvCollection, tvCollectionCount, tvKaoDian, tvNote, tvNoteCount, tvPastYear, tvProductName,
          tvTest, tvWrong, tvWrongCount, tvYati, viewPager2);
    }
    // For example, if view_pager2 is missing, the 21 earlier lookups succeed, id is
    // R.id.view_pager2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
