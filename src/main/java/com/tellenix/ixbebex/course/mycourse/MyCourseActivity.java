/*
 * Shows the user's purchased courses as two lists, with classes on the left and the chapters of
 * the selected class on the right, and preselects the most recently watched chapter. loadCourses
 * first asks appInfoBridge for the last video record, then gets the course list through
 * CourseLoader, which can reuse the last response. bindVideoPlayInfo then attaches local play
 * records and sets classIndex and chapterIndex, and the subscriber renders the empty state or the
 * content on the main thread. Every Rx subscription goes into one SubscriptionList, which
 * onDestroy cancels.
 */
package com.tellenix.ixbebex.course.mycourse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ICourseDataManager;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.api.CourseService;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.model.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;
import com.sytatia.escode.R;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.SubscriptionList;
import rx.schedulers.Schedulers;

@Route(path = "/course/my", name = "我的课程", extras = 1)
public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.rl_course_download)
    RelativeLayout mRlCourseDownload;
    @BindView(R.id.rl_order_details)
    RelativeLayout mRlOrderDetails;
    @BindView(R.id.state_layout)
    StateFrameLayout mStateLayout;
    @BindView(R.id.left_recyclerView)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView mRightRecyclerView;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    @BindView(R.id.tv_tip_msg)
    TextView tvTipMsg;


    /**
     * Resolved from AppComponent in onCreate before initView and loadCourses run, since both use
     * it at once.
     */
    IPageNavigator pageNavigator;
    IAppInfoBridge appInfoBridge;


    /**
     * Collects everything passed to addSubscription so onDestroy can cancel all of them with one
     * call.
     */
    SubscriptionList subscriptions = new SubscriptionList();

    final ClassListAdapter classAdapter = new ClassListAdapter();
    final ChapterListAdapter chapterAdapter = new ChapterListAdapter();

    /**
     * Set by onNext of the load chain, then read by onCompleted, showCourses and the class click
     * handler.
     */
    private MyCourseBean courseBean;

    /**
     * Index into courseBean.classes of the class holding the last watched video; reset to 0 at the
     * start of each load and changed only by bindVideoPlayInfo.
     */
    private int classIndex;
    /**
     * Index of the last watched chapter within the chapters of the class at classIndex.
     */
    private int chapterIndex;
    CourseLoader loader;
    /**
     * Stored inside the flatMap before the course list is requested, so bindVideoPlayInfo can
     * compare its video id with each chapter's videos.
     */
    private ICourseDataManager.IVideoRecorderInfo videoRecorderInfo;

    /**
     * Returns its argument so a call can be wrapped around an expression that builds a
     * subscription.
     */
    private Subscription addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
        return subscription;
    }

    // Attaches the last local play record to each chapter and locates the most recently watched chapter
    private void bindVideoPlayInfo(MyCourseBean myCourseBean) {
        // A non-200 code or no classes leaves the bean unannotated, and classIndex and
        // chapterIndex stay at 0.
        if (CollectionUtils.isEmpty(myCourseBean.classes) || !myCourseBean.code.equals("200"))
            return;
        for (int i = 0; myCourseBean.classes != null && i < myCourseBean.classes.size(); i++) {
            List<MyCourseBean.ClassBean.ChaptersBean> chapters = myCourseBean.classes.get(i).chapters;
            for (int j = 0; chapters != null && j < chapters.size(); j++) {
                MyCourseBean.ClassBean.ChaptersBean chaptersBean = myCourseBean.classes.get(i).chapters.get(j);
                // Copies the parent classId onto the chapter so the chapter click handler can open
                // VideoClassActivity with both ids.
                chaptersBean.classId = myCourseBean.classes.get(i).classId;
                // Cleared first because a cached load passes the same bean object through here
                // again, and a flag from an earlier pass must not stay set.
                chaptersBean.isLast = false;
                VideoDBManager videoDBManager = VideoDBManager.getInstance(this);
                VideoPlayInfoBean videoPalyInfo = videoDBManager.queryLastVideoPalyInfoByChapterId(String.valueOf(chaptersBean.chapterId));
                chaptersBean.videoPlayInfoBean = videoPalyInfo;
                if (videoPalyInfo != null) {
                    List<MyCourseBean.ClassBean.ChaptersBean.VideosBean> videos = chaptersBean.videos;
                    for (int k = 0; videos != null && k < videos.size(); k++) {
                        MyCourseBean.ClassBean.ChaptersBean.VideosBean videosBean = chaptersBean.videos.get(k);
                        // currentRecordIndex is 1-based: a match at k = 2 stores 3. If several
                        // videos match, the last one wins.
                        if (videoPalyInfo.getVideoId().equals(videosBean.polyvId)) {
                            chaptersBean.currentRecordIndex = k + 1;
                        }
                        // This runs only when the chapter also has a local play record, so the
                        // last watched chapter is found only if the database knows it. For a video
                        // in class 1, chapter 3, the result is classIndex = 1 and chapterIndex =
                        // 3.
                        if (videoRecorderInfo != null && videoRecorderInfo.getVideoId().equals(chaptersBean.videos.get(k).polyvId)) {
                            classIndex = i;
                            chapterIndex = j;
                            chaptersBean.isLast = true;
                        }
                    }
                }
            }
        }

    }

    /**
     * Holds one cached response, not keyed by product type or user, and overwrites it on every
     * network result. It is volatile because the doOnNext write and the read in load may happen on
     * different threads.
     */
    static class CourseLoader {
        private volatile MyCourseBean cachedBean;
        final CourseService service;

        CourseLoader(CourseService service) {
            this.service = service;
        }

        // Returns the cached result when useCache is set and one exists, otherwise fetches and caches it
        public Observable<MyCourseBean> load(boolean useCache, String productType, String username) {
            // With useCache false, or before the first response, it always goes to the network and
            // refreshes the cache.
            if (useCache && cachedBean != null) {
                return Observable.just(cachedBean);
            }

            return service.queryMyCourses(productType, username).doOnNext(new Action1<MyCourseBean>() {
                @Override
                public void call(MyCourseBean myCourseBean) {
                    // The cache is written before downstream operators see the bean, so a later
                    // cached load returns this exact object.
                    cachedBean = myCourseBean;
                }
            });
        }
    }

    /**
     * useCache is false for the first load and for the reload button, and true when play records
     * change.
     */
    private void loadCourses(boolean useCache) {
        mStateLayout.showViewState(StateFrameLayout.ViewState.LOADING);

        // Reset so a load that finds no last watched video selects the first class and first
        // chapter.
        classIndex = 0;
        chapterIndex = 0;

        // Order of steps: fetch the last record, then load the courses with it, then annotate them
        // with play info, then deliver to the subscriber on the main thread.
        addSubscription(appInfoBridge.queryLastVideoRecordInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ICourseDataManager.IVideoRecorderInfo, Observable<MyCourseBean>>() {
                    @Override
                    public Observable<MyCourseBean> call(ICourseDataManager.IVideoRecorderInfo iVideoRecorderInfo) {
                        videoRecorderInfo = iVideoRecorderInfo;

                        return loader.load(useCache, appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername());
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<MyCourseBean>() {
                    @Override
                    public void call(MyCourseBean myCourseBean) {
                        bindVideoPlayInfo(myCourseBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyCourseBean>() {
                    @Override
                    public void onCompleted() {
                        // Rendering waits for completion. An empty class list or a code other than
                        // 200 shows the empty state with a message, and anything else is
                        // displayed.
                        if (CollectionUtils.isEmpty(courseBean.classes) || !courseBean.code.equals("200")) {

                            mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, "您还没有购买任何课程", null);
                        } else {
                            showCourses(courseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the chain shows the network error state. Its reload
                        // listener retries with a fresh fetch.
                        mStateLayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onNext(MyCourseBean myCourseBean) {
                        // Only stores the bean; onCompleted decides what to show.
                        courseBean = myCourseBean;
                    }
                })

        );

    }

    /**
     * Fills the left list with all classes and the right list with the chapters of the class at
     * classIndex, then applies the saved selection.
     */
    private void showCourses(MyCourseBean bean) {
        mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
        classAdapter.setNewData(bean.classes);
        chapterAdapter.setNewData(courseBean.getRightListFromLeft(courseBean.classes.get(classIndex).classId));
        refreshSelection();
    }

    /**
     * Scrolls both lists to the saved indices and highlights the class. An inactive class, one
     * whose status is false, hides the chapter list and shows the tip with the class message or a
     * default text, and no chapter is selected.
     */
    private void refreshSelection() {
        mLeftRecyclerView.scrollToPosition(classIndex);
        mRightRecyclerView.scrollToPosition(chapterIndex);

        MyCourseBean.ClassBean classBean = classAdapter.getData().get(classIndex);//课程的状态
        classAdapter.setSelectedPosition(classIndex);

        if (classBean.status) {
            mRightRecyclerView.setVisibility(View.VISIBLE);
            mRlTips.setVisibility(View.GONE);
            chapterAdapter.setSelectedPosition(chapterIndex);
        } else {
            mRightRecyclerView.setVisibility(View.GONE);
            mRlTips.setVisibility(View.VISIBLE);
            tvTipMsg.setText(TextUtils.isEmpty(classBean.msg) ? "课程过期或已被停用，如有疑问请联系客服" : classBean.msg);
        }
    }

    private void initView() {

        // Any item in this menu opens the downloaded videos page.
        mToolBar.inflateMenu(R.menu.course_menu_download);
        mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                pageNavigator.start_videoDownloaded(MyCourseActivity.this);
                return true;
            }
        });
        // A non-empty set of changed ids reloads from the cache, so play info is bound again
        // without a network request.
        addSubscription(appInfoBridge.obVideoRecorderUnitChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Collection<String>>() {
                            @Override
                            public void call(Collection<String> strings) {
                                if (CollectionUtils.isNotEmpty(strings)) {
                                    System.out.println("$id 视频播放记录发生了变化".replace("$id", StringUtils.join(strings, ",")));
                                    loadCourses(true);
                                }

                            }
                        }
                ));

        // The error state's reload always fetches fresh data.
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadCourses(false);
            }
        });
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classAdapter.bindToRecyclerView(mLeftRecyclerView);
        chapterAdapter.bindToRecyclerView(mRightRecyclerView);

        // Repeats the status check from refreshSelection for the tapped class, clears the old
        // chapter highlight, then lists that class's chapters from courseBean.
        classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCourseBean.ClassBean classBean = classAdapter.getData().get(position);
                if (classBean.status) {
                    mRightRecyclerView.setVisibility(View.VISIBLE);
                    mRlTips.setVisibility(View.GONE);
                } else {
                    mRightRecyclerView.setVisibility(View.GONE);
                    mRlTips.setVisibility(View.VISIBLE);
                    tvTipMsg.setText(TextUtils.isEmpty(classBean.msg) ? "课程过期或已被停用，如有疑问请联系客服" : classBean.msg);
                }
                classAdapter.setSelectedPosition(position);

                chapterAdapter.clearSelection();

                chapterAdapter.setNewData(courseBean.getRightListFromLeft(courseBean.classes.get(position).classId));

            }
        });

        chapterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the classId that bindVideoPlayInfo copied onto the chapter. The last
                // argument passed is 0.
                MyCourseBean.ClassBean.ChaptersBean chaptersBean = chapterAdapter.getData().get(position);
                VideoClassActivity.start(MyCourseActivity.this, String.valueOf(chaptersBean.classId), String.valueOf(chaptersBean.chapterId), 0);
                chapterAdapter.setSelectedPosition(position);
            }
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        // Both dependencies are needed before initView, which subscribes to appInfoBridge right
        // away.
        pageNavigator = AppComponent.obtain(this).getPageNavigator();
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCourseActivity.this.onBackPressed();
            }
        });
        // Created before loadCourses, which calls loader.load.
        loader = new CourseLoader(ApiClient.getService());
        initView();
        loadCourses(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the loads and the record-change listener so no callback touches views after the
        // activity is destroyed.
        subscriptions.unsubscribe();
    }


    /**
     * Same action as the toolbar download menu item.
     */
    @OnClick(R.id.rl_course_download)
    public void onMRlCourseDownloadClick() {
        pageNavigator.start_videoDownloaded(this);
    }

    @OnClick(R.id.rl_order_details)
    public void onMRlOrderDetailsClick() {
        pageNavigator.startBookOrder(this);
    }

    /**
     * The tips view is visible only for an inactive class, so this opens a customer service chat
     * about it.
     */
    @OnClick(R.id.rl_tips)
    public void onRlTipsClick() {
        ChatWithServiceDialog.newInstance().show(getSupportFragmentManager());
    }

}
