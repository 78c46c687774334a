/*
 * Fills BuyBookFragment.productId from the "product_id" string argument when ARouter injects the
 * fragment. A missing value is only logged; the field stays null and nothing is thrown.
 */
package com.tellenix.ixbebex.order.book;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 *  Injects the route parameters of {@link BuyBookFragment}.
 */
public class BuyBookFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyBookFragment substitute = (BuyBookFragment)target;
    // getArguments() must not be null here; fragments from BuyBookFragment.newInstance always
    // carry an arguments Bundle with this key.
    substitute.productId = substitute.getArguments().getString("product_id");
    if (null == substitute.productId) {
      Log.e("ARouter::", "The field 'productId' is null, in class '" +
          BuyBookFragment.class.getName() + "!");
    }
  }
}
