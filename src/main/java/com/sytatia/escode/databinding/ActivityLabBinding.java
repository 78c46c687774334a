/*
 * Gives typed access to the nine child views of the activity_lab layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by ID in a fixed order and
 * builds the binding only when all of them are present, so every public field is non-null. A
 * missing view stops binding with a NullPointerException naming the first absent ID, and a root
 * that is not a LinearLayout fails at the cast.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLabBinding implements ViewBinding {
    /**
     * Root view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardViewDev;

    @NonNull
    public final CardView cardViewHttpDns;

    @NonNull
    public final SwitchCompat devSwitch;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RelativeLayout rlDev;

    @NonNull
    public final RelativeLayout rlHttpDns;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDevTitle;

    @NonNull
    public final TextView tvHttpDnsTitle;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind,
     * since same-typed arguments such as the two CardView, two RelativeLayout and two TextView
     * parameters could be swapped without a compile error.
     */
    private ActivityLabBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewDev,
            @NonNull CardView cardViewHttpDns, @NonNull SwitchCompat devSwitch,
            @NonNull LinearLayout llMain, @NonNull RelativeLayout rlDev,
            @NonNull RelativeLayout rlHttpDns, @NonNull Toolbar toolbar, @NonNull TextView tvDevTitle,
            @NonNull TextView tvHttpDnsTitle) {
        this.rootView = rootView;
        this.cardViewDev = cardViewDev;
        this.cardViewHttpDns = cardViewHttpDns;
        this.devSwitch = devSwitch;
        this.llMain = llMain;
        this.rlDev = rlDev;
        this.rlHttpDns = rlHttpDns;
        this.toolbar = toolbar;
        this.tvDevTitle = tvDevTitle;
        this.tvHttpDnsTitle = tvHttpDnsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout unattached, with parent, if given, used only for layout params. A
        // true attachToParent then adds root to parent, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_lab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that, after a break, it names the missing view.
        int id;
        missingId: {
            id = R.id.card_view_dev;
            CardView cardViewDev = ViewBindings.findChildViewById(rootView, id);
            if (cardViewDev == null) {
                break missingId;
            }

            id = R.id.card_view_http_dns;
            CardView cardViewHttpDns = ViewBindings.findChildViewById(rootView, id);
            if (cardViewHttpDns == null) {
                break missingId;
            }

            // The generic findChildViewById result is cast to SwitchCompat at this assignment, so
            // a view of another class under dev_switch throws ClassCastException here.
            id = R.id.dev_switch;
            SwitchCompat devSwitch = ViewBindings.findChildViewById(rootView, id);
            if (devSwitch == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rl_dev;
            RelativeLayout rlDev = ViewBindings.findChildViewById(rootView, id);
            if (rlDev == null) {
                break missingId;
            }

            id = R.id.rl_http_dns;
            RelativeLayout rlHttpDns = ViewBindings.findChildViewById(rootView, id);
            if (rlHttpDns == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_dev_title;
            TextView tvDevTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDevTitle == null) {
                break missingId;
            }

            id = R.id.tv_http_dns_title;
            TextView tvHttpDnsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHttpDnsTitle == null) {
                break missingId;
            }

            // Built only after all nine lookups succeed. The root cast requires the layout's top
            // element to be a LinearLayout.
            return new ActivityLabBinding((LinearLayout) rootView, cardViewDev, cardViewHttpDns,
                    devSwitch, llMain, rlDev, rlHttpDns, toolbar, tvDevTitle, tvHttpDnsTitle);
        }
        // Example: without tv_http_dns_title, the first eight lookups pass and id stays
        // R.id.tv_http_dns_title. The exception message then carries that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
