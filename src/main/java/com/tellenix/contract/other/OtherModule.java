package com.tellenix.contract.other;

import androidx.annotation.i0;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.d;

/**
 * 杂项功能封装
 * */
public interface OtherModule extends d {
    /**
     * Returns a fragment built from the given key; the caller decides where to show it.
     */
    Fragment getJoinQQGroupFragment(@i0  String key);
    Fragment getChatWithServiceDialog();

}
