/*
 * Copies the boolean extra "is_collection_set" from the launching intent into the activity's
 * isCollection field, and also fetches the router's SerializationService.
 */
package com.tellenix.ixbebex.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ShoucangAndBijiActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShoucangAndBijiActivity substitute = (ShoucangAndBijiActivity)target;
        // The field's current value is the default, so an intent without this extra leaves
        // isCollection as it was.
        substitute.isCollection = substitute.getIntent().getBooleanExtra("is_collection_set", substitute.isCollection);
    }
}
