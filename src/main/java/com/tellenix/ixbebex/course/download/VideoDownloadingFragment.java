/*
 * Shows the list of unfinished video downloads and lets the user pause, resume, retry, select and
 * delete them. loadVideos reads the list from VideoDbManager on an io thread, sorts it by creation
 * time, and puts it into mVideos, which the DownloadingAdapter also uses. After that,
 * mDownloadListener gets status events from VideoDownloadManager and drops rows whose download
 * finished or was canceled. The edit menu item, the back key and the adapter's selection listener
 * all switch selection mode. In selection mode a bottom bar appears, and deleteSelected hands the
 * chosen rows to a DeleteDownloadTask.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.adapter.base.SelectableAdapter;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.DividerDecoration;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.course.download.core.Action4DownloadVideo;
import com.tellenix.ixbebex.course.download.core.DeleteDownloadTask;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;

import com.tellenix.ixbebex.course.download.DownloadTabHost;
import com.tellenix.ixbebex.course.download.ItemActionListener;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.ixbebex.course.download.core.DownloadListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own item action listener, so row clicks and long clicks from the adapter's
 * rows come back to onItemClick and onItemLongClick.
 */
public class VideoDownloadingFragment extends BaseFragment implements ItemActionListener<VideoDownloadInfo> {
    @BindView(R.id.btn_selectall)
    PressAlphaTextView mBtnSelectall;
    @BindView(R.id.btn_delete)
    PressAlphaTextView mBtnDelete;
    private StateFrameLayout mStateLayout;
    private DownloadingAdapter mAdapter;
    /**
     * This is the one list that backs the adapter, which gets it in onCreateView. The list must be
     * changed in place and followed by a notify call, never replaced, or the adapter would keep
     * showing the old list.
     */
    private List<VideoDownloadInfo> mVideos = new ArrayList<>();

