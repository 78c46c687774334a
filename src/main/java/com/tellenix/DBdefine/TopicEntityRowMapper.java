/*
 * Turns one cursor row of the query built by TopicEntityQuery into a TopicEntity. mapRow reads the
 * raw columns and decodes the hex-encoded text fields. It then creates a per-type handler that
 * binds to the same cursor row, derives the UI type, supplies the option list and may override the
 * right answer. The wrong-set columns become a TopicWrongBean only when a status queue is present.
 * Helper parsers pull the sub-question number and count out of the PreTestSubject title text.
 */
package com.tellenix.DBdefine;

import com.tellenix.DBdefine.SQLiteTemplate.RowMapper;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.database.Cursor;
import android.text.TextUtils;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

class TopicEntityRowMapper implements RowMapper<TopicEntity> {

    public static final String TAG = "TopicEntityRowMapper";

    /**
     * Session id of the current run, passed into every TopicWrongBean built here next to the
     * session id stored in the wrong-set row.
     */
    private final long sessionId;

    public TopicEntityRowMapper(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public TopicEntity mapRow(Cursor rs, int rowNum) {
        // Any exception in the block is logged and swallowed. If it happens before the constructor
        // call the result is null; otherwise a partly filled entity is returned.
        TopicEntity entity = null;
        try {
            //把查询到的记录数据存放到封装对象中
            int questionId = rs.getInt(rs.getColumnIndex("QuestionId"));
            int subQuestionId = rs.getInt(rs.getColumnIndex("SubQuestionId"));
            int chapterId = rs.getInt(rs.getColumnIndex("ChartperId"));
            String questionType = rs.getString(rs.getColumnIndex("QuestionType"));
            int mainTestItem = rs.getInt(rs.getColumnIndex("MainTestItem"));

            String preTestSubject = rs.getString(rs.getColumnIndex("PreTestSubject"));
            // Both values come from the title text and stay 0 when the row has no sub-question id;
            // the parsers below show a worked title.
            int subQuestionCount = parseSubQuestionCount(preTestSubject, subQuestionId);

            int subQuestionIndex = parseSubQuestionIndex(preTestSubject , subQuestionId);
            String testSubject = rs.getString(rs.getColumnIndex("TestSubject"));
            // TestSubject, CommonTestSubject and Analysis are stored hex-encoded. A null column
            // decodes to an empty string.
            testSubject = decodeHexTrimmed(testSubject);

            String commonTestSubject = rs.getString(rs.getColumnIndex("CommonTestSubject"));
            commonTestSubject = decodeHexTrimmed(commonTestSubject);
            String analysis = rs.getString(rs.getColumnIndex("Analysis"));
            analysis = decodeHexTrimmed(analysis);

            // The right answer is read as stored, without decoding; the type handler may replace
            // it later.
            String rightAnswer = rs.getString(rs.getColumnIndex("QuestionAnswer"));

            String userAnswer = rs.getString(rs.getColumnIndex("UserAnswer"));
            String myNote = rs.getString(rs.getColumnIndex("MyNote"));

            // This alias holds MyFavorite.QuestionId, so a non-zero value means the LEFT JOIN
            // found a favourite row.
            int myFavorite = rs.getInt(rs.getColumnIndex("MyFavorite"));

            long wrongTopicSessionId = rs.getLong(rs.getColumnIndex("TopicWrongSet_TopicSessionId"));
            String wrongStatusQueue = rs.getString(rs.getColumnIndex("TopicWrongSet_status_queue"));

            long wrongCreateTime = rs.getLong(rs.getColumnIndex("TopicWrongSet_CreateTime"));

            int wrongDeleted = rs.getInt(rs.getColumnIndex("TopicWrongSet_Deleted"));

            int wrongHasSync = rs.getInt(rs.getColumnIndex("TopicWrongSet_HasSync"));


            // convert2TopicType maps the QuestionType text to the enum that selects the handler
            // below.
            TopicEntity.TopicType topicType = TopicEntity.TopicType.convert2TopicType(questionType);

            entity = new TopicEntity(rowNum, questionId, subQuestionId, topicType);
            entity.setChapterId(chapterId);
            entity.setSubQuestionIndex(subQuestionIndex);
            entity.setMainTestItem(mainTestItem);
            entity.setSubQuestionCount(subQuestionCount);
            entity.setCommonSubject(commonTestSubject);
            entity.setTestSubject(testSubject);
            entity.setRightAnswer(rightAnswer);
            entity.setAnalysis(analysis);
            entity.setUserAnswer(userAnswer);
            entity.setMyNote(myNote);
            entity.setMyFavorite(myFavorite != 0);
            // 上面把原始数据 取出来了 ， 分装到对象中
            //下面通过不同的题型，取出 题目选项数组对象

            TopicTypeContract topicTypeContract = createTypeHandler(topicType);
            // bind must come before the other handler calls. It stores the cursor that
            // computeUiType reads and fixes the cached UI type for this row.
            topicTypeContract.bind(subQuestionId, subQuestionCount, rs);
            // Options are appended into the entity's own list, so a shared handler list such as
            // the judge pair has its elements copied, not the list itself.
            entity.getOptions().addAll(topicTypeContract.getOptions(rs));
            entity.setTopicTypeDesc(topicTypeContract.getTypeLabel());
            entity.setUiType(topicTypeContract.getUiType());

            // Only UI type 2 yields a value here: the fixed analysis label replaces the stored
            // answer.
            String forceRightAnswer = topicTypeContract.getRightAnswer();
            if (!StringUtils.isEmpty(forceRightAnswer)){
                entity.setRightAnswer(forceRightAnswer);
            }

            // A non-empty status queue is taken as the sign that the TopicWrongSet join matched.
            // Without it, no wrong-set info is attached.
            if (!TextUtils.isEmpty(wrongStatusQueue)) {//关联错题对象转换
                TopicWrongBean topicWrongBean = new TopicWrongBean(questionId, mainTestItem,
                        wrongTopicSessionId, sessionId, wrongStatusQueue, wrongCreateTime, wrongHasSync, wrongDeleted);
                entity.setTopicWrongInfo(topicWrongBean);
            }

        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        }
        return entity;
    }



    /**
     * Every type not listed falls back to SingleChoiceType. A new handler is created per row
     * because each one caches the cursor and UI type of that row.
     */
    private static TopicTypeContract createTypeHandler(TopicEntity.TopicType topicType){

        switch (topicType){
            case MultipleChoices:
                return new MultipleChoiceType();
            case TrueOrFalse:
                return new TrueFalseType();
            case Mix:
                return new MixedAnalysisType();
            case Analysis:
                return new AnalysisType();
            case A3A4:
                return new A3A4Type();
            case MaterialAnalysis:
                return new MaterialAnalysisType();
            case Cooperate:
                return new MatchingType();
            default:
                return new SingleChoiceType();
        }
    }

    /**
     * Contract for per-type handlers. mapRow calls bind first, then getOptions, getTypeLabel,
     * getUiType and getRightAnswer.
     */
    private interface TopicTypeContract {
        @NonNull
        String getTypeLabel();

        @TopicEntity.TopicUiTypeDef
        int getUiType();

        @NonNull
        List<String> getOptions(Cursor rs);

        @Nullable
        String getRightAnswer();

        void bind(int subQuestionId, int subQuestionCount, Cursor rs);
    }

    /**
     * Shared handler logic. The UI type is computed once per instance from the bound cursor and
     * then drives both the option list and the right-answer override. Subclasses supply only the
     * label and computeUiType.
     */
    static abstract class BaseTopicType implements TopicTypeContract {
        public static final String ANALYSIS_LABEL = "见解析";// 解析

        private static final List<String> JUDGE_OPTIONS = Arrays.asList(" 对", " 错");

        /**
         * -1 marks the value as not yet computed; the UI types used in this class are 0 to 3, so
         * they never collide with it.
         */
        private int cachedUiType = -1;

        private Cursor cursor;

        @Override
        public int getUiType(){
            if (cachedUiType == -1) {
                cachedUiType = computeUiType(getCursor());
            }
            return cachedUiType;
        }

        @NonNull
        @Override
        public List<String> getOptions(Cursor rs) {
            int uiType = getUiType();

            // UI type 2 has no options, 3 uses the fixed true/false pair, and any other value
            // reads the answer columns.
            switch (uiType){
                case 2:
                    return new ArrayList<>();
                case 3:
                    // The shared constant list is returned, and it is fixed-size; callers must not
                    // modify it.
                    return JUDGE_OPTIONS;
                default:
                    return collectOptions(rs);
            }
        }

        @Nullable
        @Override
        public String getRightAnswer(){
            if (getUiType() == 2){
                return ANALYSIS_LABEL;
            }else {
                return null;
            }
        }

        @CallSuper
        @Override
        public void bind(int subQuestionId, int subQuestionCount, Cursor rs) {
            this.cursor = rs;
            // Computes and caches the UI type now, while the cursor still sits on this row.
            getUiType();
        }

        @TopicEntity.TopicUiTypeDef
        protected abstract int computeUiType(Cursor rs);


        protected Cursor getCursor(){
            return this.cursor;
        }

        private List<String> collectOptions(Cursor rs) {
            List<String> options = new ArrayList<>();
            // 如果 AnswerB 为空 ， 说明选项是用 @ 拼接在 AnswerA 中的
            if (TextUtils.isEmpty(rs.getString(rs.getColumnIndex("AnswerB")))) {
                String answer = decodeHexTrimmed(rs.getString(rs.getColumnIndex("AnswerA")));
                if (!TextUtils.isEmpty(answer)) {
                    Collections.addAll(options, answer.split("@"));
                }
            } else {
                // Separate columns are kept in A-to-E order. Each is decoded and skipped when it
                // is blank or a none placeholder.
                addAnswerIfPresent(options, rs, "AnswerA");
                addAnswerIfPresent(options, rs, "AnswerB");
                addAnswerIfPresent(options, rs, "AnswerC");
                addAnswerIfPresent(options, rs, "AnswerD");
                addAnswerIfPresent(options, rs, "AnswerE");
            }
            return options;
        }



        private void addAnswerIfPresent(List<String> options, Cursor rs, String key) {
            String answer = decodeHexTrimmed(rs.getString(rs.getColumnIndex(key)));
            if (!isBlankOrNone(answer)) {
                options.add(answer);
            }
        }
    }

    static class SingleChoiceType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "选择题";
        }

