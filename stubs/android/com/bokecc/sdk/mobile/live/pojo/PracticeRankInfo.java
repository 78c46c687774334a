// Stand-in for the live SDK (vendor AAR, not served): the ranking of an in-class practice.
package com.bokecc.sdk.mobile.live.pojo;

public class PracticeRankInfo {
}
