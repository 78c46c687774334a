/*
 * Holds the daily test page's data, which Gson parses from JSON: a status code, the last attempt,
 * its ranking, overall totals, the paper list and the prize tiers. Most derived getters turn these
 * parts into display values and fall back to "0" or 0 when the part they read is absent.
 * MedalRewardAdapter reads the prizes list, and the paper list holds TestPaperItemBean entries.
 */
package com.tellenix.ixbebex.topic.testpager;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.DurationFormatter;

import java.util.List;

public class TestPaperBean extends God {

    /**
     * Code value that marks daily training as closed; getDailyTraingStateClose compares against
     * it.
     */
    private static final int DAILY_TRAIN_CLOSE = 20;
    private int code;
    private String basepath;
    private LastrBean lastr;
    private LastBean last;
    private TotalBean total;
    private long now;
    private List<ListBean> list;
    private List<PrizesBean> prizes;


    public String getBasepath() {
        return basepath;
    }

    public int getCode() {
        return code;
    }

    public boolean getDailyTraingStateClose() {
        return getCode() == DAILY_TRAIN_CLOSE;
    }

    public LastBean getLast() {
        return last;
    }

    public String getLastDuration() {
        // Returns "0" when there is no last attempt; otherwise the duration is multiplied by 1000
        // before DurationFormatter formats it.
        if (getLast() == null) return "0";
        return DurationFormatter.format(getLast().getDuration() * 1000);
    }

    public int getLastRUserRank() {
        // Rank and user count both come from lastr and read 0 when it is absent; getUserRankRate
        // treats 0 as missing.
        if (getLastr() != null) {
            return getLastr().getRanking();
        }
        return 0;
    }

    public String getLastRate() {
        // Returns "0" when there is no last attempt or its total is zero. Otherwise it returns
        // rights over numbers as a rounded percent, e.g. 8 of 10 gives "80".
        if (getLast() == null || getLast().getTotal() == 0) return "0";
        return String.valueOf(Math.round((float) getLast().getRights() / getLast().getNumbers() * 100));
    }

    public String getLastRight() {
        if (getLast() == null) {
            return "0";
        }
        return getLast().getRights() + "";
    }

    public int getLastUserTotal() {
        if (getLastr() != null) {
            return getLastr().getTotal();
        }
        return 0;
    }

