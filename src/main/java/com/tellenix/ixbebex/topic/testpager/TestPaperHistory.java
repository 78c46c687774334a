/*
 * Holds a history response parsed by Gson. It carries a sum and a percentage as text, a code, the
 * sevenDay list of date-text and rights pairs, and a list of past papers with their ranking and
 * rights.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.util.DurationFormatter;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming the class, which matters because Gson maps
 * fields by name.
 */
@Keep
public class TestPaperHistory {

    private String sum;
    private String percentage;
    private int code;
    private List<SevenDayBean> sevenDay;
    private List<ListBean> list;

    public static TestPaperHistory objectFromData(String str) {

        return new Gson().fromJson(str, TestPaperHistory.class);
    }

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getPercentage() {
        return percentage;
    }

    public List<SevenDayBean> getSevenDay() {
        return sevenDay;
    }

    public String getSum() {
        return sum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSevenDay(List<SevenDayBean> sevenDay) {
        this.sevenDay = sevenDay;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        // Gives the size of list as text, not the field values.
        return String.valueOf(getList().size());
    }

    @Keep
    public static class SevenDayBean {

        private String riqi;
        private int rights;

        public int getRights() {
            return rights;
        }

        public String getRiqi() {
            return riqi;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }

        public void setRiqi(String riqi) {
            this.riqi = riqi;
        }
    }

    /**
     * One past paper; it adds ranking and rights to the fields of TestPaperItemBean.
     */
    public static class ListBean extends TestPaperItemBean {

        private int ranking;
        private int rights;

        public String getDurationText() {
            // Duration is multiplied by 1000 before DurationFormatter formats it.
            return DurationFormatter.format(getDuration() * 1000);
        }

        public int getRanking() {
            return ranking;
        }

        public float getRate() {
            // Unrounded percent, 0 when numbers is zero; e.g. 7 rights of 9 gives about 77.78.
            if (getNumbers() == 0)
                return 0;
            return (float) getRights() / getNumbers() * 100;
        }

        public int getRights() {
            return rights;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }
    }
}
