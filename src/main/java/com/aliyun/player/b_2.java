/*
 * Combines two backends behind one IPlayer: an inner player built by the subclass hook Z0, and a
 * native list player built by W0 from that inner player's l0 value. The methods J, L, clear, j, k0
 * and y go to the list player, and release reaches both. Every other IPlayer and k_2 method passes
 * its arguments and result straight through to the inner player. Both objects are set once in the
 * constructor and never replaced, so a subclass picks the concrete players only through the two
 * factory hooks.
 */
package com.aliyun.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.JniListPlayerBase;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.videoview.AliDisplayView;

/**
 * Forwards the list calls to a native list player and every other call to an inner player.
 */
public abstract class b_2 implements com.aliyun.player.k_2, IPlayer {

    /**
     * Inner player that receives every call not routed to the list player; subclasses reach it
     * through Y0.
     */
    private IPlayer k;

    /**
     * Native list player, built from the inner player's l0 value, which ties the two together;
     * subclasses reach it through X0.
     */
    private JniListPlayerBase j;

    /**
     * Both hooks are abstract methods called during construction, so a subclass override runs
     * before that subclass's own field initializers and constructor body; the overrides should
     * rely only on their parameters.
     */
    b_2(Context context, String instanceId) {
        k = Z0(context, instanceId);
        // Must follow the Z0 line: the inner player has to exist before its l0 value can be passed
        // as the playerid argument.
        j = W0(context, instanceId, k.l0());
    }

    @Override
    public void B(IPlayer.o_2 value) {
        // Like most methods below, this forwards to the inner player with no checks, so null or
        // out-of-range arguments are handled however the inner player handles them.
        k.B(value);
    }

    @Override
    public void C() {
        k.C();
    }

    @Override
    public Object C0(IPlayer.v_2 key) {
        return k.C0(key);
    }

    @Override
    public IPlayer.ScaleMode D() {
        return k.D();
    }

    @Override
    public void D0(com.aliyun.player.nativeclass.d_2 value) {
        k.D0(value);
    }

    @Override
    public boolean F0() {
        return k.F0();
    }

    @Override
    public void G(IPlayer.u_2 value) {
        k.G(value);
    }

    @Override
    public String G0(IPlayer.PropertyKey key) {
        return k.G0(key);
    }

    @Override
    public void H(float speed) {
        k.H(speed);
    }

    @Override
    public String H0(String option) {
        return k.H0(option);
    }

    @Override
    public void I0() {
        k.I0();
    }

    @Override
    public String J() {
        // Answered by the list player, not the inner player.
        return j.b();
    }

    @Override
    public void K(int value) {
        k.K(value);
    }

    @Override
    public void K0(long pos, IPlayer.SeekMode mode) {
        k.K0(pos, mode);
    }

    @Override
    public void L(String dir) {
        // The directory goes to the list player only; the inner player never sees it.
        j.f(dir);
    }

    @Override
    public void L0(String key, boolean value) {
        k.L0(key, value);
    }

    @Override
    public void M0(IPlayer.ScaleMode scaleMode) {
        k.M0(scaleMode);
    }

    @Override
    public void N() {
        k.N();
    }

    @Override
    public void N0(IPlayer.c_2 value) {
        k.N0(value);
    }

    @Override
    public void O(boolean enabled) {
        k.O(enabled);
    }

    @Override
    public void O0(IPlayer.RotateMode rotateMode) {
        k.O0(rotateMode);
    }

    @Override
    public void P(IPlayer.IPResolveType resolveType) {
        k.P(resolveType);
    }

    @Override
    public void P0() {
        k.P0();
    }

    @Override
    public void Q(String url, com.aliyun.player.i_2.b_2 eventParams) {
        k.Q(url, eventParams);
    }

    @Override
    public void Q0(IPlayer.s_2 value) {
        k.Q0(value);
    }

    @Override
    public void R(IPlayer.g_2 value) {
        k.R(value);
    }

    @Override
    public void R0(IPlayer.e_2 value) {
        k.R0(value);
    }

    @Override
    public void S(IPlayer.r_2 value) {
        k.S(value);
    }

    @Override
    public void S0(IPlayer.i_2 value) {
        k.S0(value);
    }

    @Override
    public void T(IPlayer.b_2 value) {
        k.T(value);
    }

    @Override
    public void T0(IPlayer.n_2 value) {
        k.T0(value);
    }

    @Override
    public void V(int[] indexes) {
        k.V(indexes);
    }

    @Override
    public String V0(String key1, String key2, String key3, int dataType) {
        return k.V0(key1, key2, key3, dataType);
    }

    @Override
    public void W(IPlayer.d_2 value) {
        k.W(value);
    }

    /**
     * Factory hook for the list player; the playerid it receives is always the l0 value of the
     * player that Z0 returned.
     */
    protected abstract JniListPlayerBase W0(Context context, String instanceId, long playerid);

    @Override
    public void X(boolean enabled) {
        k.X(enabled);
    }

    /**
     * Gives subclasses the list player for calls this class does not forward.
     */
    protected JniListPlayerBase X0() {
        return j;
    }

    @Override
    public void Y(int value) {
        k.Y(value);
    }

