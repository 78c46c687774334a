/*
 * Holds one question shown in a video: its stem, options, right answer and the user's current
 * answer. The user's answer is kept as a string of chosen option letters sorted into order, so
 * addUserAnswer and removeUserAnswer build it up and isAnswerCorrect can compare it to the right
 * answer as plain strings. The transient flags track editing and answer display, and
 * groupTopicEntities gathers the sub-questions under a common stem.
 */
package oblelio.android.cvplayer.entity;

import androidx.annotation.Nullable;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 代表视频里面的一个题目
 */
@Keep
public class VideoTopicEntity {
    /**
     * 问题Id
     */
    private String questionId;
    /**
     * 章 Id
     */
    private int chapterId;
    private String testSubject;
    /**
     * 答案选项
     */
    private final List<String> options = new ArrayList<>();
    /**
     * 正确的答案
     */
    private String rightAnswer;

    /**
     * 用户的选择
     */
    private String userAnswer;

    /**
     * {单选题} 、{多选题}、{判断题}
     */
    private String topicTypeDesc;
    /**
     * 题目解析
     */
    private String analysis;

    /**
     * 用户是否收藏了该题目
     */
    private boolean myFavorite;


    /**
     * 用户是否已经改变了选择
     */
    private transient boolean hasModify;

    /**
     * 是否显示答案
     */
    private transient boolean isShowAnswer;
    private int MainTestItem;


    /**
     * 公共题干
     */
    @Nullable
    private String commonSubject;

    private int subQuestionCount;

    private int subQuestionIndex;

    /**
     * 考点排序
     */
    public int sortedIndex;

    private String myNote;
    /**
     * 只有公共题干才使用这个属性
     */
    public final transient List<VideoTopicEntity> groupTopicEntities = new ArrayList<>();


    /**
     * Options are copied into the entity's own final list, so later edits to the caller's list do
     * not reach it.
     */
    public VideoTopicEntity(String questionId, int chapterId, String testSubject, List<String> options, String rightAnswer, String topicTypeDesc ) {
        this.questionId = questionId;
        this.chapterId = chapterId;
        this.testSubject = testSubject;
        this.options.addAll(options);
        this.rightAnswer = rightAnswer;
        this.topicTypeDesc = topicTypeDesc;
    }


    /**
     * Appends one option and re-sorts the characters, so the result does not depend on click
     * order. With "C" stored, adding "A" gives "CA", which sorts to "AC". An empty option, or one
     * already contained in the answer, returns without marking the entity modified.
     */
    public void addUserAnswer(String userOption) {
        if (TextUtils.isEmpty(userOption)) {
            return;
        }
        if (!TextUtils.isEmpty(userAnswer)) {

            // This is a substring test, so any option text already present anywhere in the answer
            // counts as chosen.
            if (userAnswer.contains(userOption)) {
                return;
            } else {
                userOption = userAnswer + userOption;
            }
        }
        userAnswer = userOption;
        char[] userAnswerArray = userAnswer.toCharArray();
        Arrays.sort(userAnswerArray);
        userAnswer = new String(userAnswerArray);
        hasModify = true;
    }

    public String getAnalysis() {
        return analysis;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getCommonSubject() {
        return commonSubject;
    }

    public int getMainTestItem() {

        return MainTestItem;
    }

    public String getMyNote() {
        return myNote;
    }

    /**
     * Returns the internal list itself, so callers that change it change the entity.
     */
    public List<String> getOptions() {
        return options;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public int getSubQuestionCount() {
        return subQuestionCount;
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

    /**
     * Null is turned into an empty string so isAnswerCorrect and userHasAnswer never see null.
     */
    public String getUserAnswer() {
        if (userAnswer == null) {
            return "";
        } else {
            return userAnswer;
        }
    }

    /**
     * Exact string equality: "AC" matches only a right answer stored as "AC", never "CA", which is
     * why addUserAnswer sorts.
     */
    public boolean isAnswerCorrect() {
        return TextUtils.equals(getUserAnswer(), getRightAnswer());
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

    public boolean isUserAnswerIncludeOption(String option) {
        if (TextUtils.isEmpty(userAnswer) || TextUtils.isEmpty(option)) {
            return false;
        } else {
            return userAnswer.contains(option);
        }
    }


    /**
     * Removes every occurrence of the option; removal keeps the remaining letters in order, so
     * "ABD" minus "B" gives "AD". The entity is marked modified even when the option was not
     * present.
     */
    public void removeUserAnswer(String userOption) {
        if (!TextUtils.isEmpty(userOption) && !TextUtils.isEmpty(userAnswer)) {
            userAnswer = userAnswer.replace(userOption, "");
            setHasModify(true);
        }
    }

    /**
     * 设置解释
     *
     * @param analysis 设置题目的解释信息
     */

    public VideoTopicEntity setAnalysis(String analysis) {
        this.analysis = analysis;
        return this;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public VideoTopicEntity setCommonSubject(String commonSubject) {
        this.commonSubject = commonSubject;
        return this;
    }

    public VideoTopicEntity setHasModify(boolean hasModify) {
        this.hasModify = hasModify;
        return this;
    }

    public VideoTopicEntity setMainTestItem(int mainTestItem) {
        MainTestItem = mainTestItem;
        return this;
    }


    public VideoTopicEntity setMyFavorite(boolean myFavorite) {
        this.myFavorite = myFavorite;
        return this;
    }

    public void setMyNote(String myNote) {
        this.myNote = myNote;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public VideoTopicEntity setShowAnswer(boolean showAnswer) {
        isShowAnswer = showAnswer;
        return this;
    }

    public VideoTopicEntity setSubQuestionCount(int subQuestionCount) {
        this.subQuestionCount = subQuestionCount;
        return this;
    }

    public VideoTopicEntity setSubQuestionIndex(int subQuestionIndex) {
        this.subQuestionIndex = subQuestionIndex;
        return this;
    }

    public VideoTopicEntity setTestSubject(String testSubject) {
        this.testSubject = testSubject;
        return this;
    }

    public VideoTopicEntity setTopicTypeDesc(String topicTypeDesc) {
        this.topicTypeDesc = topicTypeDesc;
        return this;
    }

    /**
     * Stores the value as given, with no sorting and no modified flag; setUserAnswerAndMarkModify
     * is the variant that sets the flag.
     */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setUserAnswerAndMarkModify(String userAnswer) {
        this.userAnswer = userAnswer;
        setHasModify(true);
    }

    public boolean userHasAnswer() {
        return !TextUtils.isEmpty(getUserAnswer());
    }


}
