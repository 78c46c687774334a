/*
 * Copies the "id" and "product_url" intent extras into the activity's courseId and productUrl
 * fields. It logs an error for each extra that is missing, but it still leaves the field null and
 * carries on.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseShoppingGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched from ARouter on each inject call; neither field below needs it, since both are plain
    // strings.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseShoppingGuideActivity substitute = (CourseShoppingGuideActivity)target;
    // A null result means the "id" extra is absent.
    substitute.courseId = substitute.getIntent().getStringExtra("id");
    if (null == substitute.courseId) {
      Log.e("ARouter::", "The field 'priceId' is null, in class '" + CourseShoppingGuideActivity.class.getName() + "!");
    }
    // Same lookup for the H5 page address; launch() never sets this extra, so injection after
    // launch() always logs here.
    substitute.productUrl = substitute.getIntent().getStringExtra("product_url");
    if (null == substitute.productUrl) {
      Log.e("ARouter::", "The field 'productUrl' is null, in class '" + CourseShoppingGuideActivity.class.getName() + "!");
    }
  }
}
