/*
 * Holds typed references to the views of the live_portrait_qa_layout layout, whose root is a
 * RelativeLayout: a text input, a send button, the input's container, a RecyclerView and an
 * ImageView. Both inflate methods end in bind, which looks up five ids in order and builds the
 * object only if every lookup finds a view. The first missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * The private constructor means bind is the only way to get an instance, and all fields are final.
 */
public final class LivePortraitQaLayoutBinding  implements ViewBinding {

    /**
     * The view handed to bind, exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText idQaInput;

    @NonNull
    public final Button idQaSend;

    @NonNull
    public final RelativeLayout rlQaInputLayout;

    /**
     * Bound by id only; no adapter or layout manager is attached here.
     */
    @NonNull
    public final RecyclerView rvQaContainer;

    @NonNull
    public final ImageView selfQaInvisible;

    private LivePortraitQaLayoutBinding(@NonNull RelativeLayout rootView,
                                        @NonNull EditText idQaInput,
                                        @NonNull Button idQaSend,
                                        @NonNull RelativeLayout rlQaInputLayout,
                                        @NonNull RecyclerView rvQaContainer,
                                        @NonNull ImageView selfQaInvisible) {
        this.rootView = rootView;
        this.idQaInput = idQaInput;
        this.idQaSend = idQaSend;
        this.rlQaInputLayout = rlQaInputLayout;
        this.rvQaContainer = rvQaContainer;
        this.selfQaInvisible = selfQaInvisible;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitQaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePortraitQaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind; parent only
        // informs the root's layout params.
        View root = inflater.inflate(R.layout.live_portrait_qa_layout, parent, false);
        // A caller passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitQaLayoutBinding bind(@NonNull View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out of this labeled block with id still on the failed id, skipping
        // the return; for example, if id_qa_send is missing, id is R.id.id_qa_send when control
        // reaches the throw.
        missingId: {
            id = R.id.id_qa_input;
            EditText idQaInput = rootView.findViewById(id);
            if (idQaInput == null) {
                break missingId;
            }

            id = R.id.id_qa_send;
            Button idQaSend = rootView.findViewById(id);
            if (idQaSend == null) {
                break missingId;
            }

            id = R.id.rl_qa_input_layout;
            RelativeLayout rlQaInputLayout = rootView.findViewById(id);
            if (rlQaInputLayout == null) {
                break missingId;
            }

            id = R.id.rv_qa_container;
            RecyclerView rvQaContainer = rootView.findViewById(id);
            if (rvQaContainer == null) {
                break missingId;
            }

            id = R.id.self_qa_invisible;
            ImageView selfQaInvisible = rootView.findViewById(id);
            if (selfQaInvisible == null) {
                break missingId;
            }

            return new LivePortraitQaLayoutBinding((RelativeLayout) rootView, idQaInput, idQaSend,
                    rlQaInputLayout, rvQaContainer, selfQaInvisible);
        }
        // getResourceName gives the missing id's package:id/entry name, so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
