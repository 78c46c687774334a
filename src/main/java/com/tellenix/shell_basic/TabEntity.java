package com.tellenix.shell_basic;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main screen: its title and icons for the tab bar, the fragment it shows and the
 * path that names it (the fragment's tag).
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    @DrawableRes
    private final int icon;
    @DrawableRes
    private final int iconFocus;
    private final Fragment fragment;
    private final String path;

    public TabEntity(String title, @DrawableRes int icon, @DrawableRes int iconFocus, Fragment fragment, String path) {
        this.title = title;
        this.icon = icon;
        this.iconFocus = iconFocus;
        this.fragment = fragment;
        this.path = path;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return iconFocus;
    }

    @Override
    public int getTabUnselectedIcon() {
        return icon;
    }
}
