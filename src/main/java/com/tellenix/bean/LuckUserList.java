package com.tellenix.bean;

import java.util.List;

/**
 * 往期中奖名单（LuckBuyHistoryActivity），新的一期在前
 */
public class LuckUserList {
    private List<LuckUserBean> luckUserBeen;

    public List<LuckUserBean> getLuckUserBeen() {
        return luckUserBeen;
    }

    public static class LuckUserBean implements Comparable<LuckUserBean> {
        private String eventName;
        private int stageNo;
        private String userName;
        private String luckCode;
        private long time;

        public String getEventName() {
            return eventName;
        }

        public int getStageNo() {
            return stageNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getLuckCode() {
            return luckCode;
        }

        @Override
        public int compareTo(LuckUserBean o) {
            return Long.compare(o.time, time);
        }
    }
}
