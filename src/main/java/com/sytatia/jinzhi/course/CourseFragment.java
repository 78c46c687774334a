/*
 * Course screen: tabs of course groups, a load-state layout, pull-to-refresh, and a line showing
 * how many courses were bought. createPresenter builds the Dagger component that injects the
 * presenter and navigator; the presenter then pushes data and states back through the CourseView
 * methods. Every showCourseInfo call makes a new CourseAdapter, attaches it to the pager and tabs,
 * and hides the tabs when the adapter has no pages. Views are bound in onCreateView and released
 * in onDestroyView.
 */
package com.sytatia.jinzhi.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.sytatia.jinzhi.R;
import com.sytatia.jinzhi.R2;

import org.apache.commons.collections4.CollectionUtils;

import javax.inject.Inject;

public class CourseFragment extends BaseViewFragment implements CourseContract.CourseView {

    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.state_layout)
    StateFrameLayout stateFrameLayout;
    @BindView(R2.id.refresh_layout_video)
    ESSwipeRefreshLayout refreshLayout;
    @BindView(R2.id.rl_my_course)
    RelativeLayout mRlMyCourse;
    @BindView(R2.id.tv_course)
    TextView tvCourse;
    /**
     * Null until createPresenter runs the injection.
     */
    @Inject
    CourseContract.AbsCoursePresenter presenter;
    @Inject
    IPageNavigator pageNavigator;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    public static CourseFragment newInstance() {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {
        // Injection has to happen here. Until inject runs, presenter is null and this method
        // would return null.
        DaggerCourseComponent
                .builder()
                .courseModule(new CourseDaggerComponents.CourseModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);

        return presenter;
    }

    @Override
    public void showCourseInfo(final CoursePageInfo coursePageInfo) {
        final CourseAdapter adapter = new CourseAdapter(pageNavigator);
        // Registered before bindPageInfo so that its notifyDataSetChanged reaches this observer.
        // If every group was empty, the count is 0 and the tabs are hidden.
        adapter.registerDataSetObserver(new DataSetObserver() {

            private void updateTabVisibility() {
                tabLayout.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onChanged() {
                super.onChanged();
                updateTabVisibility();
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
                updateTabVisibility();
            }
        });
        viewpager.setAdapter(adapter);
        adapter.bindPageInfo(coursePageInfo);
        // Called after the groups are bound, so the tabs are built from titles that are already
        // filled.
        tabLayout.setViewPager(viewpager);
        CharSequence temp = "";
        // With no bought courses the text stays empty. With 3, it reads 已购买3个课程 and the 3 is shown
        // in red.
        if (CollectionUtils.isNotEmpty(coursePageInfo.vips)) {
            SpannableStringBuilder spb = new SpannableStringBuilder("已购买");
            SpannableString sp = new SpannableString(String.valueOf(coursePageInfo.vips.size()));
            sp.
                    setSpan
                            (new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, sp.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spb.append(sp);
            spb.append("个课程");
            temp = spb;
        }
        tvCourse.setText(temp);
    }

    @Override
    public void showViewState(StateFrameLayout.ViewState viewState) {
        stateFrameLayout.showViewState(viewState);
        // Any final state (content, empty or error) stops the refresh spinner. Only LOADING leaves
        // it running.
        if (viewState != StateFrameLayout.ViewState.LOADING) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showProductName(String productName) {
        tvProductName.setText(productName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.sh_course_fragment, container, false);
        // Binding must come before the listener setup below, which uses the bound fields.
        unbinder = ButterKnife.bind(this, contentView);

        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadCourse();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pager only has an adapter after content has been shown once. Before that, a
                // refresh just stops the spinner; after it, the first tab is selected and a new
                // load starts.
                if (viewpager.getAdapter() != null) {
                    tabLayout.setCurrentTab(0);
                    presenter.loadCourse();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        refreshLayout.bindViewPager(viewpager);
        tvProductName.setOnClickListener(this::onProductNameClick);
        return contentView;
    }

    private void onProductNameClick(View view) {
        pageNavigator.openDownload(requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this, so any later callback that touches them would
        // fail.
        unbinder.unbind();
    }

    /**
     * Wired by the generated binding through a debounced click listener.
     */
    @OnClick(R2.id.rl_my_course)
    public void onMRlMyCourseClick() {
        pageNavigator.openLogin(requireContext());
    }
}
