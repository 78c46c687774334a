/*
 * Contract for a player view: calls that reset, lock, seek, set text, duration, progress, playing
 * and loading state, react to video size and playing-state changes, and release it. Two callback
 * interfaces come with it. The view queries PlayerViewAdapter for lock, playing and
 * controller-visibility state and reports clicks and progress to it, while VideoOutput receives
 * the rendering Surface. CVSmallWindowPlayerView reads the adapter's isControllerVisible when its
 * controller listener is set.
 */
package oblelio.android.cvplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.Surface;
import android.view.View;

public interface IPlayerView {

    void reset();

    void setLocked(boolean locked);

    void seekTo(long position);

    void setTitle(String title);

    void setControllerListener(@NonNull PlayItem playItem);

    void setSubTitle(@Nullable String text);

    void onVideoSizeChange(int videoWidth, int videoHeight);

    void setOnFullScreenClickListener(PlayerContext playerContext);

    void release();

    void setDuration(long duration);

    /**
     * 设置播放view 相关的回调监听者
     *
     */
    void setPlayerViewAdapter(@Nullable PlayerViewAdapter playerViewAdapter);

    /**
     * 处理音视频播放输出结果
     *
     */
    void setVideoOutput(VideoOutput videoOutput);


    enum PlayingState {
        /*正在播放*/
        PLAYING,
        /* 播放发生异常*/
        ERROR,
        /*试用结束*/
        AUDITION_FINISH,
        /* 播放正常结束 */
        COMPLETE,
        /* 播放结束 自动播放下一个 */
        COMPLETE_AUTO_PLAY_NEXT,
        /**
         * 此状态代表播放结束或者播放异常
         */
        CANNOT_PLAY
    }

    /**
     * Extras may carry details about the new state; their keys are not defined in this interface.
     */
    void onPlayingStateChanged(PlayingState playingState,Bundle extras);




    interface PlayerViewAdapter {

        /**
         * 自定义单击事件
         *
         * @param v 发生点击的view
         */
        @Deprecated
        void onViewClick(View v);

        /**
         * 自定义双击事件
         *
         * @param v 发生点击的view
         * @return 返回true 代表处理了双击事件
         */

        boolean onViewLongClick(View v);

        /**
         * 返回是否在锁屏状态
         */
        boolean isLocked();

        /**
         * 同步播放状态
         */
        boolean isPlaying();

        /**
         * Queried by CVSmallWindowPlayerView to collapse or show its top bar and close button.
         */
        boolean isControllerVisible();


        /**
         * 处理返回事件
         */
        @Deprecated
        void onBackPressed();

        /**
         * Reports the playback position together with the URL being loaded.
         */
        void onPlayProgress(String loadUrl, long currentPosition);
    }

    interface VideoOutput {
        /**
         * The surface is nullable, so implementations must accept a null surface.
         */
        void onSurfaceReady(@Nullable Surface surface);
    }

    void setProgress(int progress);

    void setPlaying(boolean isPlaying);

    void setLoading(boolean isLoading);

    void setSubTitleVisible(boolean visible);

}
