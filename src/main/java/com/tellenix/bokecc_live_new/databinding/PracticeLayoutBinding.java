/*
 * Wraps one inflated view tree of the practice_layout resource and exposes 49 public view fields:
 * 48 are found by resource id, and one is the root itself. The root RelativeLayout is also
 * returned by getRoot. Callers either use inflate, which inflates the layout and passes the result
 * to bind, or call bind directly on a tree they already have. bind looks up each id in a fixed
 * order and stops at the first id it cannot find, throwing a NullPointerException that names that
 * id. A returned binding therefore never holds a null field, and every field is assigned exactly
 * once in the private constructor.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The class is final and its constructor is private, so instances come only from the
 * static inflate and bind factories below.
 */
public final class PracticeLayoutBinding implements ViewBinding {
    /**
     * Found by R.id.btn_qs_submit, the first id in bind's lookup chain. A tree that lacks it fails
     * before any other view is checked.
     */
    @NonNull
    public final Button btnQsSubmit;
    /**
     * The six cbMulti fields map in index order to R.id.cb_multi_0 through R.id.cb_multi_5. Each
     * one is matched only by its id, so cbMulti3 is whatever CheckBox carries cb_multi_3, wherever
     * it sits in the tree.
     */
    @NonNull
    public final CheckBox cbMulti0;
    @NonNull
    public final CheckBox cbMulti1;
    @NonNull
    public final CheckBox cbMulti2;
    @NonNull
    public final CheckBox cbMulti3;
    @NonNull
    public final CheckBox cbMulti4;
    @NonNull
    public final CheckBox cbMulti5;
    /**
     * Found by R.id.choose_type_desc. The view with that id must be a TextView or a subclass, or
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView chooseTypeDesc;
    /**
     * Found by R.id.id_popup_window_anim_view. Any RelativeLayout in the tree carrying that id
     * qualifies, since bind searches the whole tree rather than a fixed position.
     */
    @NonNull
    public final RelativeLayout idPopupWindowAnimView;
    /**
     * Not looked up by id: bind passes the root view itself here. This field and getRoot therefore
     * return the same object, and a change made through either one, such as visibility or a click
     * listener, affects the whole layout.
     */
    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;
    /**
     * The six ivQsMultiSelectSign fields map in index order to R.id.iv_qs_multi_select_sign_0
     * through _5. Each must be an ImageView or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final ImageView ivQsMultiSelectSign0;
    @NonNull
    public final ImageView ivQsMultiSelectSign1;
    @NonNull
    public final ImageView ivQsMultiSelectSign2;
    @NonNull
    public final ImageView ivQsMultiSelectSign3;
    @NonNull
    public final ImageView ivQsMultiSelectSign4;
    @NonNull
    public final ImageView ivQsMultiSelectSign5;
    /**
     * The six ivQsSingleSelectSign fields map in index order to R.id.iv_qs_single_select_sign_0
     * through _5. They are looked up right after the multi-select sign images.
     */
    @NonNull
    public final ImageView ivQsSingleSelectSign0;
    @NonNull
    public final ImageView ivQsSingleSelectSign1;
    @NonNull
    public final ImageView ivQsSingleSelectSign2;
    @NonNull
    public final ImageView ivQsSingleSelectSign3;
    @NonNull
    public final ImageView ivQsSingleSelectSign4;
    @NonNull
    public final ImageView ivQsSingleSelectSign5;
    /**
     * Found by R.id.ll_qs_checkboxs. The field type requires that view to be a LinearLayout or a
     * subclass.
     */
    @NonNull
    public final LinearLayout llQsCheckboxs;
    /**
     * Found by R.id.network_error, a TextView. It is looked up after all twelve sign images and
     * the checkbox container.
     */
    @NonNull
    public final TextView networkError;
    /**
     * Typed ImageView, so the view carrying R.id.qs_close must be an ImageView or a subclass, not
     * a plain Button or View.
     */
    @NonNull
    public final ImageView qsClose;
    /**
     * Typed as plain View. Its lookup in bind is the only one without a cast, so a view of any
     * type with R.id.qs_line is accepted.
     */
    @NonNull
    public final View qsLine;
    /**
     * Found by R.id.qs_select_layout and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout qsSelectLayout;
    /**
     * The six rbMulti fields map in index order to R.id.rb_multi_0 through _5. Each is cast to
     * RadioButton in bind.
     */
    @NonNull
    public final RadioButton rbMulti0;
    @NonNull
    public final RadioButton rbMulti1;
    @NonNull
    public final RadioButton rbMulti2;
    @NonNull
    public final RadioButton rbMulti3;
    @NonNull
    public final RadioButton rbMulti4;
    @NonNull
    public final RadioButton rbMulti5;
    /**
     * Found by R.id.rg_qs_multi. It is looked up after the six radio buttons, so a missing
     * rb_multi id is reported before a missing group.
     */
    @NonNull
    public final RadioGroup rgQsMulti;
    /**
     * The six rlQsMulitSelect fields map in index order to R.id.rl_qs_mulit_select_0 through _5.
     * The field names follow those id names letter for letter.
     */
    @NonNull
    public final RelativeLayout rlQsMulitSelect0;
    @NonNull
    public final RelativeLayout rlQsMulitSelect1;
    @NonNull
    public final RelativeLayout rlQsMulitSelect2;
    @NonNull
    public final RelativeLayout rlQsMulitSelect3;
    @NonNull
    public final RelativeLayout rlQsMulitSelect4;
    @NonNull
    public final RelativeLayout rlQsMulitSelect5;
    /**
     * The six rlQsSingleSelect fields map in index order to R.id.rl_qs_single_select_0 through _5.
     * They are looked up right after the rlQsMulitSelect group.
     */
    @NonNull
    public final RelativeLayout rlQsSingleSelect0;
    @NonNull
    public final RelativeLayout rlQsSingleSelect1;
    @NonNull
    public final RelativeLayout rlQsSingleSelect2;
    @NonNull
    public final RelativeLayout rlQsSingleSelect3;
    @NonNull
    public final RelativeLayout rlQsSingleSelect4;
    @NonNull
    public final RelativeLayout rlQsSingleSelect5;
    /**
     * Found by R.id.rl_vote and cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlVote;
    /**
     * Found by R.id.timer and cast to TextView. It is the second to last lookup in bind.
     */
    @NonNull
    public final TextView timer;
    /**
     * Found by R.id.title, the last lookup in bind. A tree missing only this view runs all 47
     * other lookups before it fails.
     */
    @NonNull
    public final TextView title;
    /**
     * The top of the inflated tree. It is private, reachable only through getRoot, and set from
     * the first constructor argument, which bind fills with the view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Takes every view positionally, in the same order bind passes them. Many neighbouring
     * parameters share a type: six CheckBoxes, six ImageViews twice, and twelve RelativeLayouts in
     * a row. Swapping two of them still compiles but wires the wrong view to a field, so any edit
     * here must move in step with the call at the end of bind.
     */
    private PracticeLayoutBinding(@NonNull RelativeLayout rootRl, @NonNull Button btnQsSubmit, @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2, @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4, @NonNull CheckBox cbMulti5, @NonNull TextView chooseTypeDesc, @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivQsMultiSelectSign0, @NonNull ImageView ivQsMultiSelectSign1, @NonNull ImageView ivQsMultiSelectSign2, @NonNull ImageView ivQsMultiSelectSign3, @NonNull ImageView ivQsMultiSelectSign4, @NonNull ImageView ivQsMultiSelectSign5, @NonNull ImageView ivQsSingleSelectSign0, @NonNull ImageView ivQsSingleSelectSign1, @NonNull ImageView ivQsSingleSelectSign2, @NonNull ImageView ivQsSingleSelectSign3, @NonNull ImageView ivQsSingleSelectSign4, @NonNull ImageView ivQsSingleSelectSign5, @NonNull LinearLayout llQsCheckboxs, @NonNull TextView networkError, @NonNull ImageView qsClose, @NonNull View qsLine, @NonNull LinearLayout qsSelectLayout, @NonNull RadioButton rbMulti0, @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4, @NonNull RadioButton rbMulti5, @NonNull RadioGroup rgQsMulti, @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1, @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3, @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsMulitSelect5, @NonNull RelativeLayout rlQsSingleSelect0, @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2, @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4, @NonNull RelativeLayout rlQsSingleSelect5, @NonNull RelativeLayout rlVote, @NonNull TextView timer, @NonNull TextView title) {
        // The first parameter receives bind's cast root view and becomes the value getRoot
        // returns.
        this.rootView = rootRl;
        this.btnQsSubmit = btnQsSubmit;
        this.cbMulti0 = cbMulti0;
        this.cbMulti1 = cbMulti1;
        this.cbMulti2 = cbMulti2;
        this.cbMulti3 = cbMulti3;
        this.cbMulti4 = cbMulti4;
        this.cbMulti5 = cbMulti5;
        this.chooseTypeDesc = chooseTypeDesc;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        // Receives bind's rootRl, which is the same root object that was stored in rootView above.
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
        this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
        this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
        this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
        this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
        this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
        this.ivQsMultiSelectSign5 = ivQsMultiSelectSign5;
        this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
        this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
        this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
        this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
        this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
        this.ivQsSingleSelectSign5 = ivQsSingleSelectSign5;
        this.llQsCheckboxs = llQsCheckboxs;
        this.networkError = networkError;
        this.qsClose = qsClose;
        this.qsLine = qsLine;
        this.qsSelectLayout = qsSelectLayout;
        this.rbMulti0 = rbMulti0;
        this.rbMulti1 = rbMulti1;
        this.rbMulti2 = rbMulti2;
        this.rbMulti3 = rbMulti3;
        this.rbMulti4 = rbMulti4;
        this.rbMulti5 = rbMulti5;
        this.rgQsMulti = rgQsMulti;
        this.rlQsMulitSelect0 = rlQsMulitSelect0;
        this.rlQsMulitSelect1 = rlQsMulitSelect1;
        this.rlQsMulitSelect2 = rlQsMulitSelect2;
        this.rlQsMulitSelect3 = rlQsMulitSelect3;
        this.rlQsMulitSelect4 = rlQsMulitSelect4;
        this.rlQsMulitSelect5 = rlQsMulitSelect5;
        this.rlQsSingleSelect0 = rlQsSingleSelect0;
        this.rlQsSingleSelect1 = rlQsSingleSelect1;
        this.rlQsSingleSelect2 = rlQsSingleSelect2;
        this.rlQsSingleSelect3 = rlQsSingleSelect3;
        this.rlQsSingleSelect4 = rlQsSingleSelect4;
        this.rlQsSingleSelect5 = rlQsSingleSelect5;
        this.rlVote = rlVote;
        this.timer = timer;
        this.title = title;
    }

