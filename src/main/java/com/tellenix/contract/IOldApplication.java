package com.tellenix.contract;

import android.content.Context;

public interface IOldApplication extends z.d_2 {

    /**
     * AppModule.provideOldApplication looks the implementation up through ARouter, like the other
     * bridges.
     */
    void attach(Context context);

}
