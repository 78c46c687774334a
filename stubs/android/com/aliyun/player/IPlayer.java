// Stand-in for the Aliyun player SDK (not served): the player interface, its callbacks and scale modes (callbacks that
// the frameless player never makes have no methods).
package com.aliyun.player;

public interface IPlayer {
    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
    }

    interface OnErrorListener {
        void onError(int code, String message);
    }

    interface OnVideoSizeChangedListener {
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnInfoListener {
    }

    interface OnLoadingStatusListener {
    }

    interface OnSeekCompleteListener {
    }

    interface OnSubtitleDisplayListener {
    }

    interface OnTrackChangedListener {
    }

    interface OnStateChangedListener {
    }

    interface OnSnapShotListener {
    }
}
