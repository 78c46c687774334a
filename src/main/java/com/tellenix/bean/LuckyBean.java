package com.tellenix.bean;

import java.util.List;

/**
 * 一元购课的一期：活动、期次、参与记录和进行中的活动（LuckyBuyActivity、LuckBuyDetailActivity）
 */
public class LuckyBean {
    private EventBean event;
    private StageBean stage;
    private List<PayListBean> payList;
    private List<CurrentEventBean> currentEvent;

    public EventBean getEvent() {
        return event;
    }

    public StageBean getStage() {
        return stage;
    }

    public List<PayListBean> getPayList() {
        return payList;
    }

    public List<CurrentEventBean> getCurrentEvent() {
        return currentEvent;
    }

    @Override
    public String toString() {
        return "LuckyBean{event=" + (event == null ? null : event.id) + ", stage=" + (stage == null ? null : stage.stage_no) + "}";
    }

    public static class EventBean {
        private int id;
        private String eventName;
        private String memo;
        private double price;
        private int peopleNum;
        private int nowStage;
        private int rechargeNum;
        private int maxRechargeNum;

        public int getId() {
            return id;
        }

        public String getEventName() {
            return eventName;
        }

        public String getMemo() {
            return memo;
        }

        public double getPrice() {
            return price;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public int getNowStage() {
            return nowStage;
        }

        public int getRechargeNum() {
            return rechargeNum;
        }

        public int getMaxRechargeNum() {
            return maxRechargeNum;
        }
    }

    public static class StageBean {
        private int stage_no;
        private String lucky_user;
        private String lucky_code;
        private long start_time;

        public int getStage_no() {
            return stage_no;
        }

        public String getLucky_user() {
            return lucky_user;
        }

        public String getLucky_code() {
            return lucky_code;
        }

        public long getStart_time() {
            return start_time;
        }
    }

    public static class PayListBean {
        private String user_name;
        private String qcode;
        private long timeser;

        public String getUser_name() {
            return user_name;
        }

        public String getQcode() {
            return qcode;
        }

        public long getTimeser() {
            return timeser;
        }
    }

    public static class CurrentEventBean {
        private int id;
        private String eventName;

        public int getId() {
            return id;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
