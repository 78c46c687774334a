/*
 * Player interface that combines cache and source control with uid-keyed URL entries and forward
 * navigation.
 */
package com.aliyun.player;

/**
 * Play with playlist
 */
public interface PlaylistPlayer extends CachePlayer, SourcePlayer {

    void addSource(String uid, String url);

    boolean removeSource(String uid);

    boolean moveToNext();

    boolean hasNext();
}
