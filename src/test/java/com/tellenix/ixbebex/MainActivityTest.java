package com.tellenix.ixbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.sytatia.jinzhi.MainFragment;
import com.sytatia.jinzhi.R;
import com.sytatia.jinzhi.home.HomeFragment;
import com.sytatia.jinzhi.mine.MineFragment;
import com.tellenix.func.home.HomeFragmentService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void homeHostsTheFiveTabsAndTheHomeOnlyHelpers() {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/app/home").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();

        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("HomeFragmentService") instanceof HomeFragmentService);
        assertNotNull(fm.findFragmentByTag("LoginStateObserver"));
        MainFragment main = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MainFragment) {
                main = (MainFragment) f;
            }
        }
        assertNotNull("no /shell/main_fragment", main);

        // the tab bar under the tabs' container (the question-bank tab holds a view with the same id)
        ViewGroup root = (ViewGroup) main.requireView();
        CommonTabLayout tabs = (CommonTabLayout) root.getChildAt(root.getChildCount() - 1);
        assertEquals(R.id.tab_layout, tabs.getId());
        assertEquals(5, tabs.getTabCount());
        assertEquals("题库", tabs.getTitleView(0).getText().toString());
        FragmentManager tabFragments = main.getChildFragmentManager();
        assertTrue(tabFragments.findFragmentByTag("/shell/topicLib") instanceof HomeFragment);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        Fragment mine = tabFragments.findFragmentByTag("/shell/mine");
        assertTrue(mine instanceof MineFragment);
        assertTrue(mine.isVisible());
        assertTrue(tabFragments.findFragmentByTag("/shell/topicLib").isHidden());
    }
}
