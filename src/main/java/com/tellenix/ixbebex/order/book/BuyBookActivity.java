/*
 * Hosts the book purchase screen reached through the ARouter path "/ixbebex_order/buy_book".
 * onCreate injects the book id, paints a black status bar, inflates a container layout and adds a
 * BuyBookFragment to it only when one is not already there.
 */
package com.tellenix.ixbebex.order.book;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

import org.apache.commons.lang3.Validate;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(extras = 3, name = "", path = "/ixbebex_order/buy_book")
public class BuyBookActivity extends BaseActivity {

    @Autowired(desc = "", name = "id", required = true)
    String bookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the fragment below is built, because the fragment takes
        // bookId.
        ARouter.getInstance().inject(this);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        // Throws Validate's NullPointerException when the application exposes no AppComponent
        // under that class name; the returned component is not kept.
        Validate.notNull((AppComponent) getApplication().getSystemService(AppComponent.class.getName()));
        setContentView(R.layout.buy_book_activity);
        // After recreation the fragment manager restores the earlier "book" fragment, and this tag
        // check keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("book") == null) {
            // A missing id becomes "" here, so the fragment's Validate.notNull on its "product_id"
            // argument still passes.
            final BuyBookFragment fragment = BuyBookFragment.newInstance(org.apache.commons.lang3.ObjectUtils.defaultIfNull(bookId, ""));
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "book").commitNowAllowingStateLoss();
        }
    }
}
