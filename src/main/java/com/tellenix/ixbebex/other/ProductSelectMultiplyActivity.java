/*
 * Applies the same back-press rule as the single-choice selection screen: until a product is
 * selected, back shows a tip, and after that it finishes. It is registered with ARouter under
 * /other/product_selection_ixbebex_multiply and inflates that route's own layout.
 */
package com.tellenix.ixbebex.other;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.base.BaseActivity;

@Route(path = "/other/product_selection_ixbebex_multiply",
        extras = 3,
        name = "科目选择")
public class ProductSelectMultiplyActivity extends BaseActivity {
    private static final String TAG = "ProductSelectActivity";

    @Override
    public void onBackPressed() {
        if (!AppComponent.obtain(this).getAppInfoBridge().hadSelectedProduct()) {
            showTip("请选择您的考试科目");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_select_ixbebex_multiply);

    }

}
