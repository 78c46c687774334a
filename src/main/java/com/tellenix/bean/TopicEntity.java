/*
 * Models one quiz question or sub-question: its text, options, correct answer, the user's answer,
 * and the UI type that decides whether it is judged. addUserAnswer and removeUserAnswer edit the
 * user's answer as a string of option letters and set the transient hasModify flag. addUserAnswer
 * keeps that string sorted, and isAnswerCorrect compares it with rightAnswer by exact equality.
 * TopicType maps a one-letter type code to a question category and falls back to SingleChoice for
 * unknown codes. Transient fields hold per-screen state that Java serialization and Gson skip.
 */
package com.tellenix.bean;

import androidx.annotation.Nullable;

import android.text.TextUtils;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

import com.tellenix.bean.db.TopicWrongBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class TopicEntity extends God {
    /**
     * Fixed position given at construction. sortedIndex starts equal to it and callers may change
     * sortedIndex, while index stays put.
     */
    private final int index;
    public int sortedIndex;
    private final int questionId;
    /**
     * A value above zero marks this entity as a sub-question, as isSubQuestion checks.
     */
    private final int subQuestionId;
    private int subQuestionCount;// 该分题组的题目数量
    private int subQuestionIndex;// 该分题所在分题组的位置
    private final TopicType mOriginalTopicType;
    /**
     * Defaults to 0, which equals TOPIC_UI_TYPE_SINGLE until setUiType is called.
     */
    @TopicUiTypeDef
    private int mUiType;

    /**
     * 题目
     */
    private String testSubject;
    /**
     * 主标题
     */
    @Nullable
    private String commonSubject;
    /**
     * 题型
     */
    private String topicTypeDesc;
    /**
     * 答案
     */
    private String rightAnswer;
    /**
     * 解析
     */
    private String analysis;
    /**
     * 答题每个选项
     */
    private final List<String> options = new ArrayList<>();
    private String audioId;

    private String userAnswer;
    private String myNote;
    private String gifUrl;

    private int MainTestItem;
    private int chapterId;
    private boolean myFavorite;

    private transient boolean isShowAnswer;
    @Nullable
    public transient ChaperInfoNew.ListBean topicStatInfo;
    /**
     * The list is final and callers add to its contents directly, so references to it held
     * elsewhere stay valid.
     */
    public final transient List<TopicEntity> groupTopicEntities = new ArrayList<>();
    public static final int TOPIC_UI_TYPE_SINGLE = 0;// 单项选择
    public static final int TOPIC_UI_TYPE_MULTIPLE = 1;// 多选
    public static final int TOPIC_UI_TYPE_ANALYZE = 2;// 分析文字题
    public static final int TOPIC_UI_TYPE_JUDGE = 3;// 判断题

    public TopicEntity(int index, int questionId, int subQuestionId, TopicType originalType) {
        this.index = index;
        this.sortedIndex = index;
        this.questionId = questionId;
        this.subQuestionId = subQuestionId;
        this.mOriginalTopicType = originalType;

    }

    @Keep
    public enum TopicType {
        SingleChoice(1, "A", "最佳选择题", "单选"),
        Cooperate(2, "B", "配伍题", "配伍"),
        A3A4(3, "C", "A3/A4型题", "A3/A4"),
        MultipleChoices(4, "D", "多项选择题", "多选"),
        Analysis(5, "E", "分析题", "分析"),
        TrueOrFalse(6, "F", "判断题", "判断"),
        Mix(7, "V", "混合题", "混合"),
        MaterialAnalysis(8, "G", "材料分析题", "材料分析");


        private final int index;
        private final String type;
        private final String desc;
        private final String sampleDesc;

        TopicType(int index, String type, String desc, String sampleDesc) {

            this.index = index;
            this.type = type;
            this.desc = desc;
            this.sampleDesc = sampleDesc;


        }

        /**
         * Keyed by the trimmed, upper-cased letter code. An enum constructor may not touch
         * non-constant static fields, so the map is filled in the static block after all constants
         * exist.
         */
        public static final Map<String, TopicType> TOPIC_TYPE_MAP = new HashMap<>();

        static {
            for (TopicType topicType : TopicType.values()) {
                TOPIC_TYPE_MAP.put(topicType.getType().trim().toUpperCase(), topicType);
            }
        }


        public static TopicType convert2TopicType(String originalType) {
            // String.valueOf turns null into the text "null", so null input does not throw and,
            // like any unknown code, falls back to SingleChoice. For example " d" becomes "D" and
            // yields MultipleChoices, while "Z" yields SingleChoice.
            final TopicType topicType = TOPIC_TYPE_MAP.get(String.valueOf(originalType).trim().toUpperCase());
            if (null == topicType) {
                return SingleChoice;
            }
            return topicType;
        }


        public String getType() {
            return type;
        }


        public String getDesc() {
            return desc;
        }

        public String getSampleDesc() {
            return sampleDesc;
        }

        public int getIndex() {
            return index;
        }

    }


    /**
     * Adds one or more option letters and keeps the result sorted: with userAnswer "C", adding "A"
     * gives "CA", which is sorted to "AC". If the current answer already contains the argument as
     * a substring, nothing changes and hasModify is not set, so adding "C" to "AC" does nothing.
     */
    public void addUserAnswer(String answer) {
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        if (!TextUtils.isEmpty(userAnswer)) {
            if (userAnswer.contains(answer)) {
                return;
            }
            answer = userAnswer + answer;
        }
        userAnswer = answer;
        // Sorting the characters makes the answer independent of the order options were picked,
        // which matters because isAnswerCorrect compares strings exactly.
        char[] chars = userAnswer.toCharArray();
        Arrays.sort(chars);
        userAnswer = new String(chars);
        hasModify = true;
    }

    /**
     * Set by the answer-changing methods and by setHasModify. Because it is transient, it is not
     * persisted.
     */
    private transient boolean hasModify;

    public String getAnalysis() {
        return analysis;
    }

    public String getAudioId() {
        return audioId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getMainTestItem() {
        return MainTestItem;
    }

    public String getMyNote() {
        return myNote;
    }

    public List<String> getOptions() {
        return options;
    }

    public TopicEntity.TopicType getOriginalTopicType() {
        return mOriginalTopicType;
    }

    public int getQuestionId() {
        return questionId;
    }


    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getSubQuestionCount() {
        return subQuestionCount;
    }

    public int getSubQuestionId() {
        return subQuestionId;
    }

    public int getSubQuestionIndex() {
        return subQuestionIndex;
    }

    public String getTestSubject() {
        return testSubject;
    }

    public String getTopicTypeDesc() {
        return topicTypeDesc;
    }

    public int getUiType() {
        return mUiType;
    }

    /**
     * @return 不返回 null;
     */
    public String getUserAnswer() {
        // Mapping null to an empty string lets callers use contains and equals without null
        // checks.
        return userAnswer == null ? "" : userAnswer;
    }


    /**
     * Analysis-type questions are not judged and return the caller's defaultValue. Every other
     * type needs the user string to equal rightAnswer character for character, so "AC" matches
     * only if rightAnswer is also "AC", not "CA". A null rightAnswer never matches, since the user
     * side is at least "".
     */
    public boolean isAnswerCorrect(boolean defaultValue) {
        if (!isEnableJudgeType()) {
            return defaultValue;
        }
        return StringUtils.equals(getUserAnswer(), getRightAnswer());

    }

    public boolean isEnableJudgeType() {
        return getUiType() != TOPIC_UI_TYPE_ANALYZE;
    }

    public boolean isHasModify() {
        return hasModify;
    }


    public boolean isMyFavorite() {
        return myFavorite;
    }


    public boolean isShowAnswer() {
        return isShowAnswer;
    }

    public boolean isSubQuestion() {
        return getSubQuestionId() > 0;
    }

    /**
     * Uses substring matching on the raw answer. An empty or null option returns false rather than
     * matching everything.
     */
    public boolean isUserAnswerIncludeOption(String option) {
        if (TextUtils.isEmpty(userAnswer) || StringUtils.isEmpty(option)) {
            return false;
        }
        return userAnswer.contains(option);
    }

    /**
     * Removes every occurrence of the given text and keeps the remaining letters in order, so
     * removing "B" from "ABC" leaves "AC". hasModify is set whenever both strings are non-empty,
     * even if the text was not present.
     */
    public void removeUserAnswer(String answer) {
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        if (TextUtils.isEmpty(userAnswer)) {
            return;
        }
        userAnswer = userAnswer.replace(answer, "");
        setHasModify(true);
    }

    public TopicEntity setAnalysis(String analysis) {
        this.analysis = analysis;
        return this;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public TopicEntity setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
        return this;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public TopicEntity setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
        return this;
    }

    public TopicEntity setMainTestItem(int mainTestItem) {
        MainTestItem = mainTestItem;
        return this;
    }

    public TopicEntity setMyFavorite(boolean myFavorite) {
        this.myFavorite = myFavorite;
        return this;
    }


    @Deprecated
    public void setMyFavoriteAndNotifySameID(List<TopicEntity> topicEntityList, boolean isFavorite) {
        this.myFavorite = isFavorite;
        for (int i = 0; i < topicEntityList.size(); i++) {
            TopicEntity topicEntity = topicEntityList.get(i);
            if (topicEntity.getQuestionId() == getQuestionId()) {
                topicEntity.setMyFavorite(isFavorite);
            }
        }
    }

    public void setMyNote(String myNote) {
        this.myNote = myNote;
    }


    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public TopicEntity setShowAnswer(boolean showAnswer) {
        isShowAnswer = showAnswer;
        return this;
    }

    public TopicEntity setSubQuestionCount(int subQuestionCount) {
        this.subQuestionCount = subQuestionCount;
        return this;
    }

    public TopicEntity setSubQuestionIndex(int subQuestionIndex) {
        this.subQuestionIndex = subQuestionIndex;
        return this;
    }

    public TopicEntity setTestSubject(String testSubject) {
        this.testSubject = testSubject;
        return this;
    }

    public TopicEntity setTopicTypeDesc(String topicTypeDesc) {
        this.topicTypeDesc = topicTypeDesc;
        return this;
    }

    //    transient: 不参与序列化
    private transient TopicWrongBean mTopicWrongInfo;

    public void setTopicWrongInfo(TopicWrongBean topicWrongInfo) {
        mTopicWrongInfo = topicWrongInfo;
    }

    @Nullable
    public TopicWrongBean getTopicWrongInfo() {
        return mTopicWrongInfo;
    }

    public TopicEntity setUiType(int uiType) {
        mUiType = uiType;
        return this;
    }

    /**
     * Leaves hasModify untouched, unlike setUserAnswerAndMarkModify. It also does not sort the
     * value, so the letters must already be in the order that isAnswerCorrect compares against.
     */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
    public void setUserAnswerAndMarkModify(String userAnswer) {
        this.userAnswer = userAnswer;
        setHasModify(true);
    }

    /**
     * True for any non-empty answer. A null answer counts as none because getUserAnswer maps it to
     * "".
     */
    public boolean userHasAnswer() {
        return !TextUtils.isEmpty(getUserAnswer());
    }


    /**
     * Marker annotation on the UI type int. It has no members, and the shown code performs no
     * check with it.
     */
    public @interface TopicUiTypeDef {

    }
}
