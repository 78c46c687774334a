/*
 * Lists the user's course plans. onAttach takes the activity-scoped CourseOrderViewModel and gives
 * it the API service, username and product type. onCreateView binds the views and wires them to
 * the model, and onViewCreated starts the first load. orderState drives the state layout and the
 * refresh spinner, while orderData passes the base path and plans to CourseOrderAdapter. Pull to
 * refresh and the reload action both call loadOrders again, and tapping a row opens a web page for
 * that plan's price id.
 */
package com.tellenix.ixbebex.order.courseorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

public class CourseOrderFragment extends BaseFragment {

    @BindView(R2.id.state_layout)
    StateFrameLayout mStateFramLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created with the fragment and attached to the recycler view again each time setupViews runs.
     */
    private CourseOrderAdapter adapter = new CourseOrderAdapter();
    @BindView(R2.id.swipe_refresh)
    BaseSwipeRefreshLayout mSwipeRefresh;
    Unbinder unbinder;

    /**
     * Scoped to the activity, so it outlives this fragment's views; set in onAttach, before
     * setupViews uses it.
     */
    private CourseOrderViewModel viewModel;

    /**
     * Uses bound views, so it has to run after ButterKnife.bind, as onCreateView does.
     */
    private void setupViews() {
        mStateFramLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                viewModel.loadOrders();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadOrders();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // LiveData gives a new observer its latest value, so a recreated view shows the last state
        // right away.
        viewModel.orderState.observe(this, new Observer<Pair<StateFrameLayout.ViewState, String>>() {
            @Override
            public void onChanged(@Nullable Pair<StateFrameLayout.ViewState, String> pair) {
                // A null pair or state is ignored; the spinner runs only in LOADING, and CONTENT,
                // EMPTY or NET_ERROR stop it.
                if (pair != null && pair.first != null) {
                    mStateFramLayout.showViewState(pair.first, pair.second, null);
                    mSwipeRefresh.setRefreshing(pair.first == StateFrameLayout.ViewState.LOADING);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list.
                final VideoHomePageBean.VipsBean vipsBean = (VideoHomePageBean.VipsBean) CourseOrderFragment.this.adapter.getData().get(position);
                // The plan's price id is the page id; the two other arguments are passed as null.
                final String id = String.valueOf(vipsBean.getPrice().getId());
                AppComponent.obtain(requireContext())
                        .getPageNavigator()
                        .openWebPage(requireContext(), id, null, null);
            }
        });
        viewModel.orderData.observe(this, new Observer<CourseOrderData>() {
            @Override
            public void onChanged(@Nullable CourseOrderData courseOrderData) {
                // The base path is set before the list, so the new rows bind with it.
                adapter.setBasePath(courseOrderData.basePath);
                adapter.setNewData(courseOrderData.vips);

            }
        });
    }

    /**
     * The arguments Bundle is empty; nothing reads from it.
     */
    public static CourseOrderFragment newInstance() {

        Bundle args = new Bundle();

        CourseOrderFragment fragment = new CourseOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Service and user info are set on every attach, so each load uses the bridge's current
        // username and product type.
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseOrderViewModel.class);
        viewModel.setService(ApiFactory.getApiService());
        IAppInfoBridge appInfoBridge = AppComponent.obtain(requireContext()).getAppInfoBridge();
        viewModel.setUserInfo(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the bind in onCreateView; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every new view sends a fresh request, even if the model already holds data.
        viewModel.loadOrders();
    }
}
