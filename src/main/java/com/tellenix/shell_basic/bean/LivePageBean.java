/*
 * Model for a live-course schedule: a name and a list of items read from the JSON key
 * timeTableList. Each LiveItemBean is either a live session or, when built with a month string, a
 * month heading row, and viewType tells them apart. Items sort by start time through compareTo.
 * ensureTeachCastStatus works out a LiveStatus from the current clock, an entry window around the
 * start and end times, the signin value and recordId. getTeachCastStatus returns that status and
 * stays null until that method or the setter runs.
 */
package com.tellenix.shell_basic.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
/**
 * 直播列表的内容
 */
public class LivePageBean {

    /**
     * Gson fills this field from the timeTableList key even though the Java field is named list;
     * it stays null when the key is absent.
     */
    @SerializedName("timeTableList")
    private List<LiveItemBean> list;
    @SerializedName("name")
    public String name;

    public List<LiveItemBean> getList() {
        return list;
    }

    public void setList(List<LiveItemBean> list) {
        this.list = list;
    }

    /**
     * Comparable orders items by ascending startTime, so sorting a list puts the earliest session
     * first.
     */
    @Keep
    public static class LiveItemBean implements Comparable<LiveItemBean> {

        /**
         * viewType values: 1 marks a live session row, and 2 marks a month heading row built by
         * the one-argument constructor.
         */
        public static final int VIEW_TYPE_LIVE = 1;
        public static final int VIEW_TYPE_MONTH = 2;
        /**
         * isHasPermission grants access whenever role equals ROLE_PUBLIC, whatever the flag holds.
         */
        public static final int ROLE_PUBLIC = 7;
        public static final int ROLE_SMALL_CLASS = 901;
        /**
         * Null until ensureTeachCastStatus or setTeachCastStatus assigns it; getTeachCastStatus
         * returns it as is.
         */
        private LiveStatus mLiveStatus = null;

        @Override
        public int compareTo(@NonNull LiveItemBean another) {
            long startTime = getStartTime();
            long anotherStartTime = another.getStartTime();
            // Only the sign of the difference is returned, rather than casting it to int, which
            // would drop the high bits of a long; equal start times compare as 0.
            long del = startTime - anotherStartTime;
            if (del == 0L) return 0;
            return del > 0L ? 1 : -1;
        }

        /**
         * @return 开始直播
         */
        public long allowInTime() {
            long startTime = getStartTime();
            // 30L * 60 * 1000L is 1,800,000 ms, so with startTime in epoch milliseconds a 10:00
            // start opens entry at 09:30.
            return startTime - 30L * 60 * 1000L;
        }

        /**
         * 结束直播
         */
        public long abortInTime() {
            long endTime = getEndTime();
            // 90L * 60 * 1000 is 5,400,000 ms, so an 11:00 end keeps the live window open until
            // 12:30.
            return endTime + 90L * 60 * 1000;
        }

        /**
         * {@link LiveStatus#PLAY_BACK_READY} 回放已就绪
         */
        public boolean isPlayBackReady() {
            // TextUtils.isEmpty treats null and "" alike, so both count as playback not ready.
            return !TextUtils.isEmpty(recordId);
        }

        /**
         * 修正该对象中的状态
         */

        public void ensureTeachCastStatus() {
            // Reads the clock on each call, so the stored status is only as current as the last
            // call. Example with start 10:00 and end 11:00: at 09:00 it gives ORDERED or
            // NOT_ORDER, from 09:30 through 12:30 it gives LIVING, and at 12:31 it gives a
            // playback status.
            long currentTime = System.currentTimeMillis();
            boolean beforeStartTime = currentTime < allowInTime();

            boolean afterEndTime = currentTime > abortInTime();

            // Both bounds are inclusive: at exactly allowInTime or abortInTime neither comparison
            // is true, so the item counts as living.
            boolean living = !beforeStartTime && !afterEndTime;
            LiveStatus liveStatus;
            if (beforeStartTime) {//当前时间小于开始的半小时前
                // ORDERED when signin is non-zero, otherwise NOT_ORDER.
                liveStatus = isHasOrder() ? LiveStatus.ORDERED : LiveStatus.NOT_ORDER;
            } else if (living) {//当前时间在直播时间
                liveStatus = LiveStatus.LIVING;
            } else {//当前时间大于结束的90分钟后，禁止上入直播
                // PLAY_BACK_READY once recordId is non-empty, otherwise PLAY_BACK_PREPARING.
                liveStatus = isPlayBackReady() ? LiveStatus.PLAY_BACK_READY : LiveStatus.PLAY_BACK_PREPARING;
            }
            // Overwrites any status set earlier, including one set directly through
            // setTeachCastStatus.
            setTeachCastStatus(liveStatus);
        }

