/*
 * Serves topic data to other modules through the ITopicDataBridge route by reading the chapter
 * tree from ChapterManager, per-test counts from UserDataDbAdapter and stored attempt records from
 * EverstarDatabaseHelper. listTopics joins these three sources into TopicUnit lists: level 0 gives
 * sections of items with practice records, and other levels give exams of tests with exam records.
 * getScore and getNote search the same chapter tree by id. saveRecord and updateRecord only hand
 * off to the practice and exam mode performers. Lookups in the chapter tree catch every exception
 * and return 0, "" or the list built so far.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.Log;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.bean.xml.Test;
import com.tellenix.bean.xml.UnitTopicBean;
import com.tellenix.business.ChapterManager;
import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.topicentity.TopicUnit;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.util.AppLogger;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.modes.ExamModePerformer;
import com.tellenix.ixbebex.topic.modes.PracticeModePerformer;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/topic/topicdata_bridge", name = "题库数据")
public class TopicDataBridgeImpl implements ITopicDataBridge {
    private static final String TAG = "TopicDataBridgeImpl";

    /**
     * Does nothing, so callers need not call it before the other methods.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Counts come straight from the user database, and listTopics calls this once per item or test
     * to fill each total.
     */
    @Override
    public int getCount(Context context, int testNumberId) {
        return UserDataDbAdapter.getTestNumberCount(context, testNumberId);
    }

    /**
     * Exams are looked up only in the last chapter. The matching exam's score is returned. An
     * unmatched id, or any error such as an empty chapter list (index -1), gives 0.
     */
    @Override
    public double getScore(Context context, int examId) {
        try {
            ChapterManager chapterManager = ChapterManager.getInstance(context.getApplicationContext());
            List<Chapter> mChapters = chapterManager.getChapters();
            Chapter chapter = mChapters.get(mChapters.size() - 1);
            for (Exam exam : chapter.getExams()) {
                if (exam.getId() == examId) {
                    return exam.getScore();
                }
            }
        } catch (Exception e) {
            return 0;
        }

        return 0;
    }

    /**
     * Stores nothing here itself; the arguments go straight to
     * PracticeModePerformer.startTopicPage.
     */
    @Override
    public void saveRecord(Context context, int testNumberId, String topicId, String answer) {
        PracticeModePerformer.startTopicPage(context, testNumberId, topicId, answer);
    }

    /**
     * Returns the count for the main item from UserDataDbAdapter, widened to long.
     */
    @Override
    public long getSavedTime(Context context, int testNumberId) {
        return UserDataDbAdapter.getCountByMainItem(context, testNumberId);
    }

    @Override
    public String getNote(Context context, int currentChapter, String topicId) {

        try {
            ChapterManager chapterManager = ChapterManager.getInstance(context.getApplicationContext());
            List<Chapter> mChapterList = chapterManager.getChapters();
            // currentChapter is 1-based here, so 1 reads index 0. A value of 0 or one past the
            // list size throws, and the catch below turns that into "".
            Chapter chapter = mChapterList.get(currentChapter - 1);
            // Chapter 1 holds sections of items, and later chapters hold exams of tests. The
            // topicId string is compared with the decimal form of each id, so "42" matches id 42
            // and "042" does not.
            if (currentChapter == 1) {
                List<UnitTopicBean> sections = chapter.getSections();
                for (UnitTopicBean section : sections) {
                    for (TKItem item : section.getItems()) {
                        if (topicId.equals(String.valueOf(item.getId()))) {
                            return item.getName();
                        }
                    }
                }
            } else {
                for (Exam exam : chapter.getExams()) {
                    for (Test test : exam.getTests()) {
                        if (topicId.equals(String.valueOf(test.getId()))) {
                            return test.getName();
                        }
                    }
                }

            }
        } catch (Exception e) {
            // The message is only logged, and control falls through to the empty-string result.
            Log.e("sdasda", "------1231233333->" + e.getMessage());
        }
        return "";
    }

    /**
     * Only hands off to ExamModePerformer, which mirrors saveRecord on the practice side.
     */
    @Override
    public void updateRecord(Context context, int testId, String topicId, String answer) {
        ExamModePerformer.startTopicPage(context, testId, topicId, answer);
    }

    /**
     * Reads the EXAM-type stored info for topicId and copies six fields into a TopicRecord.
     * Returns null when nothing is stored, so callers must check for null.
     */
    @Override
    public TopicRecord queryLastRecord(Context context, String topicId, @Nullable String date) {
        EverstarDatabaseHelper dbHelper = EverstarDatabaseHelper.getInstance(context);
        DoTopicInfo doTopicInfo = dbHelper.getDoTopicInfoStore().query(topicId, DoTopicInfoSerializeType.EXAM, date);
        TopicRecord record = null;
        if (doTopicInfo != null) {
            record = new TopicRecord();
            record.setScore(doTopicInfo.getScore());
            record.setElapsedTime(doTopicInfo.getElapsedTime());
            record.setEndTime(doTopicInfo.getEndTime());
            record.setExtraData(doTopicInfo.getExtraData());
            record.setHasSubmit(doTopicInfo.isHasSubmit());
            record.setPosition(doTopicInfo.getPosition());
        }
        return record;
    }

    /**
     * level is a 0-based chapter index here, unlike getNote. Because units are added one at a
     * time, an exception partway through returns the units built before it rather than an empty
     * list.
     */
    @Override
    public List<TopicUnit> listTopics(Context context, String topicId, int level, String productType) {
        List<TopicUnit> topicUnitList = new ArrayList<>();

        try {
            ChapterManager chapterManager = ChapterManager.getInstance(context.getApplicationContext());
            Chapter targetChapter = chapterManager.getChapters().get(level);
            if (level == 0) {
                for (UnitTopicBean topic : targetChapter.getSections()) {
                    TopicUnit unit = new TopicUnit();
                    List<TopicUnit.TopicChapter2> topicChapters = new ArrayList<>();
                    for (TKItem item : topic.getItems()) {
                        TopicUnit.TopicChapter2 topicChapter = new TopicUnit.TopicChapter2();
                        topicChapter.setId(item.getId());
                        // Each item costs one count query and one record query, so the cost grows
                        // with the number of items.
                        topicChapter.setTotal(getCount(context, item.getId()));
                        topicChapter.setName(item.getName());
                        topicChapter.setParentId(item.getParentId());
                        topicChapter.setParentName(item.getParentName());
                        // The practice record is looked up by topicId, with the item id passed as
                        // the third (date) argument.
                        topicChapter.setDoTopicInfo(queryTopicRecord(context, topicId, String.valueOf(topicChapter.getId())));
                        topicChapters.add(topicChapter);
                    }

                    unit.setName(topic.getName());
                    unit.setExtName(topic.getExtname());
                    unit.setId(topic.getId());
                    unit.setExtsUrl(topic.getExtsurl());
                    unit.setExtsDesc(topic.getExtsdesc());
                    unit.setSections(topicChapters);
                    unit.setFlag(false);
                    // Requires a non-null productType. A null value throws inside getHushiFlag,
                    // and the catch below ends the loop.
                    unit.setHushiFlag(getHushiFlag(productType));
                    // showType stays null for non-nursing products and is set to the label only
                    // when the flag is 1.
                    String showType = unit.getHushiFlag() == 0 ? null : "示例护考";
                    unit.setShowType(showType);
                    topicUnitList.add(unit);
                }

            } else {
                for (Exam exam : targetChapter.getExams()) {
                    TopicUnit unit = new TopicUnit();
                    TopicUnit.TopicTest2 tt2;
                    List<TopicUnit.TopicTest2> list2 = new ArrayList<>();

                    unit.setName(exam.getName());
                    unit.setFeature(exam.getFeature());
                    unit.setHardness(exam.getHardness());
                    unit.setScore(exam.getScore());

                    for (Test test : exam.getTests()) {
                        tt2 = new TopicUnit.TopicTest2();
                        tt2.setTotal(getCount(context, test.getId()));
                        tt2.setId(test.getId());

                        // Each test gets the EXAM-type record for topicId, with the test id as the
                        // third argument. The record is null when none is stored.
                        TopicRecord topicRecord = queryLastRecord(context, topicId, String.valueOf(test.getId()));
                        tt2.setDoTopicInfo(topicRecord);
                        tt2.setName(test.getName());
                        list2.add(tt2);
                    }

                    unit.setId(exam.getId());
                    unit.setFlag(false);
                    unit.setTests(list2);
                    unit.setExtName(exam.getExtname());
                    unit.setExtsUrl(exam.getExtsurl());
                    unit.setExtsDesc(exam.getExtsdesc());
                    topicUnitList.add(unit);
                }
            }

        } catch (Exception e) {
            AppLogger.e(TAG, "解析题目信息出错->" + e.getMessage());
        }
        return topicUnitList;
    }

    /**
     * Returns null rather than an empty list, so any caller has to check for null.
     */
    @Override
    public List<TopicUnit> listUnits(Context context, String productType) {
        return null;
    }


    // Nursing product types get flag 1, all others 0
    private int getHushiFlag(String productType) {
        // The match is exact and case-sensitive, so "hushilow" gives 0.
        return productType.equals("HUSHILOW") || productType.equals("HUSHIHIGH") || productType.equals("ZHUGUANHUSHI")? 1 : 0;
    }

    /**
     * Works the same way as queryLastRecord but reads the PRACTICE-type record. listTopics uses it
     * for level-0 items.
     */
    @Override
    public TopicRecord queryTopicRecord(Context context, String topicId, @Nullable String date) {
        EverstarDatabaseHelper dbHelper = EverstarDatabaseHelper.getInstance(context);
        DoTopicInfo doTopicInfo = dbHelper.getDoTopicInfoStore().query(topicId, DoTopicInfoSerializeType.PRACTICE, date);
        TopicRecord record = null;
        if (doTopicInfo != null) {
            record = new TopicRecord();
            record.setScore(doTopicInfo.getScore());
            record.setElapsedTime(doTopicInfo.getElapsedTime());
            record.setEndTime(doTopicInfo.getEndTime());
            record.setExtraData(doTopicInfo.getExtraData());
            record.setHasSubmit(doTopicInfo.isHasSubmit());
            record.setPosition(doTopicInfo.getPosition());
        }
        return record;
    }

    @Override
    public String getTitle(Context context, String productType) {
        String api = buildPriceUrl(productType);
        // NetFirst asks the network first. The returned string is whatever NetUtil gives back for
        // the price URL.
        return NetUtil.getInstance(context).requestString(NetUtil.CacheType.NetFirst, api);
    }



    /**
     * Appends the label to the query string exactly as given.
     */
    public static String buildPriceUrl(String priceLable) {
        return "http://www.examprep.example/app/price.do?productType=" + priceLable;
    }
}
