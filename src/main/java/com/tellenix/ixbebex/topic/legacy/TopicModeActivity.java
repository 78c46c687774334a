/*
 * Acts as a routed entrance that shows no screen of its own: after ARouter fills the chapter and
 * mode fields from the intent, onCreate starts either the exam or the practice topic page with the
 * chapter id, chapter name and unit name, then finishes itself.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.topic.modes.ExamModePerformer;
import com.tellenix.ixbebex.topic.modes.PracticeModePerformer;

/**
 * 题目作答模式的入口类，用于快速启动对应的做题页面。
 *
 */
@Route(path = "/topic/entrance", name = "做题页面入口")
public class TopicModeActivity extends BaseActivity {

    @Autowired(desc = "章节id", name = "chapter_id", required = true)
    int chapterId;

    @Autowired(desc = "章节名称", name = "chapter_name", required = true)
    String chapterName;

    /*
    章节所属的单元的名称
     */
    @Autowired(desc = "单元名称", name = "unit_name", required = true)
    String unitName;

    @Autowired(desc = "是否是测试模式", name = "topic_mode", required = true)
    int topicMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the mode check below, since it is what sets topicMode and the
        // chapter fields.
        ARouter.getInstance().inject(this);

        // Only a topicMode equal to EXAM's local id selects exam mode; any other value falls back
        // to practice.
        final TopicAnswerSerializeType topicAnswerSerializeType = topicMode == TopicAnswerSerializeType.EXAM.getLocalId() ?
                TopicAnswerSerializeType.EXAM : TopicAnswerSerializeType.PRACTICE;
        if (topicAnswerSerializeType == TopicAnswerSerializeType.EXAM) {
            ExamModePerformer.startTopicPage(this, chapterId, chapterName, unitName);
        } else {
            PracticeModePerformer.startTopicPage(this, chapterId, chapterName, unitName);
        }
        finish();
    }
}
