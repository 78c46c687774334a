/*
 * Shows a screen of exam-product buttons and labels each tagged TextView in the layout with the
 * product at the same index. It highlights the button whose type code matches the app's current
 * product. Tapping a button switches the app to that product through the product manager and
 * closes the screen once the switch succeeds; choosing the already-active product does nothing.
 * The back key and close button only leave once some product has been selected.
 */
package com.sytatia.jinzhi.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.func.products.ChangeProductTask;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.sytatia.jinzhi.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import timber.log.Timber;

/**
 * Registered as a router destination so other modules can open this screen by path rather than by
 * class.
 */
@Route(path = "/jinzhi/product_selection", name = "科目选择", extras = 3)
public class ProductSelectActivity extends AppCompatActivity {

    private static final String TAG = "ProductSelectActivity";

    private final List<ProductBean> products = ProductBean.ALL_PRODUCTS;

    /**
     * Compares type codes so a tap on the current product skips the switch. Otherwise it builds an
     * AppProduct from the bean and lets the manager switch, finishing only on success, so a failed
     * switch leaves the user on this screen.
     */
    private void selectProduct(ProductBean productBean) {
        Timber.tag(TAG).i("开始进行科目转换%s", productBean);

        ProductProvider appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        if (!TextUtils.equals(productBean.productType, appInfoBridge.getProductInfo().getProductType())) {
            AppProductManager appProductManager = AppProductManager.getInstance(this);
            AppProduct appProduct = new AppProduct(productBean.productType, productBean.productName);
            // The bean's numeric id travels as the server port of the new product.
            appProduct.setProductServerPort(productBean.productId);
            appProductManager.switchProduct(this, appProduct, new ChangeProductTask.ResultCallback() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /** Recursively collects the TextViews below {@code group} whose tag equals {@code tagValue}. */
    @NonNull
    private List<TextView> findTextViewsByTag(ViewGroup group, String tagValue) {
        List<TextView> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);

            // Containers are searched recursively and never collected themselves, so the result
            // holds leaf views in depth-first layout order. onCreate relies on that order to pair
            // views with the product list.
            if (view instanceof ViewGroup) {
                list.addAll(findTextViewsByTag((ViewGroup) view, tagValue));
            } else {
                // Only leaves that are TextViews with a text tag exactly equal to tagValue are
                // kept; untagged or differently tagged views are skipped.
                if (view.getTag() instanceof CharSequence && TextUtils.equals((CharSequence) view.getTag(), tagValue)) {
                    if (view instanceof TextView) {
                        list.add((TextView) view);
                    }
                }
            }
        }
        return list;
    }

    private void setupStatusBar() {
        {
            Window window = getWindow();
            // The status bar colour set below only takes effect when the window draws the system
            // bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
    }

    private void onProductClicked(ProductBean productBean, View view) {
        selectProduct(productBean);
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    private void onTechTestClicked(View view) {
        selectProduct(new ProductBean(30069, "技术测试", "TECH_TEST", "技术测试"));
    }

    @Override
    public void onBackPressed() {
        // Blocks leaving while no product has been chosen yet, showing a toast instead of closing.
        if (!AppComponent.obtain(this).getAppInfoBridge().hadSelectedProduct()) {
            ToastUtil.showToast(this, "请选择您的考试科目");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sh_product_select_activity);
        // Binding runs after setContentView because it needs the inflated views to exist.
        ButterKnife.bind(this);
        setupStatusBar();
        List<TextView> textViewList = findTextViewsByTag((ViewGroup) findViewById(R.id.ll_group), "p");

        // Index i of products is paired with index i of the tagged views. If the layout has fewer
        // such views than products, get throws IndexOutOfBoundsException; extra views keep their
        // layout text.
        for (int i = 0; i < products.size(); i++) {
            final ProductBean productBean = products.get(i);
            final TextView textView = textViewList.get(i);
            textView.setText(productBean.shortName);
            boolean isSelected = TextUtils.equals(
                    productBean.productType,
                    AppComponent.obtain(this).getAppInfoBridge().getProductInfo().getProductType()
            );
            textView.setSelected(isSelected);
            // The lambda captures this iteration's bean, so each button switches to its own
            // product.
            textView.setOnClickListener((v) -> onProductClicked(productBean, v));
        }

        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClicked);
        View techTestButton = findViewById(R.id.tech_test_button);
        // The tech-test button starts hidden; its handler switches to a fixed test product with id
        // 30069.
        techTestButton.setVisibility(View.GONE);
        techTestButton.setOnClickListener(this::onTechTestClicked);
    }
}
