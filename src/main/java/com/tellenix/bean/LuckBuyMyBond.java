package com.tellenix.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 我的现金券：余额和一元购课各期得到的现金券
 */
@Keep
public class LuckBuyMyBond {

    private String remainmoney;
    private List<AllPayListBean> allPayList;

    public String getRemainmoney() {
        return remainmoney;
    }

    public List<AllPayListBean> getAllPayList() {
        return allPayList;
    }

    /**
     * 一期一元购课的参与记录，按期数从新到旧排列
     */
    @Keep
    public static class AllPayListBean implements Serializable, Comparable<AllPayListBean> {
        private int event_id;
        private int stage_no;
        private int count;
        private String memo;
        /**
         * 0 进行中，1 已中奖，2 未中奖
         */
        private int state;

        public int getEvent_id() {
            return event_id;
        }

        public int getStage_no() {
            return stage_no;
        }

        public int getCount() {
            return count;
        }

        public String getMemo() {
            return memo;
        }

        public int getState() {
            return state;
        }

        @Override
        public int compareTo(AllPayListBean o) {
            return Integer.compare(o.stage_no, stage_no);
        }
    }
}
