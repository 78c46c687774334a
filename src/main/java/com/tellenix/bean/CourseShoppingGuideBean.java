/*
 * Holds a course purchase guide response that Gson maps field by field: course text, price detail,
 * teachers, and a tree of video categories, their chapters and their playable video items. Each
 * class has an objectFromData factory that builds a new Gson and parses a JSON string into that
 * class. getRightListFromLeft picks the chapter list of one category, matched by both name and id.
 * VideoItemBean turns its playControl value into an audition check and a role type, and turns its
 * audition string into a watch limit in milliseconds.
 */
package com.tellenix.bean;

import androidx.annotation.Nullable;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Gson fills the private fields by reflection, using the field names as JSON keys, so renaming a
 * field changes which key is read.
 */
public class CourseShoppingGuideBean extends God {

    private String basepath;
    private int code;
    private CourseBean course;
    private String defVideo;
    private String defVideoName;
    private PricesBean detail;
    private String msg;
    private List<Teacher> teachers;
    /**
     * Can stay null when the JSON has no videos key, but getRightListFromLeft calls size() on it
     * without a check.
     */
    @Nullable
    private List<VideoCategory> videos;

    private boolean vip;

    /**
     * Gson.fromJson returns null for a null or empty string and throws JsonSyntaxException on
     * malformed JSON.
     */
    public static CourseShoppingGuideBean objectFromData(String str) {

        return new Gson().fromJson(str, CourseShoppingGuideBean.class);
    }

    public String getBasepath() {
        return this.basepath;
    }

    public int getCode() {
        return this.code;
    }

    public CourseBean getCourse() {
        return this.course;
    }

    public String getDefVideo() {
        return this.defVideo;
    }

    public String getDefVideoName() {
        return this.defVideoName;
    }

