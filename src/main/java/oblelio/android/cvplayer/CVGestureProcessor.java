package oblelio.android.cvplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import oblelio.android.cvplayer.popup.BrightnessPopup;
import oblelio.android.cvplayer.popup.FastForwardPopup;
import oblelio.android.cvplayer.popup.SeekPopup;
import oblelio.android.cvplayer.popup.VolumePopup;

/**
 * Gestures on the video: a tap shows or hides the controllers, a double tap plays or pauses, a
 * horizontal slide seeks, a long press plays at double speed while held and, in full screen, a
 * vertical slide sets the brightness (left half) or the volume (right half).
 */
class CVGestureProcessor extends GestureDetector.SimpleOnGestureListener {
    private static final int MODE_NONE = 0, MODE_SEEK = 1, MODE_BRIGHTNESS = 2, MODE_VOLUME = 3;
    private static final float FAST_FORWARD_SPEED = 2f;

    private final CVBaseVideoView host;
    private boolean fullscreen;
    private int mode = MODE_NONE;
    private long seekStartPosition;
    private float startBrightness;
    private int startVolume;
    private boolean fastForwarding;
    private SeekPopup seekPopup;
    private BrightnessPopup brightnessPopup;
    private VolumePopup volumePopup;
    private FastForwardPopup fastForwardPopup;

    CVGestureProcessor(CVBaseVideoView host) {
        this.host = host;
    }

    void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    void onTouchDown() {
        mode = MODE_NONE;
    }

    void onTouchUp() {
        if (mode == MODE_SEEK) {
            host.commitSeek(SeekInfo.getInstance().seekingPosition);
            seekPopup.dismiss();
        }
        if (fastForwarding) {
            fastForwarding = false;
            host.setSpeed(PlayerConfig.getPlaybackSpeed(host.getContext()));
            fastForwardPopup.dismiss();
        }
        mode = MODE_NONE;
    }

    void onTouchCancel() {
        if (seekPopup != null) {
            seekPopup.dismiss();
        }
        mode = MODE_NONE;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        host.toggleController();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!host.isLocked()) {
            host.togglePlay();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (host.isLocked() || !host.isPlaying()) {
            return;
        }
        fastForwarding = true;
        host.setSpeed(FAST_FORWARD_SPEED);
        if (fastForwardPopup == null) {
            fastForwardPopup = new FastForwardPopup(host.getContext());
        }
        fastForwardPopup.show(host);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || host.isLocked() || !host.isScrollGestureEnable() || fastForwarding) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (mode == MODE_NONE) {
            if (Math.abs(dx) >= Math.abs(dy)) {
                mode = MODE_SEEK;
                seekStartPosition = host.getPosition();
            } else if (fullscreen) {
                mode = e1.getX() < host.getWidth() / 2f ? MODE_BRIGHTNESS : MODE_VOLUME;
                startBrightness = currentBrightness();
                startVolume = audioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
            } else {
                return false;
            }
        }
        switch (mode) {
            case MODE_SEEK:
                seek(dx);
                break;
            case MODE_BRIGHTNESS:
                setBrightness(startBrightness - dy / host.getHeight());
                break;
            case MODE_VOLUME:
                setVolume(dy);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A slide over the whole width moves two minutes.
     */
    private void seek(float dx) {
        long duration = host.getDuration();
        long position = seekStartPosition + (long) (dx / Math.max(1, host.getWidth()) * 120_000);
        SeekInfo seekInfo = SeekInfo.getInstance();
        seekInfo.duration = duration;
        seekInfo.seekingPosition = Math.max(0, Math.min(duration, position));
        if (seekPopup == null) {
            seekPopup = new SeekPopup(host.getContext());
        }
        seekPopup.updateTime(seekInfo.duration, seekInfo.seekingPosition);
        seekPopup.show(host);
    }

    private float currentBrightness() {
        Activity activity = host.getActivity();
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        return brightness < 0 ? 0.5f : brightness;
    }

    private void setBrightness(float brightness) {
        brightness = Math.max(0.01f, Math.min(1f, brightness));
        Activity activity = host.getActivity();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
        if (brightnessPopup == null) {
            brightnessPopup = new BrightnessPopup(host.getContext());
        }
        brightnessPopup.setProgress((int) (brightness * 100));
        brightnessPopup.show(host);
        brightnessPopup.restartDismissTimer();
    }

    private void setVolume(float dy) {
        AudioManager audioManager = audioManager();
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.max(0, Math.min(max, startVolume - (int) (dy / host.getHeight() * max)));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        if (volumePopup == null) {
            volumePopup = new VolumePopup(host.getContext());
        }
        volumePopup.setVolume(max == 0 ? 0 : volume * 100 / max);
        volumePopup.show(host);
        volumePopup.restartDismissTimer();
    }

    private AudioManager audioManager() {
        return (AudioManager) host.getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
