/*
 * Exposes the "other" module through ARouter at "/other/other_module". It hands out two dialog
 * fragments: the customer-service chat dialog and the QQ-group join dialog built for the given
 * group name.
 */
package com.tellenix.ixbebex.other;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.other.OtherModule;
import com.tellenix.ui.dialog.ChatWithServiceDialog;

@Route(path = "/other/other_module")
public class OtherModuleImpl implements OtherModule
{
    @Override
    public void init(Context context)
    {

    }

    @Override
    public Fragment getChatWithServiceDialog()
    {
        return ChatWithServiceDialog.newInstance();
    }

    @Override
    public Fragment getJoinQQGroupFragment(String qqGroupName)
    {
        return QQJoinDialog.newInstance(qqGroupName);
    }
}
