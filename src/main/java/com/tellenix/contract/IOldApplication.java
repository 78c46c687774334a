/*
 * ARouter-provided hook that receives a Context through attach.
 */
package com.tellenix.contract;

import android.content.Context;

public interface IOldApplication extends com.alibaba.android.arouter.facade.template.IProvider {

    void attach(Context context);

}
