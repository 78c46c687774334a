/*
 * Player interface that takes its content as either a bit-stream source or a URL source.
 */
package com.aliyun.player;

import com.aliyun.player.source.BitStreamSource;
import com.aliyun.player.source.UrlSource;

/**
 * Player that play sources.
 */
public interface SourcePlayer extends IPlayer {

    void setBitStreamSource(BitStreamSource source);

    void setUrlSource(UrlSource source);
}
