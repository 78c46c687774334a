package ixbebex.bokecc.vod;

import androidx.annotation.NonNull;

/**
 * Turns a video id into its play addresses. Failures are reported as BokeccVodException.
 */
public interface PlayUrlResolver {
    PlayUrlList resolve(@NonNull String videoId) throws BokeccVodException;
}
