/*
 * Base presenter type for the power-up view; subclasses implement loadData, which the fragment
 * calls again when the user reloads.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;

abstract class AbsPowerUpPresenter extends BaseFragmentPresenter<PowerUpView> {


    public AbsPowerUpPresenter(Context context, PowerUpView view) {
        super(context, view);
    }

    abstract void loadData();
}
