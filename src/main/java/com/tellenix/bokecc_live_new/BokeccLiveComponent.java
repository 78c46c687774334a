/*
 * Routed component whose debug-flag setup does nothing and whose init only stores the given
 * Context in a field that nothing in this class reads.
 */
package com.tellenix.bokecc_live_new;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.IBokeccLiveComponent;

@Deprecated
@Route(path = "/bokecc_live_new/service")
public class BokeccLiveComponent implements IBokeccLiveComponent {
    private Context context;

    @Override
    public void initComponent(boolean isDebug) {
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
