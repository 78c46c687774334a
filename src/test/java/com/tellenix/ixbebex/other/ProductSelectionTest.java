package com.tellenix.ixbebex.other;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.user.UserTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older subject screen (nothing opens it; started as its code starts it): a pick switches the product. */
@RunWith(RobolectricTestRunner.class)
public class ProductSelectionTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    private static ProductSelectActivity openScreen() {
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        return UserTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), ProductSelectActivity.class));
    }

    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSubjectPickedInTheGridBecomesTheProduct() {
        ProductSelectActivity screen = openScreen();
        withText(screen.getWindow().getDecorView(), "三级健康管理师").performClick();
        await("the switch", screen::isFinishing);

        assertEquals("SANJIJKGLS", AppProductManager.getCurrentProductType());
    }

    @Test
    public void aSubjectFoundBySearchBecomesTheProduct() {
        ProductSelectActivity screen = openScreen();
        screen.findViewById(R.id.tv_more_product).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        SearchProductDialog dialog = (SearchProductDialog) screen.getSupportFragmentManager().findFragmentByTag("SearchProductDialog");
        ((SearchView) dialog.requireView().findViewById(R.id.search_view)).setQuery("建造", true);
        RecyclerView results = dialog.requireView().findViewById(R.id.recyclerview);
        await("the results", () -> results.getChildCount() > 0);
        assertEquals("二级建筑工程建造师(ERJIJIANZHUGC)", ((TextView) results.getChildAt(0).findViewById(R.id.text)).getText().toString());
        results.getChildAt(0).performClick();
        await("the switch", screen::isFinishing);

        assertEquals("ERJIJIANZHUGC", AppProductManager.getCurrentProductType());
    }
}
