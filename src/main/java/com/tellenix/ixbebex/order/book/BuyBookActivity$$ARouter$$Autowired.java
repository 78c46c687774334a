/*
 * Fills BuyBookActivity.bookId from the "id" string extra of the intent that started the activity,
 * and runs when ARouter.getInstance().inject is called on that activity. A missing extra only
 * writes an error log line; the field stays null and nothing is thrown.
 */
package com.tellenix.ixbebex.order.book;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 *  Injects the route parameters of {@link BuyBookActivity}.
 */
public class BuyBookActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyBookActivity substitute = (BuyBookActivity)target;
    // getIntent() is read here, so injection has to happen once the activity has its intent, as in
    // onCreate.
    substitute.bookId = substitute.getIntent().getStringExtra("id");
    if (null == substitute.bookId) {
      Log.e("ARouter::", "The field 'id' is null, in class '" +
          BuyBookActivity.class.getName() + "!");
    }
  }
}
