// Stand-in for the Aliyun player SDK (not served): makes players. There is no decoder here: the player made reports prepared and
// rendering when asked to play, and shows no frames.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new FramelessPlayer();
    }

    private static final class FramelessPlayer implements AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PlayerConfig config = new PlayerConfig();
        private UrlSource source;
        private float speed = 1f;
        private OnPreparedListener preparedListener;
        private OnRenderingStartListener renderingStartListener;
        private OnErrorListener errorListener;

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public void prepare() {
            handler.post(() -> {
                if (source == null || source.getUri() == null) {
                    if (errorListener != null) {
                        errorListener.onError(-1, "no source");
                    }
                } else if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            });
        }

        @Override
        public void start() {
            handler.post(() -> {
                if (renderingStartListener != null && source != null) {
                    renderingStartListener.onRenderingStart();
                }
            });
        }

        @Override
        public void setSpeed(float speed) {
            this.speed = speed;
        }

        @Override
        public float getSpeed() {
            return speed;
        }

        @Override
        public void reset() {
            source = null;
        }

        @Override
        public void release() {
            reset();
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            renderingStartListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
        }

        @Override
        public void enableHardwareDecoder(boolean enable) {
        }

        @Override
        public void setVolume(float volume) {
        }

        @Override
        public void pause() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void seekTo(long position) {
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public int getVideoWidth() {
            return 0;
        }

        @Override
        public int getVideoHeight() {
            return 0;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        }

        @Override
        public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener listener) {
        }

        @Override
        public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
        }

        @Override
        public void setOnSnapShotListener(OnSnapShotListener listener) {
        }
    }
}
