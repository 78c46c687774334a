package oblelio.android.cvplayer;

import a.n0_2;

import android.net.Uri;

public interface MediaUriProvider {
    /**
     * Null means no local copy, and preparePlay then picks an online source.
     */
    @n0_2
    Uri getLocalUri(String videoId);

}
