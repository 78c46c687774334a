/*
 * Defers inflating a subclass layout until the fragment is both created and visible to the user.
 * onCreateView returns a full-size FrameLayout holding a ViewStubCompat. Whichever of onCreateView
 * and setUserVisibleHint finds both flags set inflates the stub, hands the real view to
 * onLazyViewInflated, then calls onLazyLoad.
 */
package com.tellenix.ui.fragment;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewStubCompat;

import com.tellenix.ui.fragment.base.BaseFragment;

public abstract class LazyViewFragment extends BaseFragment {

    /**
     * 延迟加载的布局资源，以match_parent的大小填充
     */
    protected abstract int getLayoutResId();

    protected abstract void onLazyViewInflated(View rootView);

    private boolean isViewCreated = false;
    private boolean isVisibleToUser = false;
    /**
     * Never reset, so the stub is inflated and onLazyLoad runs at most once per fragment instance,
     * even when the view is recreated.
     */
    private boolean isLazyLoaded = false;
    /**
     * 存放ViewStub的父容器
     */
    private View contentView;
    private ViewStubCompat stubView;


    @SuppressLint("RestrictedApi")
    private View createStubLayout() {
        FrameLayout layout = new FrameLayout(getContext());
        stubView = new ViewStubCompat(getContext(), null);
        stubView.setLayoutResource(getLayoutResId());
        // -1 is MATCH_PARENT, so the stub, and then the layout inflated in its place, fill the
        // container.
        layout.addView(stubView, new FrameLayout.LayoutParams(-1, -1));
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return layout;
    }

    @SuppressLint("RestrictedApi")
    private void loadLazyView() {
        if (isLazyLoaded) {
            return;
        }
        isLazyLoaded = true;
        View realView = stubView.inflate();
        // The subclass gets its views before onLazyLoad, so loading code can use them.
        onLazyViewInflated(realView);
        onLazyLoad();
    }


    protected void initViews() {

    }

    public void onLazyLoad() {

    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After onDestroyView the same container, with any layout already inflated into it, is
        // returned again rather than rebuilt.
        View contentView = this.contentView;
        isViewCreated = true;
        if (contentView != null) {
            if (isVisibleToUser) {
                loadLazyView();
            }
            return contentView;
        }
        this.contentView = createStubLayout();
        if (isVisibleToUser) {
            loadLazyView();
        }
        return this.contentView;
    }


    @Override
    public void onDestroyView() {
        // Cleared so a visibility change while no view exists does not trigger inflation.
        isViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // 可见且视图已创建时加载，只会加载一次
        if (isVisibleToUser && isViewCreated) {
            loadLazyView();
        }
    }
}
