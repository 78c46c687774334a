/*
 * Maps a video id to a playable Uri or fails with a coded exception.
 */
package ixbebex.bokecc.audio;

import android.net.Uri;

import ixbebex.bokecc.vod.BokeccVodException;

public interface PlayUrlLoader {
    Uri resolve(String vid) throws BokeccVodException;
}
