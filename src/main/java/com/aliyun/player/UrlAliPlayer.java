/*
 * Plain URL player built on PlayerBase, where createNativePlayer supplies a JniUrlPlayer. Both
 * source setters forward to the native player only when it is a JniSaasPlayer and do nothing
 * otherwise, including when no native player exists.
 */
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.JniUrlPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.BitStreamSource;
import com.aliyun.player.source.UrlSource;

public class UrlAliPlayer extends PlayerBase implements SourcePlayer {

    public UrlAliPlayer(Context context, String traceId) {
        super(context, traceId);
    }

    @Override
    public void setBitStreamSource(BitStreamSource source) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).setBitStreamSource(source);
        }
    }

    @Override
    public void setUrlSource(UrlSource source) {
        NativePlayerBase player = getNativePlayer();
        if (player instanceof JniSaasPlayer) {
            ((JniSaasPlayer) player).setUrlSource(source);
        }
    }

    @Override
    protected NativePlayerBase createNativePlayer(Context context) {
        // SaasPlayerImpl overrides this to supply a JniSaasPlayer instead.
        return new JniUrlPlayer(context);
    }
}
