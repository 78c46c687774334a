package com.tellenix.contract;

import a.l0_2;

import android.content.Context;

public interface IESUriHandler extends z.d_2 {

    /**
     * Same value as IPageNavigator.SCHEME, so the two must stay in step.
     */
    String SCHEME = "everstar";

    boolean start(@l0_2 Context context, @l0_2 String uri);
}
