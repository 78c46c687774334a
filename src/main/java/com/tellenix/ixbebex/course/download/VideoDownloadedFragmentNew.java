/*
 * Shows the finished video downloads for one class id as chapters in an ExpandableListView, and
 * offers an edit mode for selecting and deleting several videos at once. loadData reads the
 * records off the main thread (database query, sort, pairing each with its play record) and hands
 * the list to showChapters. showChapters groups the videos by chapter id and pushes the chapters
 * to the adapter. chapterList and selectedList are shared by every selection method, which keep
 * the isCheck/isShow flags in step with selectedList before refreshBottomBar shows the counts.
 * Reloads come from view creation, the state layout's reload action, RefreshEvent, download status
 * changes and finished batch deletes; those listeners are registered in onCreateView/onViewCreated
 * and removed in onDestroyView.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.course.FullScreenVideoActivity;
import com.tellenix.ixbebex.course.SimpleVideo;
import com.tellenix.ixbebex.course.download.core.DeleteDownloadTask;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedChapter;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;
import com.sytatia.escode.R;

import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.ixbebex.course.event.DeleteFinishedEvent;
import com.tellenix.ixbebex.course.event.RefreshEvent;
import com.tellenix.ixbebex.course.download.core.DownloadListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoDownloadedFragmentNew extends BaseFragment {
    @BindView(R.id.state_layout)
    StateFrameLayout stateFrameLayout;
    @BindView(R.id.expandablelistview)
    ExpandableListView expandableListView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_del)
    TextView tvDelete;

    /**
     * Bundle key written by newInstance and read back in onAttach.
     */
    private static final String ARG_CLASS_ID = "class_id";
    private Unbinder unbinder;
    /**
     * Chapters currently shown; the adapter receives this list, so the group positions the list
     * listeners get are indexes into it.
     */
    List<VideoDownloadedChapter> chapterList = new ArrayList<>();
    /**
     * Videos ticked in edit mode; every add path checks contains first, so entries stay unique by
     * equals.
     */
    List<DownloadedVideoInfo> selectedList = new ArrayList<>();
    private boolean isEditMode;
    private String classId;

    /**
     * Attaching the adapter and expanding group 0 happen only on the first non-empty load; later
     * loads just replace the chapters.
     */
    private volatile boolean firstLoad = true;
    /**
     * Builds one chapter object per video into a HashSet, so entries for the same chapter merge
     * only as far as VideoDownloadedChapter equality allows. The chapters come out in set
     * iteration order, not the sorted order of data, while videos inside a chapter keep data's
     * order.
     */
    private void showChapters(List<DownloadedVideoInfo> data) {


        Set<VideoDownloadedChapter> chapterSet=new HashSet<>();
        for (DownloadedVideoInfo item : data) {
            VideoDownloadedChapter chapter=new VideoDownloadedChapter();
            // A class id of "-1" also overwrites the video's chapter id with "-1", so the
            // id-matching pass below puts it in the 未分类 group.
            if (item.getDownloadInfo().getClassId().equals("-1")) {
                item.getDownloadInfo().setChapterId("-1");
                chapter.setChapterId("-1");
                chapter.setChapterName("未分类");
            }else {
                //VideoDownloadedChapter的创建放这里妥当么？
                chapter.setChapterId(item.getDownloadInfo().getChapterId());
                chapter.setChapterName(item.getDownloadInfo().getChapterName());
            }
            chapterSet.add(chapter);
        }


        // Second pass: each chapter collects every video whose chapter id equals its own, a scan
        // of all videos per chapter.
        for (VideoDownloadedChapter sub : chapterSet) {
            List<DownloadedVideoInfo> videoDownloadInfoList=new ArrayList<>();
            for (DownloadedVideoInfo item : data) {
                if (sub.getChapterId().equals(item.getDownloadInfo().getChapterId())) {
                    videoDownloadInfoList.add(item);
                }
            }

            sub.setVideoDownloadInfoList(videoDownloadInfoList);

        }

        chapterList.clear();
        chapterList.addAll(chapterSet);
        // A reload builds new video objects, so the old selection no longer applies; it is
        // dropped, the checkboxes are shown on the new objects and the bar counts are reset.
        if (isEditMode) {
            selectedList.clear();
            setAllShown(true);
            refreshBottomBar();
        }


        if (CollectionUtils.isEmpty(chapterList)) {
            stateFrameLayout.showEmptyView();
        } else {
            stateFrameLayout.showContentView();

            // chapterList is non-empty in this branch, so group 0 exists when it is expanded.
            if (firstLoad) {
                expandableListView.setAdapter(adapter);
                adapter.setChapters(chapterList);
                firstLoad = false;
                expandableListView.expandGroup(0);
            } else {
                adapter.setChapters(chapterList);
            }
        }

    }

    /**
     * Second confirmation before removing a single download record and its file through
     * deleteVideos.
     */
    private void showDeleteConfirm(final VideoDownloadInfo downloadInfo, final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("是否删除")
                .setMessage("将会删除下载记录和文件")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteVideos(position, downloadInfo);

                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();

        // The buttons are coloured only after show(), because AlertDialog.getButton has no button
        // to return before the dialog is created.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.textColorBlue));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.TextColorLightGray));

    }

    /**
     * Clears the flags, collapses every group, empties the selection, hides the bottom bar and
     * resets its labels; setAllChecked(false) already clears selectedList before the explicit
     * clear.
     */
    private void exitEditMode() {
        isEditMode = false;
        // 隐藏选择框
        setAllShown(false);

        setAllChecked(false);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.collapseGroup(i);
        }

        selectedList.clear();
        rlBottom.setVisibility(View.GONE);
        refreshBottomBar();
    }

    /**
     * Single-video delete path: runs the task and reports the count, but unlike onTvDeleteClick it
     * neither reloads the list nor leaves edit mode here.
     */
    private void deleteVideos(int groupPosition, VideoDownloadInfo... videoInfo) {
        final DeleteDownloadTask deleteDownloadTask = new DeleteDownloadTask(getContext()) {
            @Override
            public void onDeleteComplete(int deleteCount, int videoCount) {
                Snackbar.make(getView(), "已经删除" + deleteCount + "个文件", Snackbar.LENGTH_SHORT)
                        .show();

            }
        };
        deleteDownloadTask.startWork(videoInfo);
    }


    /**
     * 获取同一个集合中的videoInfo的位置
     *
     * @param videoInfo 需要打开的视频
     * @param list      在同一个章节中的已经下载好的视频
     * @return videoInfo对应的list中的位置,找不到时为0
     */
    private int indexOfVideo(DownloadedVideoInfo videoInfo, ArrayList<SimpleVideo> list) {
        // Linear search by video id; for ids [a, b, c] and target b it returns 1. A miss returns
        // 0, so playback starts at the first entry.
        for (int i = 0; i < list.size(); i++) {
            if (videoInfo.getVideoId().equals(list.get(i).getVideoId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Adapter fed by showChapters; the selection methods call notifyDataSetChanged on it after
     * changing flags.
     */
    ChapterListAdapter adapter = new ChapterListAdapter();

    private void setupListeners() {
        // Removes the default expand arrow from every group.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // In edit mode a group tap ticks or unticks the whole chapter, and returning true
                // consumes the tap so the group does not expand or collapse.
                if (isEditMode) {
                    setChapterChecked(groupPosition, !chapterList.get(groupPosition).isCheck());
                    return true;
                }


                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                final DownloadedVideoInfo videoInfo = chapterList.get(groupPosition).getVideoDownloadInfoList().get(childPosition);

                if (isEditMode) {
                    toggleVideoChecked(groupPosition, videoInfo);

                    return false;
                }

                // One builder serves all three refusal cases below: its default message is for a
                // missing file, and its delete button leads to showDeleteConfirm.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext())
                        .setMessage("视频文件不存在，请删除下载记录后重新下载")
                        .setPositiveButton(android.R.string.cancel, null)
                        .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showDeleteConfirm(videoInfo.getDownloadInfo(), childPosition);
                            }
                        });

                // Checks run in order: expired download, account mismatch, then missing file; the
                // first failure shows its message and stops.
                if (videoInfo.getDownloadInfo().isDownloadFileTimeout()) {
                    dialogBuilder.setMessage("此视频文件下载超过180天，已失效，请删除重新下载。").show();
                    return true;
                }


                if (!videoInfo.getDownloadInfo().isUsernameMatch(UserInfoManager.getInstance().getUsername())) {
                    dialogBuilder.setMessage("和下载的用户不匹配，无法继续操作,请登录原账户后重试").show();
                    return true;
                }

                if (!VideoFileUtils.hasValidVideoFile(videoInfo.getVideoId())) {
                    dialogBuilder.show();
                    return true;
                }


                // Builds the playlist from only those videos in the chapter that pass the same
                // three checks.
                List<DownloadedVideoInfo> videoDownloadInfoList = chapterList.get(groupPosition).getVideoDownloadInfoList();
                ArrayList<SimpleVideo> simpleVideoList = new ArrayList<>();
                for (DownloadedVideoInfo downloadedVideoInfo : videoDownloadInfoList) {

                    if (downloadedVideoInfo.getDownloadInfo().isDownloadFileTimeout()) {
                        continue;
                    }

                    if (!downloadedVideoInfo.getDownloadInfo().isUsernameMatch(UserInfoManager.getInstance().getUsername())) {
                        continue;
                    }

                    if (!VideoFileUtils.hasValidVideoFile(downloadedVideoInfo.getVideoId())) {
                        continue;
                    }
                    SimpleVideo simpleVideo = new SimpleVideo(downloadedVideoInfo.getTitle(), downloadedVideoInfo.getVideoId());
                    simpleVideoList.add(simpleVideo);
                }

                if (simpleVideoList.size() == 0) {
                    ToastUtils.showToast("没有可播放的视频", true);
                    return false;
                }

                // The chapter id comes from the chapter's first video, whether or not that video
                // is playable.
                String chapterId = videoDownloadInfoList.get(0).getDownloadInfo().getChapterId();
                // The index is taken in the filtered list, not from childPosition: with children
                // [x expired, y], tapping y gives childPosition 1 but index 0.
                int videoSelectedIndex = indexOfVideo(videoInfo, simpleVideoList);



                FullScreenVideoActivity.launchVideos(getContext(),
                        videoSelectedIndex,
                        chapterId,
                        simpleVideoList
                );




                return true;
            }
        });

        // Expanding a group collapses the others, so only one stays open. In edit mode the first
        // loop pass returns, which keeps the groups expanded by toggleEditMode open.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (adapter != null) {
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (isEditMode) {
                            return;
                        }
                        if (groupPosition != i) {
                            expandableListView.collapseGroup(i);
                        }
                    }
                }
            }
        });
    }


    /**
     * Membership uses DownloadedVideoInfo equality through List.contains.
     */
    private boolean isSelected(DownloadedVideoInfo videoInfo) {
        return selectedList.contains(videoInfo);
    }

    /**
     * Pipeline: after a 300 ms pause, the io thread queries finished downloads for classId, sorts
     * them by VideoDownloadInfo's natural order and emits them one by one. Each record is wrapped
     * with its play record, looked up by video id, and the subscriber collects them on the main
     * thread. The subscription is handed to getRequestManager().
     */
    private void loadData() {

        Subscription subscription = Observable
                .create(new Observable.OnSubscribe<List<VideoDownloadInfo>>() {
                    @Override
                    public void call(Subscriber<? super List<VideoDownloadInfo>> subscriber) {
                        SystemClock.sleep(300);
                        List<VideoDownloadInfo> videoInfos = VideoDbManager.getInstance().listFinishedByClass(classId);
                        Collections.sort(videoInfos);
                        subscriber.onNext(videoInfos);
                        subscriber.onCompleted();
                    }
                }).concatMap(new Func1<List<VideoDownloadInfo>, Observable<VideoDownloadInfo>>() {
                    @Override
                    public Observable<VideoDownloadInfo> call(List<VideoDownloadInfo> videoDownloadInfos) {
                        return Observable.from(videoDownloadInfos);
                    }
                }).map(new Func1<VideoDownloadInfo, DownloadedVideoInfo>() {
                    @Override
                    public DownloadedVideoInfo call(VideoDownloadInfo downloadInfo) {
                        // requireContext throws if the fragment is detached while this runs, which
                        // ends in onError and the error view.
                        VideoPlayInfoBean videoPlayInfoBean = VideoRecordDaoFactory.create(requireContext()).findByVideoId(downloadInfo.getVideoId());
                        DownloadedVideoInfo videoInfo = new DownloadedVideoInfo(downloadInfo);
                        videoInfo.setVideoPlayInfoBean(videoPlayInfoBean);
                        return videoInfo;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<DownloadedVideoInfo>() {
                    // A fresh subscriber, and so a fresh buffer, is made on each loadData call, so
                    // loads never mix results.
                    private List<DownloadedVideoInfo> data = new ArrayList<>();

                    @Override
                    public void onNext(DownloadedVideoInfo downloadedVideoInfo) {
                        data.add(downloadedVideoInfo);
                    }

                    @Override
                    public void onCompleted() {
                        // An empty result skips showChapters and clears the previous chapterList.
                        if (CollectionUtils.isEmpty(data)) {
                            chapterList.clear();
                            // With no videos left there is nothing to select, so edit mode is left
                            // as well.
                            if (isEditMode) {
                                exitEditMode();
                            }
                            stateFrameLayout.showEmptyView();
                        } else {
                            showChapters(data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error view's reload action calls loadData again.
                        stateFrameLayout.showErrorView();
                        if (throwable != null) {
                            ToastUtils.showToast(throwable.getMessage(), false);
                        }
                    }
                });

        getRequestManager().addSubscription(subscription);
    }

    /**
     * Stores the class id in the arguments, where onAttach reads it.
     */
    public static VideoDownloadedFragmentNew newInstance(String classId) {
        Bundle args = new Bundle();
        args.putString(ARG_CLASS_ID, classId);
        VideoDownloadedFragmentNew fragment = new VideoDownloadedFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    // 全选
    private void setAllChecked(boolean checked) {
        // Sets the flags on every chapter and video and adds any missing video to selectedList;
        // unchecking instead clears the whole list after the loop.
        for (VideoDownloadedChapter chapterInfo : chapterList) {
            chapterInfo.setCheck(checked);
            for (DownloadedVideoInfo videoInfo : chapterInfo.getVideoDownloadInfoList()) {
                videoInfo.isCheck = checked;
                if (checked && !selectedList.contains(videoInfo)) {
                    selectedList.add(videoInfo);
                }
            }
        }
        if (!checked) {
            selectedList.clear();
        }

        adapter.notifyDataSetChanged();
    }

    // 显示或隐藏选择框
    private void setAllShown(boolean shown) {
        // Sets the checkbox visibility flags on every chapter and video, then redraws.
        for (VideoDownloadedChapter chapterInfo : chapterList) {
            chapterInfo.setShow(shown);
            for (DownloadedVideoInfo videoInfo : chapterInfo.getVideoDownloadInfoList()) {
                videoInfo.isShow = shown;
            }
        }
        adapter.notifyDataSetChanged();
    }


    // 切换选中的状态
    private void toggleVideoChecked(int groupPosition, DownloadedVideoInfo videoInfo) {
        // Flips the flag and adds or removes the video to match. The chapter is ticked only when
        // all its videos are: with 3 videos and 2 ticked, ticking the third gives 3 == 3.
        videoInfo.isCheck = !videoInfo.isCheck;
        if (videoInfo.isCheck) {
            if (!isSelected(videoInfo)) {
                selectedList.add(videoInfo);
            }
        } else {
            if (isSelected(videoInfo)) {
                selectedList.remove(videoInfo);
            }
        }
        boolean checkAll = getCheckedCountInChapter(groupPosition) == chapterList.get(groupPosition).getVideoDownloadInfoList().size();

        chapterList.get(groupPosition).setCheck(checkAll);
        refreshBottomBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts ticked videos in one chapter by their isCheck flags, not by selectedList.
     */
    private int getCheckedCountInChapter(final int groupPos) {
        int checkCount = 0;
        for (DownloadedVideoInfo videoDownloadInfo : chapterList.get(groupPos).getVideoDownloadInfoList()) {
            checkCount += videoDownloadInfo.isCheck ? 1 : 0;
        }
        return checkCount;
    }

    /**
     * selectedList membership, not isCheck, decides what changes, so only videos whose membership
     * differs from the target get their flag and list entry updated.
     */
    private void setChapterChecked(int groupPosition, boolean checked) {
        // 设置父节点的状态
        chapterList.get(groupPosition).setCheck(checked);

        for (DownloadedVideoInfo videoInfo : chapterList.get(groupPosition).getVideoDownloadInfoList()) {
            boolean containsVideo = selectedList.contains(videoInfo);

            if (checked) {
                //添加未选中的
                if (!containsVideo) {
                    videoInfo.isCheck = true;
                    selectedList.add(videoInfo);
                }
            } else {
                // 反选,去掉已经选中的,同时改变isCheck
                if (containsVideo) {
                    videoInfo.isCheck = false;
                    selectedList.remove(videoInfo);
                }
            }
        }

        refreshBottomBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * The label reads 取消全选 when the selection count equals the total; with zero videos and nothing
     * selected, 0 == 0 gives that label too.
     */
    private void refreshBottomBar() {
        tvAll.setText(getTotalVideoCount() == selectedList.size() ? "取消全选" : "全选");
        tvDelete.setText(CollectionUtils.isEmpty(selectedList) ? "删除" : ("删除（" + selectedList.size() + "）"));
    }

    /**
     * Sums the video counts of all chapters; an empty chapter list gives 0.
     */
    private int getTotalVideoCount() {

        if(CollectionUtils.isEmpty(chapterList)){
            return 0;
        }else {

            int totalVideoCount = 0;
            for (VideoDownloadedChapter chapter : chapterList) {
                totalVideoCount += chapter.getVideoDownloadInfoList().size();
            }

            return totalVideoCount;

        }
        

    }

    /**
     * Delivered on the main thread, so loadData starts from the UI thread here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event == null) {
            return;
        }
        loadData();
    }

    /**
     * Reads classId before onViewCreated's first loadData; without arguments classId stays null.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (getArguments() != null) {
            classId = getArguments().getString(ARG_CLASS_ID);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding comes before setupListeners, which uses the bound expandableListView; the
        // EventBus registration here is undone in onDestroyView.
        View rootView = inflater.inflate(R.layout.fragment_downloaded_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        setupListeners();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so the download listener and EventBus registration are
        // removed too, which stops later callbacks reaching the cleared views.
        unbinder.unbind();
        VideoDownloadManager.getInstance().removeListener(downloadListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The action is chosen by the current label text: 全选 selects everything, any other text clears
     * the selection. It does nothing when there are no chapters.
     */
    @OnClick(R.id.tv_all)
    public void onTvAllClick() {
        if (CollectionUtils.isEmpty(chapterList)) {
            return;
        }

        CharSequence allCheckedText = tvAll.getText();

        //当前没有全选
        if (allCheckedText.equals("全选")) {
            setAllChecked(true);
            tvAll.setText("取消全选");
        } else {
            setAllChecked(false);
            tvAll.setText("全选");
        }

        tvDelete.setText(CollectionUtils.isEmpty(selectedList) ? "删除" : ("删除（" + selectedList.size() + "）"));
    }

    /**
     * Every status change triggers a full reload; progress updates are ignored.
     */
    DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void onProgressChanged(String videoId, VideoDownloadInfo downloadInfo) {
        }

        @Override
        public void onStatusChanged(String videoId, DownloadStatus downloadStatus, VideoDownloadInfo downloadInfo) {
            loadData();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per view, paired with the removal in onDestroyView.
        VideoDownloadManager.getInstance().addListener(downloadListener);

        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });

        loadData();
    }

    /**
     * With nothing selected only a hint is shown. Otherwise, after confirmation, the selected
     * records are deleted, DeleteFinishedEvent is posted, and if the view still exists the count
     * is shown, edit mode is left and the list reloads.
     */
    @OnClick(R.id.tv_del)
    public void onTvDeleteClick() {
        if (CollectionUtils.isEmpty(selectedList)) {
            Snackbar.make(getView(), "请先选择要删除的条目", Snackbar.LENGTH_SHORT).show();
        } else {

            new AlertDialog.Builder(requireContext()).setMessage("是否删除所选条目?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The selected records are copied into an array before the asynchronous task
                    // starts, so later changes to selectedList do not affect what is deleted.
                    VideoDownloadInfo[] dataBeans = new VideoDownloadInfo[selectedList.size()];

                    for (int i = 0; i < selectedList.size(); i++) {
                        dataBeans[i] = selectedList.get(i).getDownloadInfo();
                    }

                    final DeleteDownloadTask deleteDownloadTask = new DeleteDownloadTask(requireContext()) {
                        @Override
                        public void onDeleteComplete(int deleteCount, int videoCount) {

                            // 删除完了之后退出编辑模式吧
                            EventBus.getDefault().post(new DeleteFinishedEvent());

                            // The view may be gone by the time deletion ends; the event is posted
                            // either way, but UI work runs only while the view exists.
                            if(getView()!=null){
                                Snackbar.make(getView(), "已经删除" + deleteCount + "个文件", Snackbar.LENGTH_SHORT)
                                        .show();
                                exitEditMode();
                                loadData();
                            }
                        }
                    };
                    deleteDownloadTask.startWork(dataBeans);
                }
            }).show();
        }
    }

    /**
     * Does nothing when the list is empty. Entering edit mode shows the bottom bar, expands every
     * group and shows the checkboxes.
     */
    public void toggleEditMode() {
        if (CollectionUtils.isEmpty(chapterList)) {
            return;
        }
        //处于编辑状态,退出编辑
        if (isEditMode) {
            exitEditMode();
        } else {
            isEditMode = true;
            // 显示选择框
            rlBottom.setVisibility(View.VISIBLE);

            // isEditMode is already true here, so onGroupExpand returns early and does not
            // collapse the other groups while all of them are expanded.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }

            setAllShown(true);

        }
    }
}
