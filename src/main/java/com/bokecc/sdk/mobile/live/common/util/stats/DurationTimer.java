/*
 * Accumulates elapsed wall-clock milliseconds across start/stop cycles and counts restarts. A
 * nonzero startTime marks a running interval. stop adds the interval's length to totalTime unless
 * paused, then clears both startTime and paused, so the time of a paused interval is dropped.
 */
package com.bokecc.sdk.mobile.live.common.util.stats;

public class DurationTimer {

    private boolean paused = false;
    private long startTime;
    private long totalTime;
    private int count;
    
    public void stop(){
        if (startTime > 0) {
            if (!paused) {
                totalTime += System.currentTimeMillis() - startTime;
            }
            startTime = 0;
        }
        paused = false;
    }

    /**
     * @param restarting when true and the timer is not paused, the count is incremented
     */
    public void start(boolean restarting) {
        startTime = System.currentTimeMillis();
        if (!paused && restarting) {
            count++;
        }
    }
    
    public int getCount(){
        return count;
    }

    public void setPaused(boolean pause) {
        paused = pause;
    }
    
    public long getTotalTime(){
        return totalTime;
    }
    
    public long getStartTime(){
        return startTime;
    }
    
    /**
     * paused is left as it is, so a reset while paused still skips the time of the next stop.
     */
    public void reset(){
        totalTime = 0;
        count = 0;
        startTime = 0;
    }
}
