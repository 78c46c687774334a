// Stand-in for the live SDK (vendor AAR, not served): one answer given when collecting a lottery prize.
package com.bokecc.sdk.mobile.live.pojo;


public class LotteryCommitInfo {
    private String name;
    private String value;

    public LotteryCommitInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