    /**
     * Gives subclasses the inner player, the same object most methods here delegate to.
     */
    protected IPlayer Y0() {
        return k;
    }

    /**
     * Factory hook for the inner player; called first in the constructor, before W0.
     */
    protected abstract IPlayer Z0(Context context, String instanceId);

    @Override
    public TrackInfo a(int index) {
        return k.a(index);
    }

    @Override
    public float a0() {
        return k.a0();
    }

    @Override
    public void b(String value) {
        k.b(value);
    }

    @Override
    public TrackInfo b0(TrackInfo.Type type) {
        return k.b0(type);
    }

    @Override
    public void c(boolean enabled) {
        k.c(enabled);
    }

    @Override
    public void clear() {
        // Goes to the list player; the inner player is not called.
        j.a();
    }

    @Override
    public void d(boolean enabled) {
        k.d(enabled);
    }

    @Override
    public void d0(IPlayer.j_2 value) {
        k.d0(value);
    }

    @Override
    public IPlayer.MirrorMode e0() {
        return k.e0();
    }

    @Override
    public void f(int width, int height) {
        k.f(width, height);
    }

    @Override
    public boolean f0() {
        return k.f0();
    }

    @Override
    public void g(int value) {
        k.g(value);
    }

    @Override
    public boolean g0() {
        return k.g0();
    }

    @Override
    public long getDuration() {
        return k.getDuration();
    }

    @Override
    public MediaInfo getMediaInfo() {
        return k.getMediaInfo();
    }

    @Override
    public int getVideoHeight() {
        return k.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return k.getVideoWidth();
    }

    @Override
    public float getVolume() {
        return k.getVolume();
    }

    @Override
    public void h(IPlayer.m_2 value) {
        k.h(value);
    }

    @Override
    public void h0(String value) {
        k.h0(value);
    }

    @Override
    public void i(IPlayer.k_2 value) {
        k.i(value);
    }

    @Override
    public void i0(IPlayer.l_2 value) {
        k.i0(value);
    }

    @Override
    public void j(int priority) {
        // The priority goes to the list player rather than the inner player.
        j.g(priority);
    }

    @Override
    public IPlayer.RotateMode j0() {
        return k.j0();
    }

    @Override
    public void k(String value) {
        k.k(value);
    }

    @Override
    public int k0() {
        // Read from the list player, unlike the other getters here.
        return j.c();
    }

    @Override
    public com.aliyun.player.nativeclass.d_2 l() {
        return k.l();
    }

    /**
     * Returns the same value that was handed to W0 when the list player was built.
     */
    @Override
    public long l0() {
        return k.l0();
    }

    @Override
    public void m(IPlayer.t_2 value) {
        k.m(value);
    }

    @Override
    public void n(int index, boolean enabled) {
        k.n(index, enabled);
    }

    @Override
    public void n0(IPlayer.MirrorMode mirrorMode) {
        k.n0(mirrorMode);
    }

    @Override
    public void o(AliDisplayView displayView) {
        k.o(displayView);
    }

    @Override
    public void o0(boolean enabled) {
        k.o0(enabled);
    }

    @Override
    public void p(IPlayer.h_2 value) {
        k.p(value);
    }

    @Override
    public void p0(IPlayer.f_2 value) {
        k.p0(value);
    }

    @Override
    public void pause() {
        k.pause();
    }

    @Override
    public void prepare() {
        k.prepare();
    }

    @Override
    public void q(int index, boolean enabled) {
        k.q(index, enabled);
    }

    @Override
    public int r() {
        return k.r();
    }

    @Override
    public void r0(IPlayer.p_2 value) {
        k.r0(value);
    }

    @Override
    public void release() {
        // The list player, which was built from the inner player's l0 value, is released before
        // the inner player.
        j.e();
        k.release();
    }

    @Override
    public void reload() {
        k.reload();
    }

    @Override
    public void reset() {
        // Resets only the inner player; the list player is not called here, and only clear and
        // release reach it.
        k.reset();
    }

    @Override
    public void seekTo(long pos) {
        k.seekTo(pos);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        k.setDisplay(surfaceHolder);
    }

    @Override
    public void setSurface(Surface surface) {
        k.setSurface(surface);
    }

    @Override
    public void setVolume(float volume) {
        k.setVolume(volume);
    }

    @Override
    public void start() {
        k.start();
    }

    @Override
    public void stop() {
        k.stop();
    }

    @Override
    public String u0() {
        return k.u0();
    }

    @Override
    public void v0(com.aliyun.player.nativeclass.a_2 value) {
        k.v0(value);
    }

    @Override
    public void w(com.cicada.player.utils.media.a_2 value) {
        k.w(value);
    }

    @Override
    public void w0(com.aliyun.player.i_2 eventLog) {
        k.w0(eventLog);
    }

    @Override
    public void x(String value) {
        k.x(value);
    }

    @Override
    public void x0(IPlayer.w_2 value) {
        k.x0(value);
    }

    @Override
    public void y(int maxSize) {
        // The size limit is applied to the list player only.
        j.i(maxSize);
    }

    @Override
    public void y0(int value) {
        k.y0(value);
    }
}
