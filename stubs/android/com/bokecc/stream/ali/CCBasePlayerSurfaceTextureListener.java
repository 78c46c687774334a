// Stand-in for the live SDK's player layer (vendor AAR, not served): hands the texture view's surface to the player once it exists.
package com.bokecc.stream.ali;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

class CCBasePlayerSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    private final CCBasePlayer player;

    CCBasePlayerSurfaceTextureListener(CCBasePlayer player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        player.mSurfaceTexture = texture;
        player.mSurface = new Surface(texture);
        player.setSurface(player.mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        player.mSurface = null;
        player.mSurfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
