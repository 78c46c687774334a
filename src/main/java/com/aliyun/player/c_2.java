/*
 * Adds credential-taking methods for an access key pair, a token or StsInfo on top of AliPlayer
 * and l_2.
 */
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

public interface c_2 extends com.aliyun.player.l_2, AliPlayer {
    void A(String accessKeyId, String accessKeySecret);

    boolean U(StsInfo stsInfo);

    boolean e(String type, StsInfo stsToken);

    void m0(String token);

    boolean u(StsInfo stsInfo);
}
