package com.tellenix.func.image;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a picture from the gallery and hands the host activity (an {@link ImagePickerListener}) a copy of it in
 * the cache, scaled down to fit the given size.
 */
public class ImagePickerDialog extends DialogFragment {
    private static final int REQUEST_PICK = 3001;

    public interface ImagePickerListener {
        void onImagePicked(@NonNull ImageResult result);
    }

    public static class ImageResult {
        private final File file;

        ImageResult(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }

    public static ImagePickerDialog newInstance(int maxWidth, int maxHeight) {
        Bundle args = new Bundle();
        args.putInt("maxWidth", maxWidth);
        args.putInt("maxHeight", maxHeight);
        ImagePickerDialog dialog = new ImagePickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("添加图片")
                .setItems(new CharSequence[]{"从相册选择"}, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Not setItems' listener: it closes the dialog on the tap, which removes this fragment before the gallery
        // answers. The dialog stays until onActivityResult has handed the picture over.
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        });
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || !(activity instanceof ImagePickerListener)) {
            return;
        }
        try {
            File file = scaledCopy(data.getData());
            ((ImagePickerListener) activity).onImagePicked(new ImageResult(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        dismissAllowingStateLoss();
    }

    private File scaledCopy(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= requireArguments().getInt("maxWidth")
                || bounds.outHeight / (options.inSampleSize * 2) >= requireArguments().getInt("maxHeight")) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + uri);
        }
        File file = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
