/*
 * Copies the extras of the Intent that started an OrderActivity into its fields when ARouter
 * injects it. String extras are read with no default, so a missing key leaves null; productId,
 * productName and privilegeDesc are then logged as errors, while extra is left null with no log.
 * Numeric and boolean extras fall back to the field's current value.
 */
package com.tellenix.ixbebex.order;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an OrderActivity; any other object fails this cast with
        // ClassCastException.
        OrderActivity substitute = (OrderActivity) target;
        substitute.productId = substitute.getIntent().getStringExtra("product_id");
        if (null == substitute.productId){
            Log.e("ARouter::", "The field 'productId' is null, in class '" + OrderActivity.class.getName() + "!");
        }
        substitute.productName = substitute.getIntent().getStringExtra("product_name");
        if (null == substitute.productName){
            Log.e("ARouter::", "The field 'productName' is null, in class '" + OrderActivity.class.getName() + "!");
        }
        // Passing the field as the default keeps its initial value when the key is absent: price
        // stays 0.0, and limitCount keeps its initializer of 1.
        substitute.price = substitute.getIntent().getDoubleExtra("price", substitute.price);
        substitute.orderType = substitute.getIntent().getIntExtra("order_type", substitute.orderType);
        substitute.needAddress = substitute.getIntent().getBooleanExtra("need_address", substitute.needAddress);
        substitute.privilegePrice = substitute.getIntent().getDoubleExtra("privilege_price", substitute.privilegePrice);
        substitute.privilegeDesc = substitute.getIntent().getStringExtra("privilege_desc");
        if (null == substitute.privilegeDesc){
            Log.e("ARouter::", "The field 'privilegeDesc' is null, in class '" + OrderActivity.class.getName() + "!");
        }
        substitute.limitCount = substitute.getIntent().getIntExtra("limit_count", substitute.limitCount);
        substitute.extra = substitute.getIntent().getStringExtra("extra");
    }
}
