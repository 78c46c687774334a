/*
 * Binds a LinearLayout root holding a nested LinearLayout and three TextViews, and also exposes
 * the root a second time as rlMailInfo. inflate inflates the layout and passes its root to bind.
 * bind looks up four views by ID in order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LlAddressAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llUserinfoTop;

    /**
     * The same LinearLayout object as rootView, set in bind by casting the root instead of by
     * lookup.
     */
    @NonNull
    public final LinearLayout rlMailInfo;

    @NonNull
    public final TextView tvMailAddress;

    @NonNull
    public final TextView tvMailPhonenum;

    @NonNull
    public final TextView tvMailUsername;

    private LlAddressAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUserinfoTop,
            @NonNull LinearLayout rlMailInfo, @NonNull TextView tvMailAddress,
            @NonNull TextView tvMailPhonenum, @NonNull TextView tvMailUsername) {
        this.rootView = rootView;
        this.llUserinfoTop = llUserinfoTop;
        this.rlMailInfo = rlMailInfo;
        this.tvMailAddress = tvMailAddress;
        this.tvMailPhonenum = tvMailPhonenum;
        this.tvMailUsername = tvMailUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only, and the root is added to it afterwards when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ll_address_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlAddressAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_userinfo_top;
            LinearLayout llUserinfoTop = ViewBindings.findChildViewById(rootView, id);
            if (llUserinfoTop == null) {
                break missingId;
            }

            // No lookup and no break here: the root is cast, so a root of another type throws
            // ClassCastException rather than the missing-ID error.
            LinearLayout rlMailInfo = (LinearLayout) rootView;

            // The TextViews are searched in order; for example, if tv_mail_address is found but
            // tv_mail_phonenum is not, id holds R.id.tv_mail_phonenum when the break reaches the
            // throw, and tv_mail_username is never searched.
            id = R.id.tv_mail_address;
            TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMailAddress == null) {
                break missingId;
            }

            id = R.id.tv_mail_phonenum;
            TextView tvMailPhonenum = ViewBindings.findChildViewById(rootView, id);
            if (tvMailPhonenum == null) {
                break missingId;
            }

            id = R.id.tv_mail_username;
            TextView tvMailUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvMailUsername == null) {
                break missingId;
            }

            return new LlAddressAreaBinding((LinearLayout) rootView, llUserinfoTop, rlMailInfo,
                    tvMailAddress, tvMailPhonenum, tvMailUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
