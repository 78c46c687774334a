/*
 * Service contract, looked up through ARouter as an IProvider, that hands out ready-made
 * fragments; the group-join fragment requires a non-null key.
 */
package com.tellenix.contract.other;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 杂项功能封装
 * */
public interface OtherModule extends IProvider {
    Fragment getJoinQQGroupFragment(@NonNull  String key);
    Fragment getChatWithServiceDialog();

}
