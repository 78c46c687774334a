/*
 * Holds one shared seeking position and duration. Every caller of getInstance reads and writes the
 * same public fields, and toString prints both.
 */
package com.tellenix.ixbebex.live.replay.room;

/**
 * 单例，保存拖动位置和总时长
 */
public class SeekInfo {
    private static final SeekInfo INSTANCE = new SeekInfo();
    public long seekingPosition;
    public long duration;

    private SeekInfo(){
    }
    public static SeekInfo getInstance(){
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "SeekInfo{" +
                "seekingPosition=" + seekingPosition +
                ", duration=" + duration +
                '}';
    }
}
