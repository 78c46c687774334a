/*
 * Injects ARouter routing arguments into PapersActivity. It reads the short extra page_index from
 * the activity's intent into pageIndex and falls back to the field's current value when the extra
 * is missing. It also looks up the SerializationService first.
 */
package com.tellenix.ixbebex.topic.legacy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PapersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PapersActivity substitute = (PapersActivity)target;
    // Because the field's own value is the default, an absent extra leaves pageIndex at 0.
    substitute.pageIndex = substitute.getIntent().getShortExtra("page_index", substitute.pageIndex);
  }
}
