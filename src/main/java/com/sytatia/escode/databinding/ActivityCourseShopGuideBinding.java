/*
 * Binds activity_course_shop_guide, a FrameLayout root holding a collapsing app bar, a tab and
 * pager area, cover and action images, and a bottom shopping view, several of them custom view
 * classes. bind looks up sixteen children one after another in field order and, on the first miss,
 * leaves the labelled block so the exception names that id. Only when all sixteen are found does
 * it construct the binding. The inflate overloads create the tree, optionally attach it, and pass
 * it to bind, so a missing view surfaces at inflate time rather than on first field use.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.MyTabLayout;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ui.view.ShoppingBottomFunctionView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_course_shop_guide} layout, whose root is a {@link FrameLayout}.
 */
public final class ActivityCourseShopGuideBinding implements ViewBinding {
	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final Space center1;

	@NonNull
	public final ChangingFaces2 changeFaces2;

	@NonNull
	public final CollapsingToolbarLayout collToolbarLayout;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Typed as PressScaleImageButton while ib_back2 is a plain ImageView, so the two back controls
	 * expose different APIs.
	 */
	@NonNull
	public final PressScaleImageButton ibBack1;

	@NonNull
	public final ImageView ibBack2;

	@NonNull
	public final ImageView ivCover;

	@NonNull
	public final ImageView ivShare;

	@NonNull
	public final LinearLayout llMain;

	@NonNull
	public final RelativeLayout rlTop;

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ShoppingBottomFunctionView shoppingBottomFunction;

	@NonNull
	public final MyTabLayout tabLayout;

	@NonNull
	public final TextView tvAudition;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final ViewPager viewPager;

	private ActivityCourseShopGuideBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
			@NonNull Space center1, @NonNull ChangingFaces2 changeFaces2,
			@NonNull CollapsingToolbarLayout collToolbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
			@NonNull PressScaleImageButton ibBack1, @NonNull ImageView ibBack2,
			@NonNull ImageView ivCover, @NonNull ImageView ivShare, @NonNull LinearLayout llMain,
			@NonNull RelativeLayout rlTop, @NonNull ShoppingBottomFunctionView shoppingBottomFunction,
			@NonNull MyTabLayout tabLayout, @NonNull TextView tvAudition, @NonNull TextView tvTitle,
			@NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.center1 = center1;
		this.changeFaces2 = changeFaces2;
		this.collToolbarLayout = collToolbarLayout;
		this.coordinatorLayout = coordinatorLayout;
		this.ibBack1 = ibBack1;
		this.ibBack2 = ibBack2;
		this.ivCover = ivCover;
		this.ivShare = ivShare;
		this.llMain = llMain;
		this.rlTop = rlTop;
		this.shoppingBottomFunction = shoppingBottomFunction;
		this.tabLayout = tabLayout;
		this.tvAudition = tvAudition;
		this.tvTitle = tvTitle;
		this.viewPager = viewPager;
	}

	@NonNull
	public static ActivityCourseShopGuideBinding bind(@NonNull View rootView) {
		// On the first missing view, leave the block and report its id.
		int id;
		missingId: {
			id = R.id.app_bar;
			// findChildViewById returns the view at the declared type. A view with this id but of
			// an unrelated class fails with ClassCastException at this assignment rather than
			// yielding null.
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.center1;
			Space center1 = ViewBindings.findChildViewById(rootView, id);
			if (center1 == null) {
				break missingId;
			}

			id = R.id.changeFaces2;
			ChangingFaces2 changeFaces2 = ViewBindings.findChildViewById(rootView, id);
			if (changeFaces2 == null) {
				break missingId;
			}

			id = R.id.coll_toolbar_layout;
			CollapsingToolbarLayout collToolbarLayout = ViewBindings.findChildViewById(rootView, id);
			if (collToolbarLayout == null) {
				break missingId;
			}

			// This CoordinatorLayout is found as a descendant, not as the root; the root is the
			// FrameLayout cast below.
			id = R.id.coordinator_layout;
			CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
			if (coordinatorLayout == null) {
				break missingId;
			}

			id = R.id.ib_back1;
			PressScaleImageButton ibBack1 = ViewBindings.findChildViewById(rootView, id);
			if (ibBack1 == null) {
				break missingId;
			}

			id = R.id.ib_back2;
			ImageView ibBack2 = ViewBindings.findChildViewById(rootView, id);
			if (ibBack2 == null) {
				break missingId;
			}

			id = R.id.iv_cover;
			ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
			if (ivCover == null) {
				break missingId;
			}

			id = R.id.iv_share;
			ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
			if (ivShare == null) {
				break missingId;
			}

			id = R.id.ll_main;
			LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
			if (llMain == null) {
				break missingId;
			}

			id = R.id.rl_top;
			RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
			if (rlTop == null) {
				break missingId;
			}

			// ShoppingBottomFunctionView and MyTabLayout are custom classes, so the layout must
			// declare these exact classes or subclasses at these ids for the assignments to
			// succeed.
			id = R.id.shopping_bottom_function;
			ShoppingBottomFunctionView shoppingBottomFunction = ViewBindings.findChildViewById(rootView, id);
			if (shoppingBottomFunction == null) {
				break missingId;
			}

			id = R.id.tab_layout;
			MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.tv_audition;
			TextView tvAudition = ViewBindings.findChildViewById(rootView, id);
			if (tvAudition == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// view_pager is checked last, so a layout missing it together with any earlier view
			// reports the earlier one. For example, missing both app_bar and view_pager gives a
			// message naming app_bar.
			id = R.id.view_pager;
			ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// Casting to FrameLayout ties this binding to a layout whose root element is a
			// FrameLayout; binding any other root type throws ClassCastException.
			return new ActivityCourseShopGuideBinding((FrameLayout) rootView, appBar, center1, changeFaces2,
					collToolbarLayout, coordinatorLayout, ibBack1, ibBack2, ivCover, ivShare, llMain, rlTop,
					shoppingBottomFunction, tabLayout, tvAudition, tvTitle, viewPager);
		}
		// Only reached via break. id holds the failing lookup's id, and getResourceName turns it
		// into a readable name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// root is given to the inflater only for layout params. Attachment, if asked for, happens
		// in addView, which needs root to be non-null.
		View view = inflater.inflate(R.layout.activity_course_shop_guide, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		// Returns the FrameLayout itself, typed narrowly so callers need no cast to use
		// FrameLayout methods.
		return rootView;
	}
}