    public LastrBean getLastr() {
        return lastr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getMaxPresent() {
        // Largest require value over all prize tiers, starting from 0, so a null or empty list
        // gives 0; e.g. requires 5, 10, 8 give 10.
        int present = 0;
        if (getPrizes() != null)
            for (PrizesBean bean : getPrizes()) {
                if (present < bean.getRequire())
                    present = bean.getRequire();
            }
        return present;
    }

    public long getNow() {
        return now;
    }

    public List<PrizesBean> getPrizes() {
        return prizes;
    }

    public boolean getTodayState() {
        // True only if a last attempt exists, the list is non-empty and its first entry's ustatus
        // is 1. getTodayTotal below also reads only that first entry.
        return getLast() != null && !CollectionUtils.isEmpty(getList()) && getList().get(0).getUstatus() == 1;
    }

    public int getTodayTotal() {
        // Returns 0 for an empty list or a null first entry instead of reading it.
        if (CollectionUtils.isEmpty(getList()) || getList().get(0) == null) return 0;
        return getList().get(0).getTotal();
    }

    public TotalBean getTotal() {
        return total;
    }

    public String getTotalCount() {
        // The total-based getters mirror the last-attempt ones: they return "0" when total is
        // absent, and duration is scaled by 1000 before formatting.
        return getTotal() == null ? "0" : getTotal().getTotal() + "";
    }

    public String getTotalDuration() {
        return getTotal() == null ? "0" : DurationFormatter.format(getTotal().getDuration() * 1000);
    }

    public String getTotalRate() {
        // Same rule as getLastRate applied to the overall totals, e.g. 45 rights of 60 numbers
        // gives "75".
        if (getTotal() == null || getTotal().getTotal() == 0) return "0";
        return String.valueOf(Math.round((float) getTotal().getRights() / getTotal().getNumbers() * 100));
    }

    public String getTotalRights() {
        return getTotal() == null ? "0" : getTotal().getRights() + "";
    }

    public float getUserRankRate() {
        if (getLastRUserRank() == 0 || getLastUserTotal() == 0) return 0;
        // Share of the user total ranked after this rank, rounded up: ranking 3 of 40 gives (40 -
        // 3) / 40 * 100 = 92.5, which becomes 93.0.
        return (float) Math.ceil((getLastUserTotal() - getLastRUserRank()) * 1f / getLastUserTotal() * 100);
    }

    public static TestPaperBean objectFromData(String str) {

        // Builds a new Gson on each call; fields are filled by matching their names to the JSON
        // keys.
        return new Gson().fromJson(str, TestPaperBean.class);
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLast(LastBean last) {
        this.last = last;
    }

    public void setLastr(LastrBean lastr) {
        this.lastr = lastr;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setPrizes(List<PrizesBean> prizes) {
        this.prizes = prizes;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Figures of the last attempt: total gates getLastRate, rights and numbers form its ratio, and
     * duration feeds getLastDuration.
     */
    public class LastBean extends God {

        private String beginTime;
        private int total;
        private int rights;
        private int numbers;
        private int duration;

        public String getBeginTime() {
            return beginTime;
        }

        public int getDuration() {
            return duration;
        }

        public int getNumbers() {
            return numbers;
        }

        public int getRights() {
            return rights;
        }

        public int getTotal() {
            return total;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Ranking data of the last attempt; only ranking and total are read by this bean's getters.
     */
    public class LastrBean extends God {

        private int total;
        private String beginTime;
        private int tgoal;
        private int goal;
        private int prize;
        private int ranking;

        public String getBeginTime() {
            return beginTime;
        }

        public int getGoal() {
            return goal;
        }

        public int getPrize() {
            return prize;
        }

        public int getRanking() {
            return ranking;
        }

        public int getTgoal() {
            return tgoal;
        }

        public int getTotal() {
            return total;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setTgoal(int tgoal) {
            this.tgoal = tgoal;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Overall figures, read by the getTotal* getters in the same way LastBean feeds the getLast*
     * ones.
     */
    public class TotalBean extends God {

        private int total;
        private int rights;
        private int numbers;
        private int duration;

        public int getDuration() {
            return duration;
        }

        public int getNumbers() {
            return numbers;
        }

        public int getRights() {
            return rights;
        }

        public int getTotal() {
            return total;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public void setRights(int rights) {
            this.rights = rights;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Adds nothing to TestPaperItemBean; it types the entries of list, whose first entry drives
     * getTodayState and getTodayTotal.
     */
    public static class ListBean extends TestPaperItemBean{

    }

    /**
     * One prize tier. MedalRewardAdapter turns stage-1 tiers into its requirement text using
     * require and prizeNum, and getMaxPresent takes the largest require.
     */
    public class PrizesBean extends God{

        private int id;
        private int stage;
        private int require;
        private Object prizeImg;
        private int prizeNum;
        private String prizeDesc;
        private int prizeGet;

        public int getId() {
            return id;
        }

        public String getPrizeDesc() {
            return prizeDesc;
        }

        public int getPrizeGet() {
            return prizeGet;
        }

        public Object getPrizeImg() {
            return prizeImg;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getRequire() {
            return require;
        }

        public int getStage() {
            return stage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrizeDesc(String prizeDesc) {
            this.prizeDesc = prizeDesc;
        }

        public void setPrizeGet(int prizeGet) {
            this.prizeGet = prizeGet;
        }

        public void setPrizeImg(Object prizeImg) {
            this.prizeImg = prizeImg;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setRequire(int require) {
            this.require = require;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }
    }
}
