/*
 * Two-pane open class screen: the left list shows classes and the right list shows the chapters of
 * the selected class. onCreate binds the views and wires the listeners. It then asks
 * OpenClassViewModel to load the data and the saved positions before observing its LiveData. The
 * data observer caches the OpenClassBean and the position observer stores the left and right
 * indexes. Whichever of the two arrives second redraws both lists through onDataLoaded and
 * restoreSelection. A left click swaps the chapter list in place, and a right click opens
 * VideoClassActivity for that chapter.
 */
package com.tellenix.ixbebex.course.openclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.openclass.OpenClassBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;
import com.sytatia.escode.R;

@Route(path = "/course/open_class", extras = 1, name = "公开课")
public class OpenClassActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.left_recyclerView)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView mRightRecyclerView;

    final LeftClassAdapter leftAdapter = new LeftClassAdapter();
    final RightChapterAdapter rightAdapter = new RightChapterAdapter();
    private IPageNavigator pageNavigator;
    private OpenClassViewModel viewModel;
    /**
     * Right and left indexes come from selectedPosition. Both start at 0, so if data arrives
     * before positions, the first class and its first chapter are shown.
     */
    private int rightPosition;
    /**
     * Holds the latest OpenClassBean from the view model, so position changes and left clicks can
     * rebuild the chapter list without loading again.
     */
    private volatile OpenClassBean openClassData;
    private int leftPosition;
    private IAppInfoBridge appInfoBridge;

    private void observeViewModel() {
        viewModel.openClassData.observe(this, new Observer<OpenClassBean>() {
            @Override
            public void onChanged(OpenClassBean openClassBean) {
                openClassData = openClassBean;
                onDataLoaded(openClassBean);
            }
        });
        viewModel.viewState.observe(this, new Observer<Pair<StateFrameLayout.ViewState, String>>() {
            @Override
            public void onChanged(Pair<StateFrameLayout.ViewState, String> viewStateStringPair) {
                // An empty message shows the plain state; otherwise the message text is passed to
                // the state layout as well.
                if (TextUtils.isEmpty(viewStateStringPair.second)) {
                    mStateLayout.showViewState(viewStateStringPair.first);
                } else {
                    mStateLayout.showViewState(viewStateStringPair.first, viewStateStringPair.second.toString(), null);
                }
            }
        });
        viewModel.selectedPosition.observe(this, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> integerIntegerPair) {
                leftPosition = integerIntegerPair.first;
                rightPosition = integerIntegerPair.second;
                // If the data has not arrived yet, the data observer renders later using these
                // stored indexes.
                if (openClassData != null) {
                    onDataLoaded(openClassData);
                }
            }
        });
    }

    private void onDataLoaded(OpenClassBean classBean) {
        mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
        leftAdapter.setNewData(classBean.classes);
        // The chapter list is picked by the classId of the class at leftPosition; for example,
        // leftPosition 2 gives the chapters of classes.get(2).
        rightAdapter.setNewData(classBean.getRightListFromLeft(classBean.classes.get(leftPosition).classId));
        restoreSelection();
    }

    private void restoreSelection() {
        // Scrolling and highlighting use the stored indexes, so these must fall within the lists
        // just set.
        mLeftRecyclerView.scrollToPosition(leftPosition);
        mRightRecyclerView.scrollToPosition(rightPosition);
        OpenClassBean.ClassBean classesBean = leftAdapter.getData().get(leftPosition);
        leftAdapter.setSelected(leftPosition);
        mRightRecyclerView.setVisibility(View.VISIBLE);
        rightAdapter.setSelected(rightPosition);
    }

    private void initView() {
        mToolBar.inflateMenu(R.menu.course_menu_download);
        mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // A click on any menu item, whatever its id, opens the downloaded videos page.
                pageNavigator.start_videoDownloaded(OpenClassActivity.this);
                return true;
            }
        });

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // A reload after an error asks the view model for data again, and the result comes
                // back through the openClassData observer.
                viewModel.loadData(false);
            }
        });
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLeftRecyclerView.setAdapter(leftAdapter);
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRightRecyclerView.setAdapter(rightAdapter);

        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OpenClassBean.ClassBean classesBean = leftAdapter.getData().get(position);
                leftAdapter.setSelected(position);
                // The old chapter highlight is dropped before the new chapter list is set. Only
                // adapter state changes here; leftPosition and rightPosition keep their values.
                rightAdapter.clearSelection();
                rightAdapter.setNewData(openClassData.getRightListFromLeft(openClassData.classes.get(position).classId));
            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OpenClassBean.ClassBean.ChaptersBean chaptersBean = rightAdapter.getData().get(position);
                // Opens the chapter's video page, passing the class and chapter ids as strings,
                // and then marks that row selected.
                VideoClassActivity.start(OpenClassActivity.this, String.valueOf(chaptersBean.classId), String.valueOf(chaptersBean.chapterId), 1);
                rightAdapter.setSelected(position);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openclass);
        ButterKnife.bind(this);
        pageNavigator = AppComponent.obtain(this).getPageNavigator();
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        initView();
        viewModel = ViewModelProviders.of(this).get(OpenClassViewModel.class);
        // The view model receives its API service, app info bridge and video database here, before
        // any load call.
        viewModel.init(ApiClient.getService(), appInfoBridge, VideoDbManager.getInstance(this));
        viewModel.loadData(false);
        viewModel.loadPosition();
        // The observers are attached after the loads start. LiveData still gives its latest value
        // to a new observer once the activity is active, so early results are not lost.
        observeViewModel();
    }

}
