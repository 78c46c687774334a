/*
 * Fills CommentDetailActivity.feedId from the launching intent's "feed_id" string extra. If the
 * extra is missing, the field stays null and only an error is logged, so the activity's own
 * not-null check is what stops it.
 */
package com.tellenix.page.comment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentDetailActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentDetailActivity substitute = (CommentDetailActivity)target;
    substitute.feedId = substitute.getIntent().getStringExtra("feed_id");
    if (null == substitute.feedId){
      Log.e("ARouter::", "The field 'feedId' is null, in class '" + CommentDetailActivity.class.getName() + "!");
    }
  }
}
