/*
 * Holds typed references to the fifteen views of the exam_collection_back layout, all under a
 * LinearLayout root. A caller either uses inflate, which builds the layout and passes the new root
 * to bind, or calls bind on a root it already has. bind looks up every required child by id and
 * builds the holder only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id, so an instance that exists never holds a null field.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, since the constructor is private. The public fields are
 * final, so a holder keeps pointing at the views found when it was bound.
 */
public final class ExamCollectionBackBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; it is also the parent that every child
   * lookup searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateParent;

  @NonNull
  public final RelativeLayout kaodiansuji;

  @NonNull
  public final RelativeLayout kaoqianbidu;

  @NonNull
  public final RelativeLayout kaoshidagang;

  @NonNull
  public final RelativeLayout kaoshijingyan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView remainLabel;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  /**
   * Only stores the references. Every null check happens in bind before this runs, so nothing here
   * validates its arguments.
   */
  private ExamCollectionBackBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateParent, @NonNull RelativeLayout kaodiansuji,
      @NonNull RelativeLayout kaoqianbidu, @NonNull RelativeLayout kaoshidagang,
      @NonNull RelativeLayout kaoshijingyan, @NonNull TextView name, @NonNull TextView remain,
      @NonNull TextView remainLabel, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView time,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.date = date;
    this.dateParent = dateParent;
    this.kaodiansuji = kaodiansuji;
    this.kaoqianbidu = kaoqianbidu;
    this.kaoshidagang = kaoshidagang;
    this.kaoshijingyan = kaoshijingyan;
    this.name = name;
    this.remain = remain;
    this.remainLabel = remainLabel;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.time = time;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ExamCollectionBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCollectionBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. With true, the inflater would return
    // the parent instead of the inflated layout, and bind needs the layout's own root. The parent
    // is still passed so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.exam_collection_back, parent, false);
    // Attaching by hand after inflating gives the same tree the inflater would have built. A true
    // flag with a null parent fails here with a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCollectionBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call, with id
    // still holding the id searched last. Lookups run in this fixed order. For example, if date
    // through remain are present and remain_label is absent, the block is left at remain_label and
    // that is the id reported, even if text1 is also missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_parent;
      LinearLayout dateParent = ViewBindings.findChildViewById(rootView, id);
      if (dateParent == null) {
        break missingId;
      }

      id = R.id.kaodiansuji;
      RelativeLayout kaodiansuji = ViewBindings.findChildViewById(rootView, id);
      if (kaodiansuji == null) {
        break missingId;
      }

      id = R.id.kaoqianbidu;
      RelativeLayout kaoqianbidu = ViewBindings.findChildViewById(rootView, id);
      if (kaoqianbidu == null) {
        break missingId;
      }

      id = R.id.kaoshidagang;
      RelativeLayout kaoshidagang = ViewBindings.findChildViewById(rootView, id);
      if (kaoshidagang == null) {
        break missingId;
      }

      id = R.id.kaoshijingyan;
      RelativeLayout kaoshijingyan = ViewBindings.findChildViewById(rootView, id);
      if (kaoshijingyan == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.remain_label;
      TextView remainLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainLabel == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded. The cast assumes the root is a
      // LinearLayout; any other root type fails here with a ClassCastException rather than the
      // missing-view error.
      return new ExamCollectionBackBinding((LinearLayout) rootView, date, dateParent, kaodiansuji,
          kaoqianbidu, kaoshidagang, kaoshijingyan, name, remain, remainLabel, text1, text2, text3,
          text4, time, week);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/remain_label. For an id the resources do not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