    public PricesBean getDetail() {
        return this.detail;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Returns the chapters of the last category whose parentName and parentId both match, because
     * later matches overwrite earlier ones. If nothing matches, or the CollectionUtils.isNotEmpty check fails, it
     * returns a new empty list. Requires videos to be non-null and each parentName to be non-null,
     * since equals is called on it.
     */
    public List<VideoCategory.ChaptersBean> getRightListFromLeft(String str, int i) {
        // Starts as an empty list, so a scan with no match returns an empty list rather than null.
        List arrayList = new ArrayList();
        // The loop never breaks, so every category is checked and the last match wins.
        for (int index = 0; index < this.videos.size(); index++) {
            // Example: categories ("Unit1", 3, [a]) and ("Unit1", 3, [b]) with str "Unit1" and i 3
            // give [b]. A category with a null or empty chapters list is skipped even when its
            // name and id match.
            if (this.videos.get(index).getParentName().equals(str) && this.videos.get(index).getParentId() == i && CollectionUtils.isNotEmpty(this.videos.get(index).chapters)) {
                // Keeps the category's own list instance, so a caller that edits the result also
                // edits this bean.
                arrayList = this.videos.get(index).chapters;
            }
        }
        return arrayList;
    }

    /**
     * Getter for the teachers field, despite the shorter name.
     */
    public List<Teacher> getTeaches() {
        return this.teachers;
    }

    @Nullable
    public List<VideoCategory> getVideos() {
        return this.videos;
    }

    public boolean isVip() {
        return this.vip;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setCourse(CourseBean courseBean) {
        this.course = courseBean;
    }

    /**
     * Returns this so calls can be chained; setMsg does the same, while the other setters return
     * void.
     */
    public CourseShoppingGuideBean setDetail(PricesBean pricesBean) {
        this.detail = pricesBean;
        return this;
    }

    public CourseShoppingGuideBean setMsg(String str) {
        this.msg = str;
        return this;
    }

    public void setTeaches(List<Teacher> list) {
        this.teachers = list;
    }

    public void setVideos(List<VideoCategory> list) {
        this.videos = list;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Course description block; every field is a plain string copied straight from JSON.
     */
    public static class CourseBean extends God {
        private String feedId;
        private String sdesc;
        private String stitle;
        private String surl;
        private String tags;
        private String url;

        public static CourseBean objectFromData(String str) {

            return new Gson().fromJson(str, CourseBean.class);
        }

        public String getFeedId() {
            return this.feedId;
        }

        public String getSdesc() {
            return this.sdesc;
        }

        public String getStitle() {
            return this.stitle;
        }

        public String getSurl() {
            return this.surl;
        }

        public String getTags() {
            return this.tags;
        }

        public String getUrl() {
            return this.url;
        }

        public void setFeedId(String str) {
            this.feedId = str;
        }

        public void setSdesc(String str) {
            this.sdesc = str;
        }

        public void setStitle(String str) {
            this.stitle = str;
        }

        public void setSurl(String str) {
            this.surl = str;
        }

        public void setTags(String str) {
            this.tags = str;
        }

        public void setUrl(String str) {
            this.url = str;
        }
    }

    /**
     * Teacher entry with description, image and name strings taken as they appear in the JSON.
     */
    public static class Teacher extends God {
        private String desc;
        private String img;
        private String name;

        public static Teacher objectFromData(String str) {

            return new Gson().fromJson(str, Teacher.class);
        }


        public String getDesc() {
            return this.desc;
        }

        public String getImg() {
            return this.img;
        }

        public String getName() {
            return this.name;
        }

        public void setDesc(String str) {
            this.desc = str;
        }

        public void setImg(String str) {
            this.img = str;
        }

        public void setName(String str) {
            this.name = str;
        }
    }

    /**
     * One category in the category list; isSelect is public and is not read or written anywhere in
     * this class.
     */
    public static class VideoCategory extends God {
        private List<ChaptersBean> chapters;
        public boolean isSelect;
        private int parentId;
        private String parentName;

        public static VideoCategory objectFromData(String str) {

            return new Gson().fromJson(str, VideoCategory.class);
        }


        public List<ChaptersBean> getChapters() {
            return this.chapters;
        }

        public int getParentId() {
            return this.parentId;
        }

        public String getParentName() {
            return this.parentName;
        }

        /**
         * Returns parentId, so it always equals getParentId.
         */
        public int getUnitId() {
            return this.parentId;
        }

        public void setChapters(List<ChaptersBean> list) {
            this.chapters = list;
        }

        /**
         * Chapter inside a category; unitId is a String here, unlike the int parentId of
         * VideoCategory.
         */
        public static class ChaptersBean extends God {
            private int charpterId;
            private String charpterName;
            public boolean isAudition;
            public boolean isSelect;
            public int parentId;
            private String unitId;
            private List<VideoItemBean> videos;

            public static ChaptersBean objectFromData(String str) {

                return new Gson().fromJson(str, ChaptersBean.class);
            }


            public int getCharpterId() {
                return this.charpterId;
            }

            public String getCharpterName() {
                return this.charpterName;
            }

            public String getUnitId() {
                return this.unitId;
            }

            public List<VideoItemBean> getVideos() {
                return this.videos;
            }

            public void setCharpterId(int i) {
                this.charpterId = i;
            }

            public void setCharpterName(String str) {
                this.charpterName = str;
            }

            /**
             * Returns this for chaining, unlike the other setters of this class.
             */
            public ChaptersBean setUnitId(String str) {
                this.unitId = str;
                return this;
            }

            public void setVideos(List<VideoItemBean> list) {
                this.videos = list;
            }

            /**
             * A playable video whose playControl value takes the values of the three constants
             * below.
             */
            public static class VideoItemBean extends OriginalVideoBean {
                public static final int PLAY_CONTROL_ENABLE_AUDITION = 1;
                public static final int PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT = 0;
                public static final int PLAY_CONTROL_UNABLE_AUDITION = 2;

                /**
                 * The default 0 equals PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT.
                 */
                private int playControl = 0;

                /**
                 * True for 0, 1 and any other value except 2 (PLAY_CONTROL_UNABLE_AUDITION).
                 */
                public boolean enableAudition() {
                    return getPlayControl() != 2;
                }

                @Override
                public long getLimitWatchPosition() {
                    // Reads the audition string as whole minutes and converts it to milliseconds:
                    // "5" gives 5 * 60 * 1000 = 300000.
                    if (!TextUtils.isEmpty(getAudition()) && TextUtils.isDigitsOnly(getAudition())) {
                        return (long) (Integer.parseInt(getAudition()) * 60 * 1000);
                    }
                    // An empty value or one with non-digits, such as "-1" or "1.5", gives 0.
                    return 0L;
                }

                public int getPlayControl() {
                    return this.playControl;
                }

                @PlayControl
                public int getPlayControlFlag() {
                    // Returns the constant 0, whatever playControl holds.
                    return 0;
                }

                @Override
                public int getRoleType() {
                    // Maps playControl to a role type: 1 gives 0, 2 gives -1, and any other value,
                    // including the default 0, gives 1.
                    int i = this.playControl;
                    if (i != 1) {
                        return i != 2 ? 1 : -1;
                    }
                    return 0;
                }

                /**
                 * Has no members, target or retention, so it defaults to CLASS retention and is
                 * not visible by reflection at run time.
                 */
                public @interface PlayControl {

                }

                /**
                 * Returns this so it can be chained after construction.
                 */
                public VideoItemBean setPlayControl(int playControl) {
                    this.playControl = playControl;
                    return this;
                }

            }
        }
    }
}
