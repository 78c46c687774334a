/*
 * Looks up a downloaded file's Uri for a video id; null means stream online.
 */
package oblelio.android.cvplayer;

import androidx.annotation.Nullable;

import android.net.Uri;

public interface MediaUriProvider {
    @Nullable
    Uri getLocalUri(String videoId);

}
