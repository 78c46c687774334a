/*
 * Base fragment that owns one presenter for its lifetime. The presenter is created in onAttach
 * from the app component, told when the view is created, has its subscriptions cleared when the
 * view is destroyed, and is dropped in onDestroy. Subclasses must keep the super calls, because
 * each later step uses the presenter set in onAttach.
 */
package com.tellenix.contract.mvp;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import com.tellenix.contract.AppComponent;

/**
 * 基础Fragment类
 */

public abstract class BaseViewFragment extends Fragment {

    private BaseFragmentPresenter presenter;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NullChecks.checkNotNull(context.getApplicationContext());
        presenter = createPresenter(AppComponent.obtain(context));
        // A subclass that returns null fails here at attach time, rather than later when the view
        // callbacks use the presenter.
        org.apache.commons.lang3.Validate.notNull(presenter, "presenter is null");
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        presenter.unsubscribeAll();
        super.onDestroyView();
    }

    /**
     * Create the instance which implements {@link BaseFragmentPresenter}.
     *
     * @return BaseFragmentPresenter
     * @see BaseFragmentPresenter
     */

    protected abstract BaseFragmentPresenter createPresenter(
            @NonNull AppComponent appComponent);


    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }
}
