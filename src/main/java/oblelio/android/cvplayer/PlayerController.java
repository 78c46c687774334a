/*
 * Turns public playback calls into messages on one Handler, each tagged with a MessageCodes value
 * and carrying its argument in obj or arg1. Nothing runs on the caller's thread.
 * PlayerStateHandler registers callbacks for most of these codes and does the work when the
 * Handler delivers the messages, so a call takes effect later, not on return.
 */
package oblelio.android.cvplayer;

import android.os.Handler;

import androidx.annotation.FloatRange;

public class PlayerController {

    private final Handler handler;

    public PlayerController(Handler handler) {
        this.handler = handler;
    }

    @Deprecated
    public void sendReset() {
        handler.obtainMessage(MessageCodes.RESET).sendToTarget();
    }

    @Deprecated
    public void sendRelease() {
        handler.obtainMessage(MessageCodes.DESTROY).sendToTarget();
    }

    /**
     * Sends the index boxed in obj; PlayerStateHandler prepares that item with audio-only
     * resolution turned on.
     */
    public void setPlayIndex(int position) {
        handler.obtainMessage(MessageCodes.SET_INDEX, position).sendToTarget();
    }

    public void playIndex(int index) {
        handler.obtainMessage(MessageCodes.SET_PLAY_INDEX, index).sendToTarget();
    }

    public void setAutoPlay(boolean autoPlay) {
        handler.obtainMessage(MessageCodes.SET_AUTO_PLAY, autoPlay).sendToTarget();
    }

    public void pause() {
        handler.obtainMessage(MessageCodes.PAUSE).sendToTarget();
    }

    /**
     * The index goes in arg1 and the Boolean in obj. PlayerStateHandler uses that Boolean as
     * forceRestart, so play(3, true) starts item 3 at position 0.
     */
    public void play(int index, boolean autoPlay) {
        handler.obtainMessage(MessageCodes.PLAY_INDEX, index, 0, autoPlay)
                .sendToTarget();
    }

    public void restart(boolean autoPlay) {
        handler.obtainMessage(MessageCodes.RESTART, autoPlay).sendToTarget();
    }


    public void resume() {
        handler.obtainMessage(MessageCodes.RESUME).sendToTarget();
    }

    /**
     * The position travels boxed as a Long, and the handler casts obj back to long.
     */
    public void seekTo(long position) {
        handler.obtainMessage(MessageCodes.SEEK, position).sendToTarget();
    }

    public void reload(int index) {
        handler.obtainMessage(MessageCodes.RELOAD, index, 0).sendToTarget();
    }

    public void setSpeed(@FloatRange(from = 0.5, to = 2.0) float speedRate) {
        handler.obtainMessage(MessageCodes.SET_SPEED, speedRate).sendToTarget();
    }

    public void stop() {
        handler.obtainMessage(MessageCodes.STOP).sendToTarget();
    }

    public void cancel() {
        handler.obtainMessage(MessageCodes.CANCEL).sendToTarget();
    }

    public void setAudioOnly(boolean audioOnly) {
        handler.obtainMessage(MessageCodes.SET_AUDIO_ONLY, audioOnly).sendToTarget();
    }


    /**
     * Codes 0–17. PlayerStateHandler registers them next to event codes 100–112 and 10000 and up.
     */
    public interface MessageCodes {
        int PLAY_INDEX = 0; //播放列表中某一项
        int PAUSE = 1;
        int RESUME = 2;
        int CANCEL = 3;
        int SEEK = 4;
        int RELOAD = 5;
        int FINISH = 6;
        int SET_SPEED = 7;
        int SET_ZOOM = 8;
        int STOP = 9;
        int RESTART = 10; // 重新回放
        int RELEASE = 11;
        int SET_AUTO_PLAY = 12;//设置自动开播
        int RESET = 13;
        int DESTROY = 14;
        int SET_AUDIO_ONLY = 15;
        int SET_PLAY_INDEX = 16;
        int SET_INDEX = 17;

    }
}