    /**
     * Returns the same stored instance on every call. The covariant RelativeLayout return type
     * spares callers a cast, which is valid because bind has already cast the root to
     * RelativeLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached. The caller must then place getRoot into a hierarchy or window itself.
     */
    @NonNull
    public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the null parent is never dereferenced by addView in
        // the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, lets the inflater build LayoutParams for the root from the layout's
     * attributes. When attachToParent is true, parent must be non-null, because addView is then
     * called on it.
     */
    @NonNull
    public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false so the inflater returns the inflated root rather than
        // parent. With true it would return parent, and bind would then cast and search the parent
        // instead of the layout's own root.
        View root = inflater.inflate(R.layout.practice_layout, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root as the value handed to bind. The
            // LayoutParams generated during inflation travel with the view into parent.
            parent.addView(root);
        }
        // bind runs after the optional attach. If a required view is missing, the exception is
        // therefore thrown with root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout and which contains all 48 ids. Views are
     * found with findViewById, which searches the root and all its descendants. Only one view is
     * returned per id, so if an id appears more than once, just one of the copies is bound.
     */
    @NonNull
    public static PracticeLayoutBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up. It is reassigned before each lookup and left
        // alone when a lookup returns null, so once control falls out of the nest, it names the
        // missing view.
        int id = R.id.btn_qs_submit;
        // A view with this id but a different type throws ClassCastException here, not the
        // NullPointerException at the end. The same applies to every cast lookup below.
        Button btn_qs_submit = (Button) rootView.findViewById(id);
        // Each nested if guards one lookup, and a failure skips every deeper lookup. For example,
        // if cb_multi_0 is present but cb_multi_1 is missing, id is R.id.cb_multi_1 on exit, and
        // the 45 lookups after it never run.
        if (btn_qs_submit != null) {
            // The lookup order follows the field order, not the order of views in the tree. When
            // several views are missing, the one reported is the earliest in this sequence.
            id = R.id.cb_multi_0;
            CheckBox cb_multi_0 = (CheckBox) rootView.findViewById(id);
            if (cb_multi_0 != null) {
                id = R.id.cb_multi_1;
                CheckBox cb_multi_1 = (CheckBox) rootView.findViewById(id);
                if (cb_multi_1 != null) {
                    id = R.id.cb_multi_2;
                    CheckBox cb_multi_2 = (CheckBox) rootView.findViewById(id);
                    if (cb_multi_2 != null) {
                        id = R.id.cb_multi_3;
                        CheckBox cb_multi_3 = (CheckBox) rootView.findViewById(id);
                        if (cb_multi_3 != null) {
                            id = R.id.cb_multi_4;
                            CheckBox cb_multi_4 = (CheckBox) rootView.findViewById(id);
                            if (cb_multi_4 != null) {
                                id = R.id.cb_multi_5;
                                CheckBox cb_multi_5 = (CheckBox) rootView.findViewById(id);
                                if (cb_multi_5 != null) {
                                    id = R.id.choose_type_desc;
                                    TextView choose_type_desc = (TextView) rootView.findViewById(id);
                                    if (choose_type_desc != null) {
                                        id = R.id.id_popup_window_anim_view;
                                        RelativeLayout id_popup_window_anim_view = (RelativeLayout) rootView.findViewById(id);
                                        if (id_popup_window_anim_view != null) {
                                            // The root cast happens here, only after the first
                                            // nine lookups succeed. It throws ClassCastException
                                            // if the layout's root is not a RelativeLayout. The
                                            // cast value later fills idPopupWindowOutsideView.
                                            RelativeLayout rootRl = (RelativeLayout) rootView;
                                            // From here on the same check repeats for each
                                            // remaining id. Exactly one null test stands between
                                            // each lookup and the next.
                                            id = R.id.iv_qs_multi_select_sign_0;
                                            ImageView iv_qs_multi_select_sign_0 = (ImageView) rootView.findViewById(id);
                                            if (iv_qs_multi_select_sign_0 != null) {
                                                id = R.id.iv_qs_multi_select_sign_1;
                                                ImageView iv_qs_multi_select_sign_1 = (ImageView) rootView.findViewById(id);
                                                if (iv_qs_multi_select_sign_1 != null) {
                                                    id = R.id.iv_qs_multi_select_sign_2;
                                                    ImageView iv_qs_multi_select_sign_2 = (ImageView) rootView.findViewById(id);
                                                    if (iv_qs_multi_select_sign_2 != null) {
                                                        id = R.id.iv_qs_multi_select_sign_3;
                                                        ImageView iv_qs_multi_select_sign_3 = (ImageView) rootView.findViewById(id);
                                                        if (iv_qs_multi_select_sign_3 != null) {
                                                            id = R.id.iv_qs_multi_select_sign_4;
                                                            ImageView iv_qs_multi_select_sign_4 = (ImageView) rootView.findViewById(id);
                                                            if (iv_qs_multi_select_sign_4 != null) {
                                                                id = R.id.iv_qs_multi_select_sign_5;
                                                                ImageView iv_qs_multi_select_sign_5 = (ImageView) rootView.findViewById(id);
                                                                if (iv_qs_multi_select_sign_5 != null) {
                                                                    id = R.id.iv_qs_single_select_sign_0;
                                                                    ImageView iv_qs_single_select_sign_0 = (ImageView) rootView.findViewById(id);
                                                                    if (iv_qs_single_select_sign_0 != null) {
                                                                        id = R.id.iv_qs_single_select_sign_1;
                                                                        ImageView iv_qs_single_select_sign_1 = (ImageView) rootView.findViewById(id);
                                                                        if (iv_qs_single_select_sign_1 != null) {
                                                                            id = R.id.iv_qs_single_select_sign_2;
                                                                            ImageView iv_qs_single_select_sign_2 = (ImageView) rootView.findViewById(id);
                                                                            if (iv_qs_single_select_sign_2 != null) {
                                                                                id = R.id.iv_qs_single_select_sign_3;
                                                                                ImageView iv_qs_single_select_sign_3 = (ImageView) rootView.findViewById(id);
                                                                                if (iv_qs_single_select_sign_3 != null) {
                                                                                    id = R.id.iv_qs_single_select_sign_4;
                                                                                    ImageView iv_qs_single_select_sign_4 = (ImageView) rootView.findViewById(id);
                                                                                    if (iv_qs_single_select_sign_4 != null) {
                                                                                        id = R.id.iv_qs_single_select_sign_5;
                                                                                        ImageView iv_qs_single_select_sign_5 = (ImageView) rootView.findViewById(id);
                                                                                        if (iv_qs_single_select_sign_5 != null) {
                                                                                            // The container lookup comes after all twelve sign
                                                                                            // images, so a missing image is reported even when
                                                                                            // this container is also absent.
                                                                                            id = R.id.ll_qs_checkboxs;
                                                                                            LinearLayout ll_qs_checkboxs = (LinearLayout) rootView.findViewById(id);
                                                                                            if (ll_qs_checkboxs != null) {
                                                                                                id = R.id.network_error;
                                                                                                TextView network_error = (TextView) rootView.findViewById(id);
                                                                                                if (network_error != null) {
                                                                                                    id = R.id.qs_close;
                                                                                                    ImageView qs_close = (ImageView) rootView.findViewById(id);
                                                                                                    if (qs_close != null) {
                                                                                                        id = R.id.qs_line;
                                                                                                        // No cast on this lookup, so only a null result can
                                                                                                        // make it fail, never a type mismatch.
                                                                                                        View qs_line = rootView.findViewById(id);
                                                                                                        if (qs_line != null) {
                                                                                                            id = R.id.qs_select_layout;
                                                                                                            LinearLayout qs_select_layout = (LinearLayout) rootView.findViewById(id);
                                                                                                            if (qs_select_layout != null) {
                                                                                                                // The six radio buttons are checked before their
                                                                                                                // group, rg_qs_multi. Only their ids matter here,
                                                                                                                // not whether they actually sit inside that group.
                                                                                                                id = R.id.rb_multi_0;
                                                                                                                RadioButton rb_multi_0 = (RadioButton) rootView.findViewById(id);
                                                                                                                if (rb_multi_0 != null) {
                                                                                                                    id = R.id.rb_multi_1;
                                                                                                                    RadioButton rb_multi_1 = (RadioButton) rootView.findViewById(id);
                                                                                                                    if (rb_multi_1 != null) {
                                                                                                                        id = R.id.rb_multi_2;
                                                                                                                        RadioButton rb_multi_2 = (RadioButton) rootView.findViewById(id);
                                                                                                                        if (rb_multi_2 != null) {
                                                                                                                            id = R.id.rb_multi_3;
                                                                                                                            RadioButton rb_multi_3 = (RadioButton) rootView.findViewById(id);
                                                                                                                            if (rb_multi_3 != null) {
                                                                                                                                id = R.id.rb_multi_4;
                                                                                                                                RadioButton rb_multi_4 = (RadioButton) rootView.findViewById(id);
                                                                                                                                if (rb_multi_4 != null) {
                                                                                                                                    id = R.id.rb_multi_5;
                                                                                                                                    RadioButton rb_multi_5 = (RadioButton) rootView.findViewById(id);
                                                                                                                                    if (rb_multi_5 != null) {
                                                                                                                                        // The group is only located here. Which button is
                                                                                                                                        // checked, and any listeners, are left to code that
                                                                                                                                        // uses the binding.
                                                                                                                                        id = R.id.rg_qs_multi;
                                                                                                                                        RadioGroup rg_qs_multi = (RadioGroup) rootView.findViewById(id);
                                                                                                                                        if (rg_qs_multi != null) {
                                                                                                                                            // The twelve RelativeLayout lookups that follow are
                                                                                                                                            // indistinguishable by type. A wrong id here would
                                                                                                                                            // still cast cleanly and bind a different container
                                                                                                                                            // without any error.
                                                                                                                                            id = R.id.rl_qs_mulit_select_0;
                                                                                                                                            RelativeLayout rl_qs_mulit_select_0 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                            if (rl_qs_mulit_select_0 != null) {
                                                                                                                                                id = R.id.rl_qs_mulit_select_1;
                                                                                                                                                RelativeLayout rl_qs_mulit_select_1 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                if (rl_qs_mulit_select_1 != null) {
                                                                                                                                                    id = R.id.rl_qs_mulit_select_2;
                                                                                                                                                    RelativeLayout rl_qs_mulit_select_2 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                    if (rl_qs_mulit_select_2 != null) {
                                                                                                                                                        id = R.id.rl_qs_mulit_select_3;
                                                                                                                                                        RelativeLayout rl_qs_mulit_select_3 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                        if (rl_qs_mulit_select_3 != null) {
                                                                                                                                                            id = R.id.rl_qs_mulit_select_4;
                                                                                                                                                            RelativeLayout rl_qs_mulit_select_4 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                            if (rl_qs_mulit_select_4 != null) {
                                                                                                                                                                id = R.id.rl_qs_mulit_select_5;
                                                                                                                                                                RelativeLayout rl_qs_mulit_select_5 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                if (rl_qs_mulit_select_5 != null) {
                                                                                                                                                                    id = R.id.rl_qs_single_select_0;
                                                                                                                                                                    RelativeLayout rl_qs_single_select_0 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                    if (rl_qs_single_select_0 != null) {
                                                                                                                                                                        id = R.id.rl_qs_single_select_1;
                                                                                                                                                                        RelativeLayout rl_qs_single_select_1 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                        if (rl_qs_single_select_1 != null) {
                                                                                                                                                                            id = R.id.rl_qs_single_select_2;
                                                                                                                                                                            RelativeLayout rl_qs_single_select_2 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                            if (rl_qs_single_select_2 != null) {
                                                                                                                                                                                id = R.id.rl_qs_single_select_3;
                                                                                                                                                                                RelativeLayout rl_qs_single_select_3 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                                if (rl_qs_single_select_3 != null) {
                                                                                                                                                                                    id = R.id.rl_qs_single_select_4;
                                                                                                                                                                                    RelativeLayout rl_qs_single_select_4 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                                    if (rl_qs_single_select_4 != null) {
                                                                                                                                                                                        id = R.id.rl_qs_single_select_5;
                                                                                                                                                                                        RelativeLayout rl_qs_single_select_5 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                                        if (rl_qs_single_select_5 != null) {
                                                                                                                                                                                            // rl_vote, timer and title are the last three
                                                                                                                                                                                            // lookups. Only once all of them succeed is the
                                                                                                                                                                                            // binding built.
                                                                                                                                                                                            id = R.id.rl_vote;
                                                                                                                                                                                            RelativeLayout rl_vote = (RelativeLayout) rootView.findViewById(id);
                                                                                                                                                                                            if (rl_vote != null) {
                                                                                                                                                                                                id = R.id.timer;
                                                                                                                                                                                                TextView timer = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                if (timer != null) {
                                                                                                                                                                                                    id = R.id.title;
                                                                                                                                                                                                    TextView title = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                    if (title != null) {
                                                                                                                                                                                                        // The root is passed twice: first, cast again, to
                                                                                                                                                                                                        // become rootView, and again as rootRl in the
                                                                                                                                                                                                        // eleventh position, to become
                                                                                                                                                                                                        // idPopupWindowOutsideView. Argument positions must
                                                                                                                                                                                                        // match the constructor's parameter order exactly,
                                                                                                                                                                                                        // since types alone do not catch a swap.
                                                                                                                                                                                                        return new PracticeLayoutBinding((RelativeLayout) rootView, btn_qs_submit, cb_multi_0, cb_multi_1, cb_multi_2, cb_multi_3, cb_multi_4, cb_multi_5, choose_type_desc, id_popup_window_anim_view, rootRl, iv_qs_multi_select_sign_0, iv_qs_multi_select_sign_1, iv_qs_multi_select_sign_2, iv_qs_multi_select_sign_3, iv_qs_multi_select_sign_4, iv_qs_multi_select_sign_5, iv_qs_single_select_sign_0, iv_qs_single_select_sign_1, iv_qs_single_select_sign_2, iv_qs_single_select_sign_3, iv_qs_single_select_sign_4, iv_qs_single_select_sign_5, ll_qs_checkboxs, network_error, qs_close, qs_line, qs_select_layout, rb_multi_0, rb_multi_1, rb_multi_2, rb_multi_3, rb_multi_4, rb_multi_5, rg_qs_multi, rl_qs_mulit_select_0, rl_qs_mulit_select_1, rl_qs_mulit_select_2, rl_qs_mulit_select_3, rl_qs_mulit_select_4, rl_qs_mulit_select_5, rl_qs_single_select_0, rl_qs_single_select_1, rl_qs_single_select_2, rl_qs_single_select_3, rl_qs_single_select_4, rl_qs_single_select_5, rl_vote, timer, title);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with id naming that view. getResourceName
        // returns the qualified package:type/entry form, so a missing cb_multi_1 yields the app's
        // package followed by ":id/cb_multi_1".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying a readable message, not as a
        // null field. Callers that want to recover from an incomplete layout must catch that
        // exception type around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
