/*
 * Process-wide singleton holding a seek target and duration as public mutable fields. toString
 * formats both with PlayerUtils.formatDuration.
 */
package oblelio.android.cvplayer;

import oblelio.android.cvplayer.util.PlayerUtils;

class SeekInfo {
    /**
     * Created when the class loads. Every getInstance call returns this same object, so all
     * writers share its fields.
     */
    private static final SeekInfo instance = new SeekInfo();
    public long seekingPosition;
    public long duration;

    private SeekInfo() {

    }

    public static SeekInfo getInstance() {
        return instance;
    }


    @Override
    public String toString() {
        return "SeekInfo{" +
                "seekingPosition=" + PlayerUtils.formatDuration(seekingPosition) +
                ", duration=" + PlayerUtils.formatDuration(duration) +
                '}';
    }


}