        /**
         * 公开课或 flag 为 1 时有权限
         */
        public boolean isHasPermission() {
            // Public-role items always have permission; any other role needs flag to be exactly 1.
            return role == ROLE_PUBLIC ? true : getFlag() == 1;
        }

        public boolean isHasOrder() {
            // Any non-zero signin, negative values included, counts as ordered.
            return getSignin() != 0;
        }

        public String getAddress() {
            return address;
        }

        public int getAppointNum() {
            return appointNum;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassModel() {
            return classModel;
        }

        public String getContent() {
            return content;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getFlag() {
            return flag;
        }

        public int getId() {
            return id;
        }

        public String getMonth() {
            return month;
        }

        public int getRole() {
            return role;
        }

        public String getSdesc() {
            return sdesc;
        }

        public int getSignin() {
            return signin;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStitle() {
            return stitle;
        }

        public String getSurl() {
            return surl;
        }

        public LiveStatus getTeachCastStatus() {
            return mLiveStatus;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherPath() {
            return teacherPath;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getUserPwd() {
            return "123456";
        }

        public String getVedioPath() {
            return vedioPath;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isMonthLastItem() {
            return monthLastItem;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassModel(String classModel) {
            this.classModel = classModel;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthLastItem(boolean monthLastItem) {
            this.monthLastItem = monthLastItem;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        /**
         * Returns this so the call can be chained, like setTeachCastStatus and
         * setRecommendEverstarPriceId.
         */
        public LiveItemBean setSignin(int signin) {
            this.signin = signin;
            return this;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStitle(String stitle) {
            this.stitle = stitle;
        }

        public LiveItemBean setTeachCastStatus(LiveStatus teachCastStatus) {
            this.mLiveStatus = teachCastStatus;
            return this;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTeacherPath(String teacherPath) {
            this.teacherPath = teacherPath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVedioPath(String vedioPath) {
            this.vedioPath = vedioPath;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * 服务器返回的是: 直播
         * 直播课程id
         */
        private int id;
        /**
         * Read by isHasPermission, where a value of 1 grants access to items that are not public.
         */
        private int flag;
        /**
         * 课程介绍
         */
        private String content;
        /**
         * 开始时间
         */
        private long startTime;
        /**
         * 结束时间
         */
        private long endTime;
        /**
         * 课程主题
         */
        private String title;

        private String address;

        /**
         * 老师id
         */
        private int teacherId;
        /**
         * 班级模式: 大班 小班(小微课)
         */
        private String classModel;
        /**
         * 老师名称
         */
        private String teacherName;
        /**
         * 老师简介
         */
        private String sdesc;
        /**
         * 老师详情页面
         */
        private String teacherPath;
        /**
         * 老师简介图片
         */
        private String teacherImg;
        /**
         * 链接地址
         */
        private String url;
        /**
         * 直播间视频路径
         */
        private String vedioPath;
        /**
         * 课程是否签到
         */
        private int signin;
        /**
         * 预约人数
         */
        private int appointNum;
        private String classId;
        private String stitle;
        private String surl;
        /**
         * 视频id
         */
        public String recordId;

        /**
         * 推荐的仙豆id
         */
        @Nullable
        private String recommendEverstarPriceId;

        /**
         * 月份
         */
        private String month;
        /**
         * 1 直播
         * 2 年月Tag
         */
        private int viewType;
        private boolean monthLastItem;
        /**
         * Compared with ROLE_PUBLIC in isHasPermission; it is 0 until set.
         */
        private int role;

        /**
         * Leaves viewType at 0, which matches neither VIEW_TYPE constant until setViewType is
         * called.
         */
        public LiveItemBean() {

        }

        /**
         * Builds a month heading row with only month and viewType set. Its start time stays 0, so
         * such an item sorts before any session with a positive start time.
         */
        public LiveItemBean(String month) {
            this.month = month;
            this.viewType = VIEW_TYPE_MONTH;
        }
        @Nullable
        public String getRecommendEverstarPriceId() {
            return recommendEverstarPriceId;
        }

        public LiveItemBean setRecommendEverstarPriceId(@Nullable String recommendEverstarPriceId) {
            this.recommendEverstarPriceId = recommendEverstarPriceId;
            return this;
        }
    }

    /**
     * ensureTeachCastStatus picks ORDERED or NOT_ORDER before the entry window, LIVING inside it,
     * and one of the two playback values after it.
     */
    public enum LiveStatus {
        /**
         * 已经预约
         */
        ORDERED,
        /**
         * 没有预约
         */
        NOT_ORDER,
        /**
         * 直播中
         */
        LIVING,
        /**
         * 回放已就绪
         */
        PLAY_BACK_READY,
        /**
         * 回放准备中
         */
        PLAY_BACK_PREPARING
    }

}
