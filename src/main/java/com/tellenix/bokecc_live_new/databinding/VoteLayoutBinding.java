/*
 * Binds the views of the vote_layout resource into one object of final, typed fields, so callers
 * reach each view without their own lookups. Creation goes through inflate, which inflates the
 * layout, may add it to a parent, and then hands the root to bind. bind can also be called on a
 * root that is already inflated. bind looks up each required ID in a fixed order inside a labelled
 * block and returns a new instance only if every lookup succeeds. The first missing ID ends the
 * block and becomes a NullPointerException naming that resource. The root must be a
 * RelativeLayout, since it is cast to one and also fills the idPopupWindowOutsideView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * Implements ViewBinding, so getRoot is the hook that generic code uses to reach the inflated
 * tree; every field is final and set once by the private constructor.
 */
public final class VoteLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind passes the same object for this field and
     * for idPopupWindowOutsideView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnQsSubmit;

    /**
     * cbMulti0 through cbMulti4 are five CheckBoxes found by IDs cb_multi_0 to cb_multi_4. The
     * index in each field name matches the suffix of its resource ID one to one, and the sign
     * ImageViews, RadioButtons and RelativeLayout rows below follow the same pattern.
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

    /**
     * Found by ID inside the tree, unlike the next field.
     */
    @NonNull
    public final RelativeLayout idPopupWindowAnimView;

    /**
     * Not looked up by ID: bind assigns the root view itself, so anything set through this field,
     * such as a listener or visibility, acts on the whole tree that getRoot returns.
     */
    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    /**
     * Two double-select sign images come first, then five multi-select and five single-select
     * ones. The counts are fixed by the lookups in bind, so a sixth option needs a new field,
     * constructor parameter, lookup and layout ID together.
     */
    @NonNull
    public final ImageView ivQsDoubleSelectSign0;

    @NonNull
    public final ImageView ivQsDoubleSelectSign1;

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
    public final LinearLayout llQsCheckboxs;

    @NonNull
    public final ImageView qsClose;

    /**
     * Typed as plain View, so any view class under qs_line satisfies the lookup.
     */
    @NonNull
    public final View qsLine;

    @NonNull
    public final LinearLayout qsSelectLayout;

    @NonNull
    public final ImageView qsSelectNav;

    @NonNull
    public final LinearLayout qsSummaryLayout;

    /**
     * The only RecyclerView here; bind sets no adapter or layout manager, so the caller supplies
     * both before the list can show items.
     */
    @NonNull
    public final RecyclerView qsSummaryList;

    @NonNull
    public final ImageView qsSummaryNav;

    @NonNull
    public final TextView qsVotePeopleNumber;

    /**
     * The RadioButtons rbMulti0 to rbMulti4 are separate objects from the cbMulti CheckBoxes
     * above, though both sets use the same index scheme, and both sets are bound at once.
     */
    @NonNull
    public final RadioButton rbDouble0;

    @NonNull
    public final RadioButton rbDouble1;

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

    /**
     * The RadioGroups are held apart from their RadioButtons; the binding does not record which
     * buttons belong to which group, since that comes from the layout tree.
     */
    @NonNull
    public final RadioGroup rgQsDouble;

    @NonNull
    public final RadioGroup rgQsMulti;

    @NonNull
    public final RelativeLayout rlQsDoubleSelect0;

    @NonNull
    public final RelativeLayout rlQsDoubleSelect1;

    /**
     * The field names spell Mulit, matching IDs rl_qs_mulit_select_0 to rl_qs_mulit_select_4, so
     * code must use this spelling to reach these rows.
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
    public final RelativeLayout rlVote;

    @NonNull
    public final TextView tvUserResult;

    /**
     * Private, so bind is the only way to build an instance, which keeps the all-views-present
     * rule in one place. Arguments must arrive in the order bind passes them; swapping two
     * arguments of the same type would still compile but would bind the wrong view to a field.
     */
    private VoteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
            @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
            @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4,
            @NonNull RelativeLayout idPopupWindowAnimView,
            @NonNull RelativeLayout idPopupWindowOutsideView,
            @NonNull ImageView ivQsDoubleSelectSign0, @NonNull ImageView ivQsDoubleSelectSign1,
            @NonNull ImageView ivQsMultiSelectSign0, @NonNull ImageView ivQsMultiSelectSign1,
            @NonNull ImageView ivQsMultiSelectSign2, @NonNull ImageView ivQsMultiSelectSign3,
            @NonNull ImageView ivQsMultiSelectSign4, @NonNull ImageView ivQsSingleSelectSign0,
            @NonNull ImageView ivQsSingleSelectSign1, @NonNull ImageView ivQsSingleSelectSign2,
            @NonNull ImageView ivQsSingleSelectSign3, @NonNull ImageView ivQsSingleSelectSign4,
            @NonNull LinearLayout llQsCheckboxs, @NonNull ImageView qsClose,
            @NonNull View qsLine, @NonNull LinearLayout qsSelectLayout,
            @NonNull ImageView qsSelectNav, @NonNull LinearLayout qsSummaryLayout,
            @NonNull RecyclerView qsSummaryList, @NonNull ImageView qsSummaryNav,
            @NonNull TextView qsVotePeopleNumber, @NonNull RadioButton rbDouble0,
            @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0,
            @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2,
            @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
            @NonNull RadioGroup rgQsDouble, @NonNull RadioGroup rgQsMulti,
            @NonNull RelativeLayout rlQsDoubleSelect0, @NonNull RelativeLayout rlQsDoubleSelect1,
            @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
            @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
            @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsSingleSelect0,
            @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2,
            @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4,
            @NonNull RelativeLayout rlVote, @NonNull TextView tvUserResult) {
        // Plain reference assignments: the binding holds the live view objects, so changes made
        // through a field show on those same views.
        this.rootView = rootView;
        this.btnQsSubmit = btnQsSubmit;
        this.cbMulti0 = cbMulti0;
        this.cbMulti1 = cbMulti1;
        this.cbMulti2 = cbMulti2;
        this.cbMulti3 = cbMulti3;
        this.cbMulti4 = cbMulti4;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
        this.ivQsDoubleSelectSign0 = ivQsDoubleSelectSign0;
        this.ivQsDoubleSelectSign1 = ivQsDoubleSelectSign1;
        this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
        this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
        this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
        this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
        this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
        this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
        this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
        this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
        this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
        this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
        this.llQsCheckboxs = llQsCheckboxs;
        this.qsClose = qsClose;
        this.qsLine = qsLine;
        this.qsSelectLayout = qsSelectLayout;
        this.qsSelectNav = qsSelectNav;
        this.qsSummaryLayout = qsSummaryLayout;
        this.qsSummaryList = qsSummaryList;
        this.qsSummaryNav = qsSummaryNav;
        this.qsVotePeopleNumber = qsVotePeopleNumber;
        this.rbDouble0 = rbDouble0;
        this.rbDouble1 = rbDouble1;
        this.rbMulti0 = rbMulti0;
        this.rbMulti1 = rbMulti1;
        this.rbMulti2 = rbMulti2;
        this.rbMulti3 = rbMulti3;
        this.rbMulti4 = rbMulti4;
        this.rgQsDouble = rgQsDouble;
        this.rgQsMulti = rgQsMulti;
        this.rlQsDoubleSelect0 = rlQsDoubleSelect0;
        this.rlQsDoubleSelect1 = rlQsDoubleSelect1;
        this.rlQsMulitSelect0 = rlQsMulitSelect0;
        this.rlQsMulitSelect1 = rlQsMulitSelect1;
        this.rlQsMulitSelect2 = rlQsMulitSelect2;
        this.rlQsMulitSelect3 = rlQsMulitSelect3;
        this.rlQsMulitSelect4 = rlQsMulitSelect4;
        this.rlQsSingleSelect0 = rlQsSingleSelect0;
        this.rlQsSingleSelect1 = rlQsSingleSelect1;
        this.rlQsSingleSelect2 = rlQsSingleSelect2;
        this.rlQsSingleSelect3 = rlQsSingleSelect3;
        this.rlQsSingleSelect4 = rlQsSingleSelect4;
        this.rlVote = rlVote;
        this.tvUserResult = tvUserResult;
    }

    /**
     * Returns the stored root with no lookup; for a binding made by inflate this is the freshly
     * inflated view, not the parent that was passed in.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with no parent and attachToParent false. With a null parent,
     * LayoutInflater ignores the layout_ attributes of the root element, so the caller must set
     * layout params when adding the root somewhere.
     */
    @NonNull
    public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate with
     * true returns the parent rather than the inflated view, and bind needs the layout's own root.
     */
    @NonNull
    public static VoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets the inflater build layout params for the root that suit
        // the parent's type.
        View root = inflater.inflate(R.layout.vote_layout, parent, false);
        // parent is dereferenced when attachToParent is true, so a caller asking to attach must
        // pass a non-null parent; when the flag is false, the parent only supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks that an already inflated tree with a RelativeLayout root holds every required view,
     * and wraps it if so.
     */
    @NonNull
    public static VoteLayoutBinding bind(@NonNull View rootView) {
        // id holds the last ID tried. It is written before each lookup, so when a break leaves the
        // block it names exactly the view that was not found.
        int id;
        // Labelled block used as a forward jump: any break missingId skips the constructor call
        // and lands on the throw after the block, so the method never returns a partly bound
        // instance.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // cb_multi_0 is present but cb_multi_1 is absent, id equals R.id.cb_multi_1 at the
            // break. cb_multi_2 and later IDs are never searched, and the exception names
            // cb_multi_1 only.
            id = R.id.btn_qs_submit;
            Button btnQsSubmit = rootView.findViewById(id);
            if (btnQsSubmit == null) {
                break missingId;
            }

            id = R.id.cb_multi_0;
            CheckBox cbMulti0 = rootView.findViewById(id);
            if (cbMulti0 == null) {
                break missingId;
            }

            id = R.id.cb_multi_1;
            CheckBox cbMulti1 = rootView.findViewById(id);
            if (cbMulti1 == null) {
                break missingId;
            }

            id = R.id.cb_multi_2;
            CheckBox cbMulti2 = rootView.findViewById(id);
            if (cbMulti2 == null) {
                break missingId;
            }

            id = R.id.cb_multi_3;
            CheckBox cbMulti3 = rootView.findViewById(id);
            if (cbMulti3 == null) {
                break missingId;
            }

            id = R.id.cb_multi_4;
            CheckBox cbMulti4 = rootView.findViewById(id);
            if (cbMulti4 == null) {
                break missingId;
            }

            id = R.id.id_popup_window_anim_view;
            RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            // The root fills this field directly instead of being searched for. If the root is not
            // a RelativeLayout, the cast throws ClassCastException rather than the
            // NullPointerException at the end, and id still holds id_popup_window_anim_view.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

            id = R.id.iv_qs_double_select_sign_0;
            ImageView ivQsDoubleSelectSign0 = rootView.findViewById(id);
            if (ivQsDoubleSelectSign0 == null) {
                break missingId;
            }

            id = R.id.iv_qs_double_select_sign_1;
            ImageView ivQsDoubleSelectSign1 = rootView.findViewById(id);
            if (ivQsDoubleSelectSign1 == null) {
                break missingId;
            }

            id = R.id.iv_qs_multi_select_sign_0;
            ImageView ivQsMultiSelectSign0 = rootView.findViewById(id);
            if (ivQsMultiSelectSign0 == null) {
                break missingId;
            }

            id = R.id.iv_qs_multi_select_sign_1;
            ImageView ivQsMultiSelectSign1 = rootView.findViewById(id);
            if (ivQsMultiSelectSign1 == null) {
                break missingId;
            }

            id = R.id.iv_qs_multi_select_sign_2;
            ImageView ivQsMultiSelectSign2 = rootView.findViewById(id);
            if (ivQsMultiSelectSign2 == null) {
                break missingId;
            }

            id = R.id.iv_qs_multi_select_sign_3;
            ImageView ivQsMultiSelectSign3 = rootView.findViewById(id);
            if (ivQsMultiSelectSign3 == null) {
                break missingId;
            }

            id = R.id.iv_qs_multi_select_sign_4;
            ImageView ivQsMultiSelectSign4 = rootView.findViewById(id);
            if (ivQsMultiSelectSign4 == null) {
                break missingId;
            }

            id = R.id.iv_qs_single_select_sign_0;
            ImageView ivQsSingleSelectSign0 = rootView.findViewById(id);
            if (ivQsSingleSelectSign0 == null) {
                break missingId;
            }

            id = R.id.iv_qs_single_select_sign_1;
            ImageView ivQsSingleSelectSign1 = rootView.findViewById(id);
            if (ivQsSingleSelectSign1 == null) {
                break missingId;
            }

            id = R.id.iv_qs_single_select_sign_2;
            ImageView ivQsSingleSelectSign2 = rootView.findViewById(id);
            if (ivQsSingleSelectSign2 == null) {
                break missingId;
            }

            id = R.id.iv_qs_single_select_sign_3;
            ImageView ivQsSingleSelectSign3 = rootView.findViewById(id);
            if (ivQsSingleSelectSign3 == null) {
                break missingId;
            }

            id = R.id.iv_qs_single_select_sign_4;
            ImageView ivQsSingleSelectSign4 = rootView.findViewById(id);
            if (ivQsSingleSelectSign4 == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so each ID only has to occur
            // somewhere in the tree; if an ID occurs more than once, the first one found is bound.
            id = R.id.ll_qs_checkboxs;
            LinearLayout llQsCheckboxs = rootView.findViewById(id);
            if (llQsCheckboxs == null) {
                break missingId;
            }

            id = R.id.qs_close;
            ImageView qsClose = rootView.findViewById(id);
            if (qsClose == null) {
                break missingId;
            }

            id = R.id.qs_line;
            View qsLine = rootView.findViewById(id);
            if (qsLine == null) {
                break missingId;
            }

            id = R.id.qs_select_layout;
            LinearLayout qsSelectLayout = rootView.findViewById(id);
            if (qsSelectLayout == null) {
                break missingId;
            }

            id = R.id.qs_select_nav;
            ImageView qsSelectNav = rootView.findViewById(id);
            if (qsSelectNav == null) {
                break missingId;
            }

            id = R.id.qs_summary_layout;
            LinearLayout qsSummaryLayout = rootView.findViewById(id);
            if (qsSummaryLayout == null) {
                break missingId;
            }

            // The assignment compiles because findViewById is generic in its return type. A view
            // of another class under this ID fails here with ClassCastException, not with the
            // missing-ID exception.
            id = R.id.qs_summary_list;
            RecyclerView qsSummaryList = rootView.findViewById(id);
            if (qsSummaryList == null) {
                break missingId;
            }

            id = R.id.qs_summary_nav;
            ImageView qsSummaryNav = rootView.findViewById(id);
            if (qsSummaryNav == null) {
                break missingId;
            }

            // qsVotePeopleNumber and tvUserResult are the only two TextViews; bind leaves their
            // text as the layout defines it.
            id = R.id.qs_vote_people_number;
            TextView qsVotePeopleNumber = rootView.findViewById(id);
            if (qsVotePeopleNumber == null) {
                break missingId;
            }

            id = R.id.rb_double_0;
            RadioButton rbDouble0 = rootView.findViewById(id);
            if (rbDouble0 == null) {
                break missingId;
            }

            id = R.id.rb_double_1;
            RadioButton rbDouble1 = rootView.findViewById(id);
            if (rbDouble1 == null) {
                break missingId;
            }

            id = R.id.rb_multi_0;
            RadioButton rbMulti0 = rootView.findViewById(id);
            if (rbMulti0 == null) {
                break missingId;
            }

            id = R.id.rb_multi_1;
            RadioButton rbMulti1 = rootView.findViewById(id);
            if (rbMulti1 == null) {
                break missingId;
            }

            id = R.id.rb_multi_2;
            RadioButton rbMulti2 = rootView.findViewById(id);
            if (rbMulti2 == null) {
                break missingId;
            }

            id = R.id.rb_multi_3;
            RadioButton rbMulti3 = rootView.findViewById(id);
            if (rbMulti3 == null) {
                break missingId;
            }

            id = R.id.rb_multi_4;
            RadioButton rbMulti4 = rootView.findViewById(id);
            if (rbMulti4 == null) {
                break missingId;
            }

            id = R.id.rg_qs_double;
            RadioGroup rgQsDouble = rootView.findViewById(id);
            if (rgQsDouble == null) {
                break missingId;
            }

            id = R.id.rg_qs_multi;
            RadioGroup rgQsMulti = rootView.findViewById(id);
            if (rgQsMulti == null) {
                break missingId;
            }

            id = R.id.rl_qs_double_select_0;
            RelativeLayout rlQsDoubleSelect0 = rootView.findViewById(id);
            if (rlQsDoubleSelect0 == null) {
                break missingId;
            }

            id = R.id.rl_qs_double_select_1;
            RelativeLayout rlQsDoubleSelect1 = rootView.findViewById(id);
            if (rlQsDoubleSelect1 == null) {
                break missingId;
            }

            id = R.id.rl_qs_mulit_select_0;
            RelativeLayout rlQsMulitSelect0 = rootView.findViewById(id);
            if (rlQsMulitSelect0 == null) {
                break missingId;
            }

            id = R.id.rl_qs_mulit_select_1;
            RelativeLayout rlQsMulitSelect1 = rootView.findViewById(id);
            if (rlQsMulitSelect1 == null) {
                break missingId;
            }

            id = R.id.rl_qs_mulit_select_2;
            RelativeLayout rlQsMulitSelect2 = rootView.findViewById(id);
            if (rlQsMulitSelect2 == null) {
                break missingId;
            }

            id = R.id.rl_qs_mulit_select_3;
            RelativeLayout rlQsMulitSelect3 = rootView.findViewById(id);
            if (rlQsMulitSelect3 == null) {
                break missingId;
            }

            id = R.id.rl_qs_mulit_select_4;
            RelativeLayout rlQsMulitSelect4 = rootView.findViewById(id);
            if (rlQsMulitSelect4 == null) {
                break missingId;
            }

            id = R.id.rl_qs_single_select_0;
            RelativeLayout rlQsSingleSelect0 = rootView.findViewById(id);
            if (rlQsSingleSelect0 == null) {
                break missingId;
            }

            id = R.id.rl_qs_single_select_1;
            RelativeLayout rlQsSingleSelect1 = rootView.findViewById(id);
            if (rlQsSingleSelect1 == null) {
                break missingId;
            }

            id = R.id.rl_qs_single_select_2;
            RelativeLayout rlQsSingleSelect2 = rootView.findViewById(id);
            if (rlQsSingleSelect2 == null) {
                break missingId;
            }

            id = R.id.rl_qs_single_select_3;
            RelativeLayout rlQsSingleSelect3 = rootView.findViewById(id);
            if (rlQsSingleSelect3 == null) {
                break missingId;
            }

            id = R.id.rl_qs_single_select_4;
            RelativeLayout rlQsSingleSelect4 = rootView.findViewById(id);
            if (rlQsSingleSelect4 == null) {
                break missingId;
            }

            // rlVote is a separate lookup from the root, so it must be a descendant carrying
            // rl_vote, not the outer RelativeLayout.
            id = R.id.rl_vote;
            RelativeLayout rlVote = rootView.findViewById(id);
            if (rlVote == null) {
                break missingId;
            }

            id = R.id.tv_user_result;
            TextView tvUserResult = rootView.findViewById(id);
            if (tvUserResult == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast again for
            // the rootView parameter and is also passed as idPopupWindowOutsideView, so both
            // fields hold one object.
            return new VoteLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0, cbMulti1,
                    cbMulti2, cbMulti3, cbMulti4, idPopupWindowAnimView, idPopupWindowOutsideView,
                    ivQsDoubleSelectSign0, ivQsDoubleSelectSign1, ivQsMultiSelectSign0,
                    ivQsMultiSelectSign1, ivQsMultiSelectSign2, ivQsMultiSelectSign3,
                    ivQsMultiSelectSign4, ivQsSingleSelectSign0, ivQsSingleSelectSign1,
                    ivQsSingleSelectSign2, ivQsSingleSelectSign3, ivQsSingleSelectSign4,
                    llQsCheckboxs, qsClose, qsLine, qsSelectLayout, qsSelectNav, qsSummaryLayout,
                    qsSummaryList, qsSummaryNav, qsVotePeopleNumber, rbDouble0, rbDouble1,
                    rbMulti0, rbMulti1, rbMulti2, rbMulti3, rbMulti4, rgQsDouble, rgQsMulti,
                    rlQsDoubleSelect0, rlQsDoubleSelect1, rlQsMulitSelect0, rlQsMulitSelect1,
                    rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4, rlQsSingleSelect0,
                    rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4,
                    rlVote, tvUserResult);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, and would itself throw Resources.NotFoundException if the resources did not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore reaches callers as a NullPointerException;
        // its message is the fixed prefix joined with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
