/*
 * Empty final class with no members; only its implicit public constructor exists.
 */
package com.aliyun.player.externalplayer;

public final class ExternalPlayer {
}
