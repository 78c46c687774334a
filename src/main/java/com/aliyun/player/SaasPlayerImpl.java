/*
 * Extends the URL player with VOD and live credential handling. Each setter and update call is
 * forwarded to the native player only when it is a JniSaasPlayer and is ignored otherwise.
 * createNativePlayer builds a JniSaasPlayer and registers a WeakCallback on it. When the native
 * side asks for STS or auth status, the WeakCallback calls back into this object, which passes the
 * request to the StatusCallback set by setStatusCallback, or answers Invalid when none is set.
 */
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

import java.lang.ref.WeakReference;

class SaasPlayerImpl extends UrlAliPlayer implements AliPlayer {

    /**
     * User callback, null until setStatusCallback is called; while it is null, every status query
     * answers Invalid.
     */
    private AliPlayer.StatusCallback callback = null;
    /**
     * Handed to the native player in place of this object, so the native side holds no strong
     * reference to the player.
     */
    private AliPlayer.StatusCallback defaultCallback = new WeakCallback(this);

    /**
     * Forwards status requests to the player without keeping it alive.
     */
    private static class WeakCallback implements AliPlayer.StatusCallback {
        private WeakReference<SaasPlayerImpl> playerRef;

        WeakCallback(SaasPlayerImpl player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public AliPlayer.Status getStsStatus(StsInfo stsInfo) {
            // Once the player has been garbage collected the reference is empty, and the query
            // answers Invalid.
            SaasPlayerImpl player = playerRef.get();
            if (player != null) {
                return player.resolveSts(stsInfo);
            }
            return AliPlayer.Status.Invalid;
        }

        @Override
        public AliPlayer.Status getAuthStatus(VidAuth auth) {
            SaasPlayerImpl player = playerRef.get();
            if (player != null) {
                return player.resolveAuth(auth);
            }
            return AliPlayer.Status.Invalid;
        }
    }

    public SaasPlayerImpl(Context context, String traceId) {
        super(context, traceId);
    }

    private AliPlayer.Status resolveAuth(VidAuth auth) {
        // Reads the field once into a local, so a concurrent setStatusCallback(null) between the
        // check and the call cannot cause a NullPointerException.
        AliPlayer.StatusCallback statusCallback = callback;
        if (statusCallback != null) {
            return statusCallback.getAuthStatus(auth);
        }
        return AliPlayer.Status.Invalid;
    }

    private AliPlayer.Status resolveSts(StsInfo stsInfo) {
        AliPlayer.StatusCallback statusCallback = callback;
        if (statusCallback != null) {
            return statusCallback.getStsStatus(stsInfo);
        }
        return AliPlayer.Status.Invalid;
    }

    @Override
    public void updateAuth(VidAuth auth) {
        // Does nothing when no native player exists yet or when it is of another type, because
        // instanceof is false for null.
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).updateAuth(auth);
        }
    }

    @Override
    public void setVid(String vid) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).setVid(vid);
        }
    }

    @Override
    public void updateSts(VidSts vidSts) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).updateSts(vidSts);
        }
    }

    @Override
    public void updateStsInfo(StsInfo stsInfo) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).updateStsInfo(stsInfo);
        }
    }

    @Override
    public void setStatusCallback(AliPlayer.StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setAuth(VidAuth auth) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).setAuth(auth);
        }
    }

    @Override
    public void updateLiveSts(LiveSts liveSts) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).updateLiveSts(liveSts);
        }
    }

    @Override
    protected NativePlayerBase createNativePlayer(Context context) {
        JniSaasPlayer player = new JniSaasPlayer(context);
        // If this runs before this class's field initializers, as when a superclass constructor
        // calls it, defaultCallback is still null and is built here.
        if (defaultCallback == null) {
            defaultCallback = new WeakCallback(this);
        }
        player.setStatusCallback(defaultCallback);
        return player;
    }

    @Override
    public void updateMps(VidMps auth) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).updateMps(auth);
        }
    }
}
