// Stand-in for the live SDK (vendor AAR, not served): one answer given when collecting a lottery prize.
package com.bokecc.sdk.mobile.live.pojo;

public class LotteryCommitInfo {
}
