package com.tellenix.ixbebex.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sytatia.escode.databinding.QrcodeDialogBinding;

/**
 * 二维码弹窗：面对面邀请（默认）或提现领取（type 1）的二维码，关闭时通知回调
 */
public class QrCodeDialog extends DialogFragment {

    public interface Callback {
        void onClose();
    }

    private Callback callback;

    public static QrCodeDialog newInstance(Bitmap qrCode) {
        return newInstance(qrCode, 0);
    }

    public static QrCodeDialog newInstance(Bitmap qrCode, int type) {
        Bundle args = new Bundle();
        args.putParcelable("qr", qrCode);
        args.putInt("type", type);
        QrCodeDialog dialog = new QrCodeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QrcodeDialogBinding binding = QrcodeDialogBinding.inflate(inflater, container, false);
        binding.qrView.setImageBitmap((Bitmap) requireArguments().getParcelable("qr"));
        binding.qrTitle.setText(requireArguments().getInt("type") == 1 ? "扫码领取提现" : "面对面扫码邀请");
        binding.ibCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (callback != null) {
            callback.onClose();
        }
    }
}
