/*
 * Bottom sheet that shows a chat-with-service layout whose phone area dials a number taken from
 * string resources. The click is wired after the view is created, and the sheet closes only when
 * the dial helper reports success.
 */
package com.tellenix.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellenix.util.DeviceUtil;
import com.sytatia.escode.R;

public final class ServiceChatDialog extends BottomSheetDialogFragment {


    /**
     * 拨打显示的电话号码
     */
    private void onPhoneClicked(View v) {
        // When dialPhone returns false the sheet stays open.
        if (DeviceUtil.dialPhone(getContext(), getString(R.string.everstar_400))) {
            dismiss();
        }
    }

    /**
     * Use this factory method to create a new instance
     *
     * @return A new instance of fragment ServiceChatDialog.
     */
    public static ServiceChatDialog newInstance() {
        Bundle args = new Bundle();
        ServiceChatDialog dialog = new ServiceChatDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 显示此弹框
     */
    public void showDialog(@NonNull FragmentManager manager) {
        super.show(manager, null);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.layout_chat_with_service, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the click on the view passed in here, which exists only once onCreateView has
        // returned it.
        view.findViewById(R.id.phone_parent).setOnClickListener(this::onPhoneClicked);
    }
}
