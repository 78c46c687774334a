/*
 * Shows the locally downloaded videos in a selectable list, plays them, and deletes their records
 * and files. loadDownloadedVideos reads the download records on an io thread, pairs each with its
 * stored play info, and on the main thread replaces the contents of downloadedVideos, the list
 * handed to the adapter. A click filters that list down to videos still valid for the logged-in
 * user whose file exists, then opens full-screen playback at the clicked item's index among them.
 * Deletions go through DeleteTask and remove rows in its completion callback. A play-info event
 * reloads the whole list, and the download observer prepends each finished download; the observer
 * is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.tellenix.ixbebex.course.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.ChangingFaces;
import com.oblelio.views.ViewStatus;
import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.adapter.selectable.SelectableAdapter;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.DividerDecoration;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.interfaces.VideoDownloadObserver;
import com.tellenix.video.model.DownloadedVideoInfo;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.model.VideoPlayInfoBean;
import com.tellenix.video.util.VideoUtil;
import com.tellenix.ixbebex.course.download.core.DeleteTask;
import com.tellenix.ixbebex.course.download.core.DownloadManager;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.download.ItemActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoDownloadedFragment extends BaseFragment {

    public static final String TAG = "VideoDownloadedFragment";
    /**
     * Root view inflated in onCreateView; it switches between the success, empty and error states,
     * and the bound widgets live inside its success view.
     */
    ChangingFaces changingFaces;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static VideoDownloadedFragment newInstance() {

        Bundle args = new Bundle();

        VideoDownloadedFragment fragment = new VideoDownloadedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_selectall)
    PressAlphaTextView mBtnSelectall;
    @BindView(R.id.btn_delete)
    PressAlphaTextView mBtnDelete;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;
    DownloadedVideoAdapter adapter;
    /**
     * Backing list shared by the adapter, the click handlers, both delete paths and the loaders;
     * the loader and the download observer change it only on the main thread, through observeOn.
     */
    private final List<DownloadedVideoInfo> downloadedVideos = new ArrayList<>();

    /**
     * Row callbacks from DownloadedVideoAdapter: a long press asks to delete the row, and a tap
     * plays it after validation.
     */
    private ItemActionListener itemListener = new ItemActionListener<DownloadedVideoInfo>() {
        @Override
        public boolean onItemLongClick(DownloadedVideoInfo item, int pos, int extraDate) {
            showDeleteConfirm(item.getDownloadInfo() ,pos);
            return true;
        }

        @Override
        public void onItemClick(final DownloadedVideoInfo videoDownloadInfo, final int pos, int extraDate) {
            // The builder's message is a default that each failed check below replaces before
            // calling show; the cancel button only dismisses, and the delete button leads to the
            // same confirmation as a long press.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                    .setMessage("视频文件不存在，请删除下载记录后重新下载")
                    .setPositiveButton(android.R.string.cancel, null)
                    .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showDeleteConfirm(videoDownloadInfo.getDownloadInfo(),pos);
                        }
                    });

            VideoDownloadInfo downloadInfo = videoDownloadInfo.getDownloadInfo();
            // Checks run in a fixed order (download expired, user mismatch, file missing), and the
            // first failure shows its message and stops, so an expired video never reaches the
            // user check.
            if (downloadInfo.isDownloadFileTimeout()) {
                alertDialogBuilder.setMessage("此视频文件下载超过180天，已失效，请删除重新下载。").show();
                return;
            }

            String loginUsername = UserInfoManager.getInstance().getUsername();

            // 判断用户名是否和当前登录的用户名一致
            if (!downloadInfo.isUsernameMatch(loginUsername)) {
                alertDialogBuilder.setMessage("和下载的用户不匹配，无法继续操作,请登录原账户后重试").show();
                return;
            }

            // 判断文件是否存在
            if (!VideoUtil.videoFileExists(VideoUtil.getVideoFileById(videoDownloadInfo.getVideoId()))) {
                alertDialogBuilder.setMessage("视频文件不存在，请删除下载记录后重新下载").show();
                return;
            }

            // Builds the playlist from every row that passes the same three checks. For example,
            // with rows [A expired, B valid, C valid] and C tapped, playerInfos is [B, C] and
            // playIndex is 1.
            ArrayList<IPageNavigator.PlayerInfo> playerInfos = new ArrayList<>();
            int playIndex = 0;
            // 只保留可播放的视频
            for (DownloadedVideoInfo downloadedVideoInfo : downloadedVideos) {
                VideoDownloadInfo itemDownloadInfo = downloadedVideoInfo.getDownloadInfo();
                if (itemDownloadInfo.isDownloadFileTimeout()) {
                    continue;
                }
                // 判断用户名是否和当前登录的用户名一致
                if (!itemDownloadInfo.isUsernameMatch(loginUsername)) {
                    continue;
                }

                if (!VideoUtil.videoFileExists(VideoUtil.getVideoFileById(downloadedVideoInfo.getVideoId()))) {
                    continue;
                }
                // Compares by identity, so playIndex only moves off its default of 0 when the
                // tapped object is the same instance held in downloadedVideos.
                if (downloadedVideoInfo == videoDownloadInfo) {
                    playIndex = playerInfos.size();
                }
                playerInfos.add(new IPageNavigator.PlayerInfo(downloadedVideoInfo.getTitle(),
                                                              downloadedVideoInfo.getVideoId(),
                                                              downloadedVideoInfo.getDownloadInfo().getChapterId()));
            }

            // Reached when no row passes the checks; a toast is shown and the player is not
            // opened.
            if (playerInfos.size() == 0) {
                ToastUtils.showToast("没有可播放的视频", true);
                return;
            }
            AppComponent.obtain(getContext())
                      .getPageNavigator()
                      .startFullScreenVideo(getContext(), playIndex, playerInfos);
        }

        // Asks before deleting; OK runs deleteDownloads for this one record, and cancel does
        // nothing. The button colours are set after show because AlertDialog only returns its
        // buttons once the dialog has been created.
        private void showDeleteConfirm(final VideoDownloadInfo videoDownloadInfo, final int pos) {
            AlertDialog infoDialog = new AlertDialog.Builder(getContext())
                    .setTitle("确定删除")
                    .setMessage("将会删除下载记录和文件")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteDownloads(pos,videoDownloadInfo);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener
                            () {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
            infoDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                      .setTextColor(getResources().getColor(R.color.textColorBlue));
            Button button = infoDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextColor(getResources().getColor(R.color.TextColorLightGray));
        }

        // pos is captured when the dialog opens. The rows matching the deleted video ids are
        // removed when DeleteTask reports completion, whatever result count it reports.
        private void deleteDownloads(int pos,VideoDownloadInfo... downloadInfos){
            // Runs the delete for the given records; the completion callback reports the deleted
            // count in a Snackbar only while the fragment still has a view.
            new DeleteTask(getContext()){
                @Override
                public void onDeleteFinished(int result, int total) {
                    if (getView() != null) {
                        Snackbar.make(getView(), "已经删除" + result + "个文件", Snackbar.LENGTH_SHORT).show();
                    }
                    // For each deleted record, removes the first row with the same video id and
                    // notifies just that index. For example, with ids [a, b, c] and b deleted, row
                    // 1 is removed and notifyItemRemoved(1) runs.
                    for (VideoDownloadInfo info : downloadInfos) {
                        for (int i = 0; i < downloadedVideos.size(); i++) {
                            if (TextUtils.equals(downloadedVideos.get(i).getVideoId(), info.getVideoId())) {
                                downloadedVideos.remove(i);
                                adapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                    }
                    // Switches to the empty view if that removal emptied the list.
                    updateEmptyState();
                }
            }.startWork(downloadInfos);
        }
    };

    /**
     * Only ever moves to the empty view; going back to the content view is left to
     * loadDownloadedVideos.
     */
    private void updateEmptyState() {
        if(CollectionUtils.isEmpty(downloadedVideos)) {
            changingFaces.setViewStatus(ViewStatus.EmptyView);
        }
    }

    /**
     * Deletes every row selected in edit mode; with no selection it returns at once. Selected
     * positions are used directly as indexes into downloadedVideos, so they must match the order
     * the adapter shows.
     */
    private void deleteSelected() {
        if (adapter.getSelectedCount() == 0) {
            return;
        }

        // Holds the selected rows themselves, so they can be removed by equality when the task
        // finishes, whatever positions they hold by then.
        final ArrayList<DownloadedVideoInfo> selectVideos = new ArrayList<>();
        final List<Integer> selects = adapter.getSelectedPositions();
        VideoDownloadInfo[] downi = new VideoDownloadInfo[selects.size()];
        for (int i = 0; i < selects.size(); ++i) {
            DownloadedVideoInfo item = downloadedVideos.get(selects.get(i));
            VideoDownloadInfo downloadInfo = item.getDownloadInfo();
            downi[i] = downloadInfo;
            selectVideos.add(item);
        }

        new DeleteTask(getContext()) {
            @Override
            public void onDeleteFinished(int result, int total) {
                if (getView() != null) {
                    Snackbar.make(getView(), "已经删除" + result + "个文件", Snackbar.LENGTH_SHORT).show();
                }
                // Removes the selected rows and redraws the whole list, since the removed rows
                // need not be contiguous.
                downloadedVideos.removeAll(selectVideos);
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }.startWork(downi);

        // Leaves edit mode right after starting the task, without waiting for onDeleteFinished.
        adapter.exitEditMode();
    }

    /**
     * Delivered on the main thread through EventBus; a null message is ignored, and any other
     * triggers a full reload from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayInfoMessage(VideoPlayInfoMessage videoPlayInfo) {
        if (videoPlayInfo == null) {
            return;
        }
        loadDownloadedVideos();
    }

    /**
     * Of its callbacks only onEditModeChanged acts: it shows the bottom bar in edit mode and
     * invalidates the options menu so onPrepareOptionsMenu swaps the delete icon.
     */
    private SelectableAdapter.SelectionListener selectionListener = new SelectableAdapter.SelectionListener() {
        @Override
        public void onItemClick(int pos) {

        }

        @Override
        public void onItemLongClick(int pos) {

        }

        @Override
        public void onItemCheckChanged(int pos, boolean isChecked, int selectCount) {

        }

        @Override
        public void onEditModeChanged(boolean isEditMode) {
            mLlBottom.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            getActivity().supportInvalidateOptionsMenu();
        }
    };
    /**
     * Flips edit mode through toggleEditMode, so calling it while edit mode is off turns it on.
     */
    public void exitEditMode(){
        adapter.toggleEditMode();
    }

    /**
     * Select-all toggles between selecting every row and none; delete removes the current
     * selection.
     */
    @OnClick({R.id.btn_selectall, R.id.btn_delete})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_selectall) {
            // 全选
            if(adapter.isAllSelected()){
                adapter.deselectAll();
            }else{
                adapter.selectAll();
            }
        } else if (id == R.id.btn_delete) {
            // 删除所有选中的项
            deleteSelected();
        }
    }

    /**
     * Needed so the menu callbacks below are called for this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
    }

    /**
     * Runs after each invalidation and picks the delete icon from the adapter's edit mode;
     * menu_edit must contain action_delete, or findItem returns null here.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_delete);
        item.setIcon(
                adapter.isEditMode()
                ? R.drawable.ic_action_delete_open
                : R.drawable.ic_action_delete_close);
    }

    /**
     * Every menu item toggles edit mode and the event is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        adapter.toggleEditMode();
        return true;
    }

    /**
     * The layout root is a ChangingFaces, and ButterKnife is bound to its success view because the
     * list and bottom bar are found there. The adapter starts with editing disabled, and EventBus
     * registration here is matched by the unregister in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        changingFaces = (ChangingFaces) inflater.inflate(R.layout.fragment_videodownloaded, null);
        View view = changingFaces.getView(ViewStatus.SuccessView);
        unbinder = ButterKnife.bind(this, view);

        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(),
                                                              0,
                                                              1,
                                                              getResources().getColor(
                                                                      R.color.gray_line_color)));
        adapter = new DownloadedVideoAdapter(downloadedVideos, itemListener);
        adapter.setSelectionListener(selectionListener);
        adapter.setEditable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                                                               RecyclerView.VERTICAL,
                                                               false));
        mRecyclerView.setAdapter(adapter);

        EventBus.getDefault().register(this);
        return changingFaces;
    }

    /**
     * Undoes onCreateView and onViewCreated: EventBus and the download observer are unregistered,
     * and unbinding nulls the widget fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        DownloadManager.getInstance().unregisterObserver(downloadObserver);
        unbinder.unbind();
    }

    /**
     * Requests key focus for the back handling, starts the first load, then registers for download
     * status changes.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initKeyListener();
        loadDownloadedVideos();
        //用来监听下载状态
        DownloadManager.getInstance().registerObserver(downloadObserver);
    }

    /**
     * Only the Finished status is handled; progress updates are ignored.
     */
    VideoDownloadObserver downloadObserver = new VideoDownloadObserver() {
        @Override
        public void onStatusChange(String videoId, final DownloadStatus downloadStatus, final VideoDownloadInfo downloadInfo) {

            if (downloadStatus != DownloadStatus.Finished) {
                return;
            }
            // 列表为空时重新加载全部数据
            if(TextUtils.equals(changingFaces.getCurrentViewStatus(), ViewStatus.EmptyView.name())){
                loadDownloadedVideos();
            }else{
                // Edit mode is left before the insert.
                final SelectableAdapter adapter = VideoDownloadedFragment.this.adapter;
                if (adapter != null) {
                    if(adapter.isEditMode()){
                        VideoDownloadedFragment.this.adapter.exitEditMode();
                    }
                    // The play info is looked up by video id alone on an io thread, and the new
                    // row is inserted at index 0 on the main thread. The map builds from the
                    // captured downloadInfo, which is the same object the source emits.
                    rx.Observable.create(new rx.Observable.OnSubscribe<VideoDownloadInfo>() {
                        @Override
                        public void call(Subscriber<? super VideoDownloadInfo> subscriber) {
                            subscriber.onNext(downloadInfo);
                        }
                    }).map(new Func1<VideoDownloadInfo, DownloadedVideoInfo>() {
                        @Override
                        public DownloadedVideoInfo call(VideoDownloadInfo videoDownloadInfo) {
                            DownloadedVideoInfo downloadedVideoInfo = new DownloadedVideoInfo(downloadInfo);
                            downloadedVideoInfo.setVideoPlayInfoBean(VideoDBManager.getInstance()
                                    .queryVideoPlayInfo(downloadInfo
                                            .getVideoId()));
                            return downloadedVideoInfo;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DownloadedVideoInfo>() {
                        @Override
                        public void call(DownloadedVideoInfo downloadedVideoInfo) {
                            // 新下载完成的视频放在第一位置
                            int position = 0;
                            downloadedVideos.add(position, downloadedVideoInfo);
                            VideoDownloadedFragment.this.adapter.notifyItemInserted(position);
                        }
                    });
                }
            }
        }

        @Override
        public void onProgressChange(String videoId, VideoDownloadInfo downloadInfo) {
        }
    };

    /**
     * The root view is made focusable and given focus so it receives key events. Releasing back
     * while in edit mode leaves edit mode and consumes the key; otherwise false lets back reach
     * the activity.
     */
    private void initKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    SelectableAdapter currentAdapter = VideoDownloadedFragment.this.adapter;
                    if (currentAdapter != null && currentAdapter.isEditMode()) {
                        currentAdapter.exitEditMode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void loadDownloadedVideos() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<VideoDownloadInfo>>() {
            @Override
            public void call(Subscriber<? super List<VideoDownloadInfo>> subscriber) {
                // Pauses for 300 ms on the io thread before querying the database.
                SystemClock.sleep(300);
                List<VideoDownloadInfo> infos = VideoDBManager.getInstance().getDownloadInfos("-1");
                // Sorts by the natural ordering of VideoDownloadInfo, which sets the order shown
                // in the list.
                Collections.sort(infos);
                subscriber.onNext(infos);
                subscriber.onCompleted();
            }
        }).concatMap(new Func1<List<VideoDownloadInfo>, Observable<VideoDownloadInfo>>() {
            @Override
            public Observable<VideoDownloadInfo> call(List<VideoDownloadInfo> videoDownloadInfos) {
                return Observable.from(videoDownloadInfos);
            }
        }).map(new Func1<VideoDownloadInfo, DownloadedVideoInfo>() {
            @Override
            public DownloadedVideoInfo call(VideoDownloadInfo videoDownloadInfo) {
                // Unlike the download observer, this lookup passes both the chapter id and the
                // video id.
                VideoPlayInfoBean videoPlayInfoBean = VideoDBManager.getInstance()
                        .queryVideoPlayInfo(videoDownloadInfo.getChapterId(),
                                videoDownloadInfo.getVideoId());
                DownloadedVideoInfo videoInfo = new DownloadedVideoInfo(videoDownloadInfo);
                videoInfo.setVideoPlayInfoBean(videoPlayInfoBean);
                return videoInfo;
            }
        }).subscribeOn(Schedulers.io()).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<DownloadedVideoInfo>() {
            // Rows are collected per load and swapped in only on completion, so the visible list
            // is never half-filled.
            private List<DownloadedVideoInfo> items = new ArrayList<>();

            @Override
            public void onNext(DownloadedVideoInfo downloadedVideoInfo) {
                items.add(downloadedVideoInfo);
            }

            @Override
            public void onCompleted() {
                // With no records the empty view is shown and downloadedVideos is left as it was.
                if (CollectionUtils.isEmpty(items)) {
                    changingFaces.showEmptyView();
                } else {
                    changingFaces.showContentView();
                    downloadedVideos.clear();
                    downloadedVideos.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                changingFaces.showErrorView();
                if (e != null) {
                    ToastUtils.showToast(e.getMessage(), false);
                }
            }
        });
        // Kept in the BaseFragment's subscription collection.
        getSubscriptions().add(subscription);
    }

}
