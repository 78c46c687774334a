/*
 * Base fragment giving subclasses ViewModels scoped to itself, to another fragment or to its
 * activity, each added as an observer of this fragment's lifecycle. It creates a loading tip
 * dialog on attach and owns a TaskCanceller, and cancels both when the view is destroyed.
 */
package com.tellenix.ui.fragment.base;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.net.TaskCanceller;
import com.tellenix.ui.TipDialogHelper;

public class BaseFragment extends Fragment {

    private TipDialogHelper loadingDialog;
    private TaskCanceller requestManager = new TaskCanceller();

    public TaskCanceller getRequestManager() {
        return requestManager;
    }

    private <T extends BaseViewModel> T bindLifecycle(T frameworkViewModel) {
        // The ViewModel store may belong to another owner, but the lifecycle observed is always
        // this fragment's.
        getLifecycle().addObserver(frameworkViewModel);
        return frameworkViewModel;
    }

    protected <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        return bindLifecycle(ViewModelProviders.of(this).get(clazz));
    }

    protected <T extends BaseViewModel> T getViewModelFor(Fragment fragment, Class<T> clazz) {
        return bindLifecycle(ViewModelProviders.of(fragment).get(clazz));
    }


    /**
     * 获取与所在Activity共享的ViewModel
     */
    protected <T extends BaseViewModel> T getActivityViewModel(Class<T> clazz) {
        return bindLifecycle(ViewModelProviders.of(requireActivity()).get(clazz));
    }

    public void showLoading(String loadingMessage) {
        // Needs onAttach to have run, since that is where loadingDialog is created.
        loadingDialog.showTip(loadingMessage);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loadingDialog = new TipDialogHelper(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingDialog.cancel();
        // The same TaskCanceller is kept, so a recreated view reuses it after this cancellation.
        requestManager.cancelAll();
    }

}
