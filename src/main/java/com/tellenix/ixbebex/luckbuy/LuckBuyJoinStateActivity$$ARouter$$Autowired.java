/*
 * Fills the route fields of LuckBuyJoinStateActivity from its launch intent. When the "id" or
 * "stateId" extra is absent, the field keeps its current value. orderId becomes null when
 * "orderId" is absent, and that case is only logged as an error.
 */
package com.tellenix.ixbebex.luckbuy;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LuckBuyJoinStateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LuckBuyJoinStateActivity substitute = (LuckBuyJoinStateActivity)target;
    // The "id" extra feeds stageNo, and "stateId" feeds the field of the same name.
    substitute.stageNo = substitute.getIntent().getIntExtra("id", substitute.stageNo);
    substitute.stateId = substitute.getIntent().getIntExtra("stateId", substitute.stateId);
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");

    if (null == substitute.orderId) {
      Log.e("ARouter::", "The field 'mOrderId' is null, in class '" + LuckBuyJoinStateActivity.class.getName() + "!");
    }
  }
}
