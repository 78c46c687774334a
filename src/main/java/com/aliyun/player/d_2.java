/*
 * Extends IPlayer with a source setter, position getters, the position setter c0, and two callback
 * interfaces for position and progress updates.
 */
package com.aliyun.player;

public interface d_2 extends IPlayer {
    public void E0(com.aliyun.player.source.a_2 source);

    public long U0();

    public void Z(d_2.a_2 listener);

    public void c0(long position);

    public long t0();

    public void z(d_2.b_2 listener);

    public interface a_2 {
        void a(long position);
    }

    public interface b_2 {
        void a(long current, long buffer, long duration);
    }
}
