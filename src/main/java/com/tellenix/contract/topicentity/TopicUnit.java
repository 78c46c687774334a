/*
 * Serializable data for a two-level topic list: a unit holds its chapters and tests. Each of the
 * three types reports its row kind for a multi-type adapter, TYPE_UNIT for the unit and TYPE_CHILD
 * for both child kinds. Units also carry display and scoring values, such as hardness, score, sort
 * order and extra text or link fields, all set through plain setters.
 */
package com.tellenix.contract.topicentity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;

import java.io.Serializable;
import java.util.List;

//第一层目录
public class TopicUnit implements Serializable, MultiItemEntity

{

    @Override
    public int getItemType() {
        // Marks this object as a first-level row, so the adapter can tell it apart from chapter
        // and test rows.
        return TopicType.TYPE_UNIT;
    }

    /**
     * These are plain values with no range checks; each setter stores whatever it receives.
     */
    private double hardness;
    private int score;
    private boolean needShare;
    /**
     * The child lists are stored as given, not copied, and may be null; getSections and getTests
     * return those same list objects.
     */
    private List<TopicChapter2> sections;
    private List<TopicTest2> tests;


    private String extName;

    private boolean flag;

    private String gongzhonghao;
    /**
     * This is the only public field, so id can be changed without going through setId.
     */
    public int id;
    private String name;

    public void setNeedShare(boolean needShare) {
        this.needShare = needShare;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSections(List<TopicChapter2> sections) {
        this.sections = sections;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTests(List<TopicTest2> tests) {
        this.tests = tests;
    }

    /**
     * Stored and exposed through getters, but left out of toString, as are flag, hushiFlag and
     * showType.
     */
    private int sortOrder;

    /**
     * 护考（护理类科目）标记，showType 为这类单元显示的说明
     */
    private int hushiFlag;
    private String showType;

    public int getHushiFlag() {
        return hushiFlag;
    }

    public void setHushiFlag(int hushiFlag) {
        this.hushiFlag = hushiFlag;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getExtName() {
        return extName;
    }

    public String getExtsDesc() {
        return extsDesc;
    }

    public String getExtsUrl() {
        return extsUrl;
    }

    /**
     * Protected rather than private, so subclasses can read and set these directly.
     */
    protected String extsDesc;
    protected String extsUrl;

    public String getFeature() {
        return feature;
    }

    public String getGongzhonghao() {
        return gongzhonghao;
    }

    private String feature;

    public double getHardness() {
        return hardness;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public List<TopicChapter2> getSections() {
        return sections;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<TopicTest2> getTests() {
        return tests;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isNeedShare() {
        return needShare;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setExtsDesc(String extsDesc) {
        this.extsDesc = extsDesc;
    }

    public void setExtsUrl(String extsUrl) {
        this.extsUrl = extsUrl;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setGongzhonghao(String gongzhonghao) {
        this.gongzhonghao = gongzhonghao;
    }

    /**
     * Includes both child lists, so the output also contains the toString of every chapter and
     * test, with their records.
     */
    @Override
    public String toString() {
        return "TopicUnit{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", feature='" + feature + '\'' +
                ", hardness=" + hardness +
                ", score=" + score +
                ", needShare=" + needShare +
                ", extName='" + extName + '\'' +
                ", gongzhonghao='" + gongzhonghao + '\'' +
                ", extsurl='" + extsUrl + '\'' +
                ", extsdesc='" + extsDesc + '\'' +
                ", sections=" + sections + ", tests=" + tests +
                '}';
    }

    public void setHardness(double hardness) {
        this.hardness = hardness;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Removes every line feed so the name shows on one line; for example, a name with a line break
     * between Unit 1 and Basics becomes Unit 1Basics. A null argument is ignored and keeps the
     * earlier name, and carriage returns are left in place.
     */
    public void setName(String name) {
        if (name != null) {
            this.name = name.replace("\n", "");
        }
    }


    /**
     * A test entry under a unit, holding an id, name, total, enabled state and its doTopicInfo
     * record, and reported as a child row.
     */
    public static class TopicTest2 implements Serializable, MultiItemEntity

    {

        /**
         * Set by the caller and null until then; it is printed in toString.
         */
        private TopicRecord doTopicInfo;

        public TopicRecord getDoTopicInfo() {
            return doTopicInfo;
        }

        public void setDoTopicInfo(TopicRecord doTopicInfo) {
            this.doTopicInfo = doTopicInfo;
        }

        @Override
        public int getItemType() {
            return TopicType.TYPE_CHILD;
        }

        private String name;

        /**
         * Unlike the unit's setName, this stores the name as given, including newlines and null.
         */
        public void setName(String name) {
           this.name=name;
        }

        private int id;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Defaults to false, so isEnabled returns false until setEnabled(true) is called.
         */
        private boolean enabled;

        public void setTotal(int total) {
            this.total = total;
        }

        public String getName() {
            return name;
        }

        private int total;


        public int getTotal() {
            return total;
        }

        @Override
        public String toString() {
            // Labelled Test in the output rather than TopicTest2, and leaves out enabled.
            return "Test{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    ", total=" + total +
                    ", doTopicInfo=" + doTopicInfo +
                    '}';
        }

    }

    /**
     * A chapter entry under a unit. It has the same child row type as tests, plus parentId and
     * parentName values supplied by the caller.
     */
    public static class TopicChapter2 implements Serializable, MultiItemEntity {

        @Override
        public int getItemType() {
            return TopicType.TYPE_CHILD;
        }

        private TopicRecord doTopicInfo;

        public TopicRecord getDoTopicInfo() {
            return doTopicInfo;
        }

        public void setDoTopicInfo(TopicRecord doTopicInfo) {
            this.doTopicInfo = doTopicInfo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private int id;
        private String name;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        private boolean enabled;

        /**
         * Stored unchanged, unlike TopicUnit.setName.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        private String parentName;
        /**
         * Plain values set by the caller; nothing here ties them to a TopicUnit object.
         */
        private int parentId;

        private int total;

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        @Override
        public String toString() {
            // Printed under the name TopicChapter, without the 2 suffix, and leaves out enabled.
            return "TopicChapter{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    ", total=" + total +
                    ", parentId=" + parentId +
                    ", parentName='" + parentName + '\'' +
                    ", doTopicInfo=" + doTopicInfo +
                    '}';
        }
    }
}
