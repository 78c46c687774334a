/*
 * Fills a TopicModeActivity's routed fields from its launching intent. The two int fields read
 * their extras with the field's current value as default, so a missing extra leaves them
 * unchanged, while the two string fields become null when absent and an error is logged for each.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicModeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a TopicModeActivity, otherwise this cast throws ClassCastException.
        TopicModeActivity substitute = (TopicModeActivity)target;
        substitute.chapterId = substitute.getIntent().getIntExtra("chapter_id", substitute.chapterId);
        substitute.chapterName = substitute.getIntent().getStringExtra("chapter_name");
        if (null == substitute.chapterName) {
            Log.e("ARouter::", "The field 'chapterName' is null, in class '" + TopicModeActivity.class.getName() + "!");
        }

        substitute.unitName = substitute.getIntent().getStringExtra("unit_name");
        if (null == substitute.unitName) {
            Log.e("ARouter::", "The field 'unitName' is null, in class '" + TopicModeActivity.class.getName() + "!");
        }

        substitute.topicMode = substitute.getIntent().getIntExtra("topic_mode", substitute.topicMode);
    }
}
