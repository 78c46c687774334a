package com.tellenix.bean;

import java.util.List;

/**
 * 用户在一个活动里最新拿到的奖券号（LuckBuyJoinStateActivity）
 */
public class LuckBuyLatestLuckCodes {
    private List<Detail> qcodes;

    public List<Detail> getQcodes() {
        return qcodes;
    }

    public static class Detail {
        private String payOrderNo;
        private String qcode;
        private int stageNo;

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getQcode() {
            return qcode;
        }

        public int getStageNo() {
            return stageNo;
        }
    }
}
