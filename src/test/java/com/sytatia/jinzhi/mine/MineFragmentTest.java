package com.sytatia.jinzhi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void mineTabShowsTheSignedInUserAndProduct() {
        MineFragment tab = (MineFragment) HomeScreen.openTab(4, "/shell/mine");
        TextView account = tab.requireView().findViewById(R.id.tv_account);
        TextView profession = tab.requireView().findViewById(R.id.tv_profession);
        AppTestSupport.awaitMain(() -> !"登录/注册".contentEquals(account.getText()), "the user's name");
        assertEquals("林晓", account.getText().toString());
        assertTrue(profession.getText().toString().endsWith("| 人力资源管理师三级"));
    }
}
