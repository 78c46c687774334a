package com.tellenix.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path of a media file that a picker returned as a Uri, or null when it has none.
 */
public class MediaPathUtil {

    /** A file Uri, or a content Uri whose provider gives its file (the _data column). */
    public static String getPathBeforeKitKat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    /** As {@link #getPathBeforeKitKat}, and a document of the media or external storage providers. */
    public static String getPath(Context context, Uri uri) {
        if (uri != null && DocumentsContract.isDocumentUri(context, uri)) {
            String[] typeAndId = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (typeAndId.length < 2) {
                return null;
            }
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return "primary".equalsIgnoreCase(typeAndId[0])
                        ? android.os.Environment.getExternalStorageDirectory() + "/" + typeAndId[1] : null;
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                Uri table = "image".equals(typeAndId[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(typeAndId[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                return dataColumn(context, table, "_id=?", new String[]{typeAndId[1]});
            }
            return null;
        }
        return getPathBeforeKitKat(context, uri);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // a provider that has no such column or refuses the query
        }
        return null;
    }
}
