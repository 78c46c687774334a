package com.aliyun.player;

/**
 * Interface defines all components that related to cache for an player.
 */
public interface CachePlayer extends IPlayer {

    String getCacheDir();

    void setCacheDir(String path);

    void clear();

    void setPriority(int priority);

    /**
     * Pairs with setMaxSize, and the units are set by the implementation.
     */
    int getMaxSize();

    void setMaxSize(int size);
}
