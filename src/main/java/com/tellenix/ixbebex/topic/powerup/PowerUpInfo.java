/*
 * Holds the server's answer for the stage list: a status code and a list of stages. Each stage has
 * a numeric state, an error value, a statistics count and a config with title, description and VIP
 * flag. success() checks the code, and passAll() checks whether every stage has passed. The
 * presenter reads each stage's state and config to choose how its card is shown.
 */
package com.tellenix.ixbebex.topic.powerup;

import androidx.annotation.Keep;

import java.util.List;

//保利接口的返回结果
@Keep
public class PowerUpInfo {


    private String code;
    private List<Stage> info;


    public String getCode() {
        return code;
    }

    public List<Stage> getInfo() {
        return info;
    }

    /**
     * Returns false for a null or empty list, so having no stages never counts as all passed.
     * Otherwise it returns false at the first stage not in STATE_PASSED; for example, states
     * [1,1,2] give false and [1,1] give true.
     */
    public boolean passAll(){
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(info))return false;
        for (Stage stage : info) {
            if (stage.state!=Stage.STATE_PASSED)return false;
        }
        return true;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(List<Stage> info) {
        this.info = info;
    }

    /**
     * The literal is the receiver of equals, so a null code gives false instead of throwing.
     */
    public boolean success(){
        return "200".equals(code);
    }

    @Keep
    public static class Stage{
        /**
         * These four values are what state holds; the presenter compares state against the same
         * raw numbers 0 to 3 rather than these names.
         */
        public static final int STATE_NOT_HAND_IN=0;
        public static final int STATE_PASSED=1;
        public static final int STATE_NO_PASS=2;
        public static final int STATE_NOT_START=3;//接口,未加入保利

        private double error;
        private Config info;
        private int state;
        private int statistics;

        public double getError() {
            return error;
        }

        public Config getInfo() {
            return info;
        }

        public int getState() {
            return state;
        }

        public int getStatistics() {
            return statistics;
        }

        public void setError(double error) {
            this.error = error;
        }

        public void setInfo(Config info) {
            this.info = info;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatistics(int statistics) {
            this.statistics = statistics;
        }

        @Keep
        public static class Config{
            private String desc;
            private boolean isVip;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIsVip(boolean vip) {
                isVip = vip;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


    }

}
