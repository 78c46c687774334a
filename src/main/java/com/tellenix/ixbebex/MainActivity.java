package com.tellenix.ixbebex;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.FragmentClasses;
import com.tellenix.contract.FragmentLoader;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.LoginStateObserver;

import app.util.DebugMenu;

/**
 * 首页: hosts the main fragment (/shell/main_fragment, the five tabs) and attaches what runs only
 * while the home is open: the home's headless logic (resource version and login checks), the
 * logged-in-elsewhere observer and, in debug builds, the debug menu.
 */
@Route(path = "/app/home", extras = 1)
@FragmentClasses(classNames = "com.tellenix.func.home.HomeFragmentService", tag = "HomeFragmentService")
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings back both fragments itself.
        if (savedInstanceState == null) {
            Fragment mainFragment = (Fragment) ARouter.getInstance().build("/shell/main_fragment").navigation(this);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, mainFragment)
                    .commit();
            FragmentLoader.load(this);
        }
        LoginStateObserver.registerObserver(this);
        DebugMenu.registerDebugFloat(this);
    }
}
