/*
 * Gathers table and column names as string constants so SQL built elsewhere can share one
 * spelling. It also defines five int values running from 1 to 5. Nothing here runs; the values are
 * only read. The last two table names are public static but not final, so any code can reassign
 * them at runtime and every later reader sees the new value.
 */
package com.tellenix.DBdefine.tables;

public class DatabaseConstants {

    public static @interface SubjectType{};
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int kindThree = 3;
    public static final int kindFour = 4;
    public static final int kindFive = 5;

    public static final String dataBaseTestTable = "DataBaseTest";
    public static final String questionIdColumn = "QuestionId";
    public static final String subQuestionIdColumn = "SubQuestionId";
    public static final String testSubjectColumn = "TestSubject";
    public static final String preTestSubjectColumn = "PreTestSubject";
    public static final String commonTestSubjectColumn = "CommonTestSubject";
    public static final String answerAColumn = "AnswerA";
    public static final String answerBColumn = "AnswerB";
    public static final String answerCColumn = "AnswerC";
    public static final String answerDColumn = "AnswerD";
    public static final String answerEColumn = "AnswerE";
    public static final String analysisColumn = "Analysis";

    public static final String questionAnswerTable = "QuestionAnswer";
    public static final String questionTypeColumn = "QuestionType";
    /**
     * The stored column name is spelled ChartperId, so queries must use this constant rather than
     * retyping the name.
     */
    public static final String chapterIdColumn = "ChartperId";

    public static final String mainTestItemTable = "MainTestItem";
    @Deprecated
    public static final String notesNumColumn = "NotesNum";
    @Deprecated
    public static final String wrongsNumColumn = "WrongsNum";
    @Deprecated
    public static final String allDosNumColumn = "AllDosNum";
    @Deprecated
    public static final String allFavoritesNumColumn = "AllFavoritesNum";

    /**
     * Not final, unlike the names above, so its value can be replaced at runtime and every later
     * reader sees the replacement.
     */
    @Deprecated
    public static String myTestAnswerTable = "MyTestAnswer";
    @Deprecated
    public static String myPracticeAnswerTable = "MyPraticeAnswer";
}
