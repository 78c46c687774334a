/*
 * Hosts the product selection layout and blocks back navigation until a product has been chosen.
 * While none is selected, back shows a tip asking the user to pick an exam subject; otherwise the
 * activity finishes. The route annotation registers it with ARouter under
 * /other/product_selection.
 */
package com.tellenix.ixbebex.other;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

@Route(path = "/other/product_selection",
        extras = 3,
        name = "科目选择")
public class ProductSelectActivity extends BaseActivity {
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
        setContentView(R.layout.activity_product_select);

    }

}
