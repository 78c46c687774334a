/*
 * A callback that receives a changed rendering Surface, which may be null.
 */
package com.tellenix.video.logo;

import androidx.annotation.Nullable;

import android.view.Surface;

public interface Displayable  {
    void onSurfaceChanged(@Nullable Surface surface);
}