        @Override
        protected int computeUiType(Cursor rs) {
            return 0;
        }
    }

    private static class MultipleChoiceType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "多选题";
        }

        @Override
        protected int computeUiType(Cursor rs) {
            return 1;
        }
    }

    private static class TrueFalseType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "判断题";
        }

        @Override
        protected int computeUiType(Cursor rs) {
            return 0;
        }
    }

    private static class AnalysisType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "分析题";
        }

        @Override
        protected int computeUiType(Cursor rs) {
            return 2;
        }
    }

    private static class A3A4Type extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "A3/A4题";
        }

        @Override
        public int computeUiType(Cursor rs) {
            return resolveAnswerUiType(rs);
        }
    }

    private static class MaterialAnalysisType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "分析题";
        }

        @Override
        public int computeUiType(Cursor rs) {
            return resolveAnswerUiType(rs);
        }
    }

    private static class MatchingType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "配伍题";
        }

        @Override
        public int computeUiType(Cursor rs) {
            return resolveAnswerUiType(rs);
        }
    }

    private static class MixedAnalysisType extends BaseTopicType{

        @NonNull
        @Override
        public String getTypeLabel() {
            return "分析题";
        }

        @Override
        public int computeUiType(Cursor rs) {
            return 1;
        }
    }

    // 按正确答案长度决定题目界面类型
    private static int resolveAnswerUiType(Cursor rs) {
        // "AC" gives 1, as for multiple choice, and "B" gives 0, as for single choice. A null or
        // all-space answer gives 2, which getOptions treats as having no options.
        String questionAnswer = rs.getString(rs.getColumnIndex("QuestionAnswer"));
        questionAnswer = questionAnswer == null ? "" : questionAnswer;
        questionAnswer = questionAnswer.trim();
        int rightLength = questionAnswer.length();
        if (rightLength > 1) {
            return 1;
        } else if (rightLength == 1) {
            return 0;
        } else {
            return 2;
        }
    }


    /**
     * Reads the total after the last slash of the title. For example, "【2/5】" becomes "【2/5" after
     * stripping, and the text after "/" is "5", giving 5. A non-numeric tail or a zero
     * subQuestionId gives 0.
     */
    private static int parseSubQuestionCount(String preTestTitle, int subQuestionId) {
        int subQuestionCount = 0;

        if (!TextUtils.isEmpty(preTestTitle) && subQuestionId != 0) {
            preTestTitle = preTestTitle.trim().replace("】", "");
            preTestTitle = preTestTitle.replace(" ", "");

            String count = preTestTitle.substring(preTestTitle.lastIndexOf("/") + 1, preTestTitle.length());
            if (StringUtils.isNumeric(count)) {
                subQuestionCount = Integer.parseInt(count);
            }
        }
        return subQuestionCount;
    }


    /**
     * Reads only the single character before the last slash, so "【2/5】" gives 2 and "【12/15】" also
     * gives 2. No slash, or a slash at position 0, gives 0.
     */
    private static int parseSubQuestionIndex(String preTestTitle, int subQuestionId) {
        int subQuestionIndex = 0;
        if (!TextUtils.isEmpty(preTestTitle) && subQuestionId != 0) {
            preTestTitle = preTestTitle.trim().replace("】", "");
            preTestTitle = preTestTitle.replace(" ", "");
            int index = preTestTitle.lastIndexOf("/");
            if (index > 0) {
                String countSingle = preTestTitle.substring(index - 1, index);
                if (StringUtils.isNumeric(countSingle)) {
                    subQuestionIndex = Integer.parseInt(countSingle);
                }
            }
        }
        return subQuestionIndex;
    }

    /**
     * Treated as empty: null, "", the literal texts "none" and "null", and short prefixed
     * placeholders. "A.none" (6 characters) counts as blank, while "AB.none" (7 characters) is
     * kept.
     */
    private static boolean isBlankOrNone(String value) {
        if (TextUtils.isEmpty(value)) return true;
        if (TextUtils.equals(value, "none")) return true;
        if (TextUtils.equals(value, "null")) return true;

        /* 形如 A.none 的空选项 */
        return value.endsWith(".none") && value.length() < 7;
    }

    /**
     * Decodes a hex string to UTF-8 text, passing each digit through substituteChar first. Null
     * gives "". A trailing odd character is ignored because the loop needs a full pair. Malformed
     * byte sequences become replacement characters.
     */
    private static String decodeHex(String kpl_string) {
        if (kpl_string == null) return "";

        char kpl_ch;
        byte[] kpl_byte = new byte[kpl_string.length() / 2];
        for (int i = 0, k = 0; i < kpl_string.length() && i < kpl_string.length() - 1; i = i + 2, k++) {
            int a = hexPairToByte(substituteChar(kpl_string.charAt(i)), substituteChar(kpl_string.charAt(i + 1)));
            kpl_ch = (char) a;
            kpl_byte[k] = (byte) kpl_ch;
        }
        String decodeString = "";
        try {
            decodeString = new String(kpl_byte, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeString;
    }

    /**
     * Every decoded field is trimmed, so surrounding whitespace in the stored text never reaches
     * the entity.
     */
    private static String decodeHexTrimmed(String value) {
        return decodeHex(value).trim();
    }

    /**
     * Combines two hex digits, high digit first; for example, '4' and '1' give 4*16+1 = 65. A
     * character outside 0-9, a-f and A-F contributes 0.
     */
    private static int hexPairToByte(char high, char low) {
        int value = 0;
        if (high >= '0' && high <= '9') {
            value = (high - '0') * 16;
        } else if (high >= 'a' && high <= 'f') {
            value = (high - 'a' + 10) * 16;
        } else if (high >= 'A' && high <= 'F') {
            value = (high - 'A' + 10) * 16;
        }

        if (low >= '0' && low <= '9') {
            value += low - '0';
        } else if (low >= 'a' && low <= 'f') {
            value += low - 'a' + 10;
        } else if (low >= 'A' && low <= 'F') {
            value += low - 'A' + 10;
        }
        return value;
    }

    /**
     * Maps each character through a fixed table before hex parsing. Upper- and lower-case letters
     * map alike, and any unlisted character, '0' included, maps to '0'.
     */
    private static char substituteChar(char kpl_ch) {
        switch (kpl_ch) {
            case '1':
                return '2';
            case '2':
                return '6';
            case '3':
                return '1';
            case '4':
                return 'D';
            case '5':
                return '7';
            case '6':
                return '5';
            case '7':
                return 'A';
            case '8':
                return 'F';
            case '9':
                return '4';
            case 'a':
            case 'A':
                return 'E';
            case 'b':
            case 'B':
                return '9';
            case 'c':
            case 'C':
                return 'C';
            case 'd':
            case 'D':
                return '8';
            case 'e':
            case 'E':
                return 'B';
            case 'f':
            case 'F':
                return '3';
        }
        return '0';
    }

}
