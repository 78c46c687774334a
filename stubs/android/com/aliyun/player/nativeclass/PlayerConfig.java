// Stand-in for the Aliyun player SDK (not served): the player's buffering and network settings (times in ms).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mMaxBufferDuration = 50000;
    public int mNetworkRetryCount = 2;
}
