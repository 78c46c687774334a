/*
 * Builds a pull-to-refresh page: the subclass content inside a SwipyRefreshLayout, an optional
 * header above it, and a hidden empty view stacked on top. Each load is a LoadTask run on one
 * background thread. It calls the first, refresh or more loader while holding the fragment's
 * monitor, maps the result to success or error, and posts start and finish UI work to the main
 * thread. A view generation counter, raised in onDestroyView, makes posted work from tasks created
 * for an earlier view do nothing.
 */
package com.tellenix.ui.fragment.base;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tellenix.ui.view.MySwipyRefreshLayout;
import com.tellenix.util.LogUtils;
import com.sytatia.escode.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SwipeRefreshFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * A single worker, so loads run one at a time in submission order. After shutdown in
     * onDestroy, further execute calls are rejected.
     */
    private final ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 is MATCH_PARENT for both sides. These params are shared by the refresh layout, the
     * content and the empty view.
     */
    public ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(-1, -1);
    public SwipyRefreshLayout swipeRefreshLayout;
    /**
     * 加载失败时是否显示空白页面
     */
    public boolean showEmptyOnError = true;
    /**
     * 是否首次进入就加载数据，默认为true
     * 如果此项为true ，则{@link #loadFirstData()} 在 {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} 中调用，
     * 如果此项为false，则直接等待 {@link #startFirstLoad()} 主动去加载
     */
    public boolean firstLoadEnabled = true;
    TextView emptyTextView;
    /**
     * Set by a task as it starts and cleared by onDestroyView, so a task still loading when the
     * view is destroyed posts no finish work.
     */
    private volatile boolean isLoading;
    /**
     * Captured by each LoadTask when it is constructed, and compared on the main thread before its
     * UI work runs.
     */
    private volatile int viewGeneration;
    private View contentView;
    private View emptyView;

    protected void startFirstLoad() {
        executor.execute(new LoadTask(LoadingType.FirstLoading));
    }

    /**
     * 加上该页面的视图内容
     */
    public abstract View createContentView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onFirstLoadSuccess();

    protected abstract void onLoadMoreSuccess();

    protected abstract void onRefreshSuccess();

    public abstract Object loadFirstData();

    public abstract Object loadMoreData();

    public abstract Object loadRefreshData();


    /**
     * 显示在刷新区域上方的视图，返回null则不显示
     */
    public View getHeaderView() {
        return null;
    }

    /**
     * 返回空视图时需要显示的文字
     */
    public abstract CharSequence getEmptyMessage();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.info("onCreateView", "执行了" + getClass().getName());
        // Only top pulls are enabled here, so the BOTTOM case in onRefresh needs the direction
        // changed first.
        swipeRefreshLayout = new MySwipyRefreshLayout(container.getContext());
        swipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipeRefreshLayout.setDistanceToTriggerSync(100);
        swipeRefreshLayout.setOnRefreshListener(this);
        contentView = createContentView(inflate, container, savedInstanceState);
        swipeRefreshLayout.addView(contentView, contentParams);
        // Inflated without a parent; its size comes from contentParams when it is added to the
        // frame below.
        emptyView = inflate.inflate(R.layout.page_empty_swipe_refresh_fragment, null);
        emptyTextView = (TextView) emptyView.findViewById(R.id.tv_error);
        emptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry shows the spinner at once and reruns the first load.
                swipeRefreshLayout.setRefreshing(true);
                executor.execute(new LoadTask(LoadingType.FirstLoading));
            }
        });
        emptyView.setVisibility(View.GONE);
        FrameLayout fl = new FrameLayout(container.getContext());

        // getHeaderView is called up to four times, so an override must return the same instance
        // on every call.
        if (getHeaderView() == null) {
            fl.addView(swipeRefreshLayout, contentParams);
        } else {

            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Uses the header's own layout params if it has any, else full width and wrap-content
            // height (-2).
            linearLayout.addView(getHeaderView(), getHeaderView().getLayoutParams() == null ? new ViewGroup.LayoutParams(-1, -2) : getHeaderView().getLayoutParams());
            linearLayout.addView(swipeRefreshLayout, new ViewGroup.LayoutParams(-1, -1));

            fl.addView(linearLayout);
        }
        // Added after the content so it draws above it when made visible.
        fl.addView(emptyView, contentParams);
        fl.setBackgroundResource(android.R.color.white);
        if (firstLoadEnabled) {
            executor.execute(new LoadTask(LoadingType.FirstLoading));
        }
        return fl;
    }

    @Override
    public void onDestroyView() {
        // Clearing isLoading and bumping the generation stop a task that is still running from
        // touching this view. Removing callbacks drops its start and finish work and delayed
        // spinner updates that are already posted.
        isLoading = false;
        viewGeneration++;
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        switch (direction) {
            case TOP:
                //刷新
                executor.execute(new LoadTask(LoadingType.Refreshing));
                break;
            case BOTTOM:
                //加载下一页
                executor.execute(new LoadTask(LoadingType.LoadingMore));
                break;
        }
    }

    enum LoadingType {
        /**
         * 第一次加载
         */
        FirstLoading,
        /**
         * 刷新
         */
        Refreshing,
        /**
         * 上拉加载更多
         */
        LoadingMore,
    }

    /**
     * Only Success and Error are produced, by toPageStatus or as the default; the other values are
     * never set by this class.
     */
    enum PageStatus {
        Success,
        Error,
        Loading,
        Refreshing,
        /**
         * 以及是最后一页，再往后没有数据
         */
        NoMore,
        /**
         * 以及是最新一页，不需要再刷新了
         */
        IsNewest,
    }

    class LoadTask implements Runnable {

        private LoadingType loadingType = LoadingType.FirstLoading;
        /**
         * Read when the task is constructed, so a task keeps the generation of the view it was
         * queued for.
         */
        private final int generation = viewGeneration;

        public LoadTask(LoadingType loadingType) {
            this.loadingType = loadingType;
        }

        /**
         * Example: null gives Error, and an empty List or Map gives Error. A List of one item, an
         * empty Set or any other object gives Success.
         */
        public PageStatus toPageStatus(Object o) {
            PageStatus pageStatus = PageStatus.Error;
            if (o != null) {
                pageStatus = PageStatus.Success;
                if (o instanceof List) {
                    if (((List) o).size() == 0) {
                        pageStatus = PageStatus.Error;
                    }
                }
                if (o instanceof Map) {
                    if (((Map) o).size() == 0) {
                        pageStatus = PageStatus.Error;
                    }
                }
            }
            return pageStatus;
        }

        protected PageStatus loadData(LoadingType type) {

            if (type == null) {
                throw new IllegalArgumentException("PageLoadingAsyncTask params can not be null");
            }
            PageStatus pageStatus = PageStatus.Error;
            // The loaders run while holding the fragment's monitor, so any other block
            // synchronized on this fragment waits for the load.
            synchronized (SwipeRefreshFragment.this) {

                // Switches on the task's own loadingType; the type argument is only checked for
                // null.
                switch (loadingType) {
                    case FirstLoading:
                        pageStatus = loadFirst();
                        break;
                    case Refreshing:
                        pageStatus = loadRefresh();
                        break;
                    case LoadingMore:
                        pageStatus = loadMore();
                        break;
                    default:
                        break;
                }
                return pageStatus;
            }
        }

        protected PageStatus loadFirst() {
            return toPageStatus(loadFirstData());
        }

        /**
         * 上拉加载更多
         */
        protected PageStatus loadMore() {
            return toPageStatus(loadMoreData());
        }

        protected PageStatus loadRefresh() {
            return toPageStatus(loadRefreshData());
        }


        protected void onLoadFinished(PageStatus pageStatus) {

            // The spinner is turned off 700 ms later, whatever the status.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 700);

            if (loadingType == LoadingType.FirstLoading) {
                switch (pageStatus) {
                    case Error:
                        // With showEmptyOnError false, a failed first load leaves both views as
                        // they were.
                        if (showEmptyOnError) {
                            emptyView.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                            // A null or empty message falls back to a built-in text.
                            emptyTextView.setText(
                                    TextUtils.isEmpty(getEmptyMessage()) ? "还没有内容" : getEmptyMessage());
                        }
                        break;
                    case Success:
                        emptyView.setVisibility(View.GONE);
                        contentView.setVisibility(View.VISIBLE);
                        onFirstLoadSuccess();
                        break;
                    default:
                        break;
                }
            } else if (loadingType == LoadingType.Refreshing) {
                switch (pageStatus) {
                    case Success:
                        onRefreshSuccess();
                        break;
                    default:
                        break;
                }
            } else {
                // Reached only for LoadingMore. As with refresh, a failure here just ends the
                // spinner.
                switch (pageStatus) {
                    case Success:
                        onLoadMoreSuccess();
                        break;
                    default:
                        break;
                }
            }
        }

        protected void onLoadStarted() {
            // Posted with a 20 ms delay, so removeCallbacksAndMessages in onDestroyView can still
            // cancel it.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            }, 20);

        }


        @Override
        public void run() {
            isLoading = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Skips start UI when the view has been destroyed or recreated since the task
                    // was created.
                    if (generation == viewGeneration) {
                        onLoadStarted();
                    }
                }
            });
            // Blocks the worker thread for the whole load. A loader that throws ends run here, so
            // no finish work is posted.
            PageStatus pageStatus = loadData(loadingType);
            // False when onDestroyView ran during the load.
            if (isLoading) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread, since the view may be gone by the time
                        // this posted work runs.
                        if (generation == viewGeneration) {
                            onLoadFinished(pageStatus);
                        }
                    }
                });
            }
            isLoading = false;
        }
    }


}