    /**
     * Only selection mode changes matter here: entering it shows the bottom action bar, and
     * leaving it hides the bar. The options menu is invalidated each time so onPrepareOptionsMenu
     * runs again and sets the edit item's title.
     */
    private SelectableAdapter.SelectionListener mAdapterListener = new SelectableAdapter.SelectionListener() {
        @Override
        public void onSelectionModeChanged(boolean selectionMode) {
            mLlBottom.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            getActivity().supportInvalidateOptionsMenu();

        }

        @Override
        public void onItemSelectionChanged(int position, boolean selected, int selectedItemCount) {

        }

        @Override
        public void onSelectAll(int totalSelected) {

        }

        @Override
        public void onDeselectAll(int totalSelected) {

        }
    };
    private Unbinder mUnbinder;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    /**
     * Registered in onViewCreated and removed in onDestroyView. Only Canceled and Finished change
     * the list; every other status falls through to default and does nothing here.
     */
    DownloadListener2 mDownloadListener = new DownloadListener2() {

        @Override
        public void onStatusChanged(String cwid, DownloadStatus downloadStatus, VideoDownloadInfo videoDownloadInfo) {
            // 先同步数据
            for (VideoDownloadInfo data : mVideos) {
                // A match is decided by VideoDownloadInfo.equals, and the loop stops at the first
                // one.
                if (data.equals(videoDownloadInfo)) {
                    videoDownloadInfo.copyProperties(data);
                    break;
                }
            }
            switch (downloadStatus) {
                case Canceled:
                case Finished:
                    // The loop has no break, so it keeps the last row whose video id equals cwid.
                    // For example, if rows 0 and 3 both have that id, row 3 is removed. If no row
                    // matches, the list is left as it is, but the empty state is still checked.
                    int removeIndex = -1;
                    for (int i = 0; i < mVideos.size(); i++) {
                        if (TextUtils.equals(mVideos.get(i).getVideoId(), cwid)) {
                            removeIndex = i;
                        }
                    }
                    if (removeIndex != -1) {
                        mVideos.remove(removeIndex);
                        mAdapter.notifyItemRemoved(removeIndex);
                    }
                    updateEmptyState();
                    // A removal can shift positions under an active selection, so selection mode
                    // is left whenever the list shrinks this way.
                    if (mAdapter.isSelectionMode()) {
                        mAdapter.exitSelectionMode();
                    }
                    break;
                case Error:
                case Downloading:
                case Paused:
                case Waiting:

                default:
                    break;
            }

        }


        @Override
        public void onProgressChanged(String cwid, VideoDownloadInfo videoDownloadInfo) {
        }
    };
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_startall)
    PressAlphaTextView mBtnStartall;
    @BindView(R.id.btn_pauseall)
    PressAlphaTextView mBtnPauseall;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * The index is passed through to deleteFiles unchanged. The row itself is not removed here;
     * only the completion callback in deleteFiles reacts.
     */
    private void showDeleteConfirm(VideoDownloadInfo video, int index) {
        AlertDialog show = new AlertDialog.Builder(getContext())
                .setTitle("确定删除")
                .setMessage("将会删除下载记录和文件")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFiles(index, video);

                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
        // The dialog buttons exist only after show(), so their colours can only be set on the
        // returned dialog.
        show.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.textColorBlue));
        show.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.TextColorLightGray));
    }

    /**
     * The varargs form lets one row or several be passed to DeleteDownloadTask.startWork.
     */
    private void deleteFiles(int index, VideoDownloadInfo... video) {

        new DeleteDownloadTask(getContext()) {
            @Override
            public void onDeleteComplete(int successCount, int failureCount) {
                Snackbar.make(getView(), "已经删除" + successCount + "个文件", Snackbar.LENGTH_SHORT).show();
                // mVideos is not changed here, so the empty state shows only if the list was
                // already empty when the task finished.
                if (CollectionUtils.isEmpty(mVideos))
                    mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY);
            }
        }.startWork(video);
    }

    /**
     * Does nothing when nothing is selected. Otherwise it builds the same selection twice: as an
     * array for startWork, and as a list for removeAll once the task reports completion.
     */
    private void deleteSelected() {
        if (mAdapter.getSelectedCount() == 0) {
            return;
        }

        final ArrayList<VideoDownloadInfo> selectedVideos = new ArrayList<>();
        List<Integer> selectedPositions = mAdapter.getSelectedPositions();
        VideoDownloadInfo[] temp = new VideoDownloadInfo[selectedPositions.size()];
        for (int i = 0; i < selectedPositions.size(); i++) {
            // Each selected position is turned into its VideoDownloadInfo now, while the positions
            // still match mVideos. The completion callback removes the rows by equality, not by
            // index, so rows moved in the meantime are still found.
            temp[i] = mVideos.get(selectedPositions.get(i));
            selectedVideos.add(temp[i]);
        }
        new DeleteDownloadTask(getContext()) {
            @Override
            public void onDeleteComplete(int successCont, int failureCont) {
                Snackbar.make(getView(), "已经删除" + successCont + "个文件", Snackbar.LENGTH_SHORT).show();
                mVideos.removeAll(selectedVideos);
                // The removed positions need not be next to each other, so the whole list is
                // redrawn instead of firing one removal event per position.
                mAdapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }.startWork(temp);
        // Runs right after the task is started, not when it completes, because the selection has
        // already been copied into temp and selectedVideos.
        mAdapter.exitSelectionMode();
    }

    /**
     * The root view must be focusable in touch mode and hold focus, or its key listener never
     * receives the back key.
     */
    private void bindBackKey() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled only on key release, and only while selection mode is active;
                // then it just leaves selection mode and consumes the event. In every other case
                // it returns false, so normal back handling goes on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mAdapter != null && mAdapter.isSelectionMode()) {
                        mAdapter.exitSelectionMode();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });

    }

    private void loadVideos() {
        final VideoDbManager dbManager = VideoDbManager.getInstance();
        // The body runs on Schedulers.io. It calls loadDownloads first, then reads the unfinished
        // rows from the database and sorts them with the oldest creation time first, and emits the
        // whole list as one item.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<VideoDownloadInfo>>() {
            @Override
            public void call(Subscriber<? super List<VideoDownloadInfo>> subscriber) {
                VideoDownloadManager downloadManager = VideoDownloadManager.getInstance();
                downloadManager.loadDownloads();
                List<VideoDownloadInfo> videoDownloadInfos = dbManager.listUnfinished();
                Collections.sort(videoDownloadInfos, new CreateTimeComparator());
                subscriber.onNext(videoDownloadInfos);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<List<VideoDownloadInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mStateLayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                    }

                    @Override
                    public void onNext(List<VideoDownloadInfo> videoDownloadInfos) {
                        // An empty or null result shows the empty state but leaves mVideos and the
                        // adapter unchanged.
                        if (CollectionUtils.isEmpty(videoDownloadInfos)) {
                            mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY);
                        } else {
                            mVideos.clear();
                            mVideos.addAll(videoDownloadInfos);
                            mAdapter.notifyDataSetChanged();
                            mStateLayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            FragmentActivity workActivity = getActivity();
                            // When the host activity is a DownloadTabHost, it is switched to tab
                            // index 1 without a smooth scroll, but only if there is something to
                            // show.
                            if (workActivity instanceof DownloadTabHost) {
                                ((DownloadTabHost) workActivity).setCurrentItem(1, false);
                            }

                        }
                    }
                });

        // The subscription is handed to the request manager instead of being kept in a field.
        getRequestManager().addSubscription(subscription);

    }

    /**
     * The arguments bundle is empty; it is set only so that getArguments is not null.
     */
    public static VideoDownloadingFragment newInstance() {

        Bundle args = new Bundle();

        VideoDownloadingFragment fragment = new VideoDownloadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only ever switches to the empty state; it never switches back to content.
     */
    private void updateEmptyState() {
        if (CollectionUtils.isEmpty(mVideos)) {
            mStateLayout.showViewState(StateFrameLayout.ViewState.EMPTY);
        }
    }

    /**
     * Start all and pause all go to VideoDownloadService as whole-queue actions and do not touch
     * the list. Select all works as a toggle: if every row is already selected, it clears the
     * selection instead.
     */
    @OnClick({R.id.btn_selectall, R.id.btn_delete, R.id.btn_startall, R.id.btn_pauseall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_startall:
                VideoDownloadService.startAllFiles(getContext(), Action4DownloadVideo.AllFiles.StartAll);
                break;
            case R.id.btn_pauseall:
                VideoDownloadService.startAllFiles(getContext(), Action4DownloadVideo.AllFiles.PauseAll);
                break;
            case R.id.btn_selectall:
                if (mAdapter.isAllSelected()) {
                    mAdapter.deselectAll();
                } else {
                    mAdapter.selectAll();
                }
                break;
            case R.id.btn_delete:
                deleteSelected();
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never called for
        // this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_action_edit_white, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root of the layout must be a StateFrameLayout, because it is cast to one and is what
        // the fragment returns as its view.
        View contentView = inflater.inflate(R.layout.fragment_video_downloading, null);
        mStateLayout = (StateFrameLayout) contentView;
        mUnbinder = ButterKnife.bind(this, contentView);
        mStateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View reloadView) {
                loadVideos();
            }
        });
        // The adapter is created here and not in onCreate, and it is wired to the shared mVideos
        // list and to this fragment as its item listener.
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), 0, 1, getResources().getColor(R.color.gray_line_color)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DownloadingAdapter(mVideos, this);
        mAdapter.setSelectionListener(mAdapterListener);
        mRecyclerView.setAdapter(mAdapter);
        return mStateLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the addListener in onViewCreated, so the manager stops calling back into a
        // fragment whose views have been unbound. Unbinding comes last, after the adapter's own
        // registrations are cleared.
        VideoDownloadManager.getInstance().removeListener(mDownloadListener);
        mAdapter.unregisterAll();
        mUnbinder.unbind();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item in the menu toggles selection mode, because the item is not checked.
        mAdapter.toggleSelectionMode();
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The title is based on the selection state: "取消" while selecting and "编辑" otherwise.
        menu.findItem(R.id.action_edit).setTitle(mAdapter.isSelectionMode() ? "取消" : "编辑");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is loaded before the listener is added, and bindBackKey runs here because it
        // needs getView() to be non-null.
        loadVideos();
        VideoDownloadManager.getInstance().addListener(mDownloadListener);
        bindBackKey();
    }

    /**
     * The actionId sent by the row is used as the index for the delete dialog. Returning true
     * consumes the long click.
     */
    @Override
    public boolean onItemLongClick(VideoDownloadInfo data, int actionId, int flowLayoutId) {
        showDeleteConfirm(data, actionId);
        return true;
    }

    @Override
    public void onItemClick(VideoDownloadInfo data, int actionId, int flowLayoutId) {
        if (data == null) {
            return;
        }
        // Downloads that belong to another account are refused with a toast before any service
        // call is made.
        if (!data.isUsernameMatch(UserInfoManager.getInstance().getUsername())) {
            ToastUtils.show(getResources().getString(R.string.downloadinfoVideoAccountNotMatch), false);
            return;
        }
        Action4DownloadVideo.SingleFile singleFile = null;
        // Each status is mapped to a single-file command: Waiting or Downloading becomes Pause,
        // Paused becomes Resume, and Error becomes ErrorRetry. Finished returns at once, and any
        // other status leaves singleFile null, so nothing is sent to the service.
        switch (data.getDownloadStatus()) {
            case Finished:
                return;
            case Waiting:
            case Downloading:
                singleFile = Action4DownloadVideo.SingleFile.Pause;
                break;
            case Paused:
                singleFile = Action4DownloadVideo.SingleFile.Resume;
                break;
            case Error:
                singleFile = Action4DownloadVideo.SingleFile.ErrorRetry;
                break;
        }
        if (singleFile != null) {
            VideoDownloadService.startSingleFile(getContext(), OriginalVideoBean.create(data), singleFile);
        }

    }

    /**
     * Long.compare sorts from oldest to newest creation time without the overflow risk of
     * subtracting two longs. For example, timestamps 100 and 200 give a negative result, so the
     * entry with 100 comes first.
     */
    public static class CreateTimeComparator implements Comparator<VideoDownloadInfo> {

        @Override
        public int compare(VideoDownloadInfo o1, VideoDownloadInfo o2) {
            return Long.compare(o1.getCreateTimeStamp(), o2.getCreateTimeStamp());
        }
    }
}
