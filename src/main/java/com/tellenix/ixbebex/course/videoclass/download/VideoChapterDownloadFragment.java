/*
 * Shows a chapter's videos as a checklist so the user can queue several for download, or tap one
 * the download manager already knows to resume, retry or start it. The list comes from the
 * activity-scoped VideoPlayViewModel's chapterLiveData. The Video objects in it are shared state:
 * selection flags and download info are written onto them directly. A singleton
 * VideoDownloadManager pushes status and progress through two listeners, registered in
 * onViewCreated and removed in onDestroyView, which find the row by video id and refresh it.
 * selectedVideos mirrors the isSelected flags and is the list handed to the download service.
 */
package com.tellenix.ixbebex.course.videoclass.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.download.core.Action4DownloadVideo;
import com.tellenix.ixbebex.course.download.core.Action4DownloadVideo.SingleFile;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoInfoLoader;
import com.tellenix.ixbebex.course.videoclass.VideoClass.Chapter;
import com.tellenix.ixbebex.course.videoclass.VideoClass.Video;
import com.tellenix.ixbebex.course.videoclass.VideoPlayViewModel;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.util.ArrayList;
import java.util.List;

import com.tellenix.ixbebex.course.download.core.DownloadListener2;
import com.tellenix.ixbebex.course.download.core.DownloadQueueListener;

/**
 * 视频目录下载
 */
public class VideoChapterDownloadFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears
     * mRecyclerView and ivClose.
     */
    private Unbinder unbinder;
    /**
     * The check-all box's text, 全选 or 取消全选, doubles as its state and is read back in
     * onCheckAllClick.
     */
    private AppCompatCheckBox checkAllBox;
    private Button startDownloadButton;
    private TextView offlineCourseText;

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    /**
     * Null until chapterLiveData first delivers a chapter with videos, and replaced on each later
     * delivery; the listener callbacks check it for null for that reason.
     */
    private VideoDownloadAdapter adapter;
    private VideoPlayViewModel viewModel;
    /**
     * Videos picked for batch download, in pick order; the contains checks keep out duplicates.
     * toggleSelection, selectAll and the Finished branch below keep it in step with each video's
     * isSelected flag.
     */
    private final List<Video> selectedVideos = new ArrayList<>();

    /**
     * Receives per-video updates from the download manager. Both methods scan the current chapter
     * for the matching video id, store the new info on that video, refresh only its row and stop
     * at the first match.
     */
    private final DownloadListener2 downloadCallback = new DownloadListener2() {

        @Override
        public void onStatusChanged(String videoId, DownloadStatus downloadStatus, VideoDownloadInfo videoDownloadInfo) {
            if (isDataReady()) {
                final List<Video> videos = viewModel.chapterLiveData.getValue().videos;
                for (int i = 0; videos != null && i < videos.size(); i++) {
                    Video video = videos.get(i);
                    if (TextUtils.equals(videoId, video.getVideoId())) {
                        video.videoDownloadInfo = videoDownloadInfo;
                        // A finished video can no longer be picked, so it leaves the selection;
                        // otherwise startDownload would still pass it to startVideoList.
                        if (downloadStatus == DownloadStatus.Finished) {
                            video.isSelected = false;
                            if (selectedVideos.contains(video)) {
                                selectedVideos.remove(video);
                            }
                        }
                        if (adapter != null) {
                            // Posts a change with payload 1 for this row so the adapter rebinds
                            // it.
                            adapter.notifySelectionChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void onProgressChanged(String videoId, VideoDownloadInfo videoDownloadInfo) {
            if (isDataReady()) {
                List<Video> videos = viewModel.chapterLiveData.getValue().videos;
                for (int i = 0; videos != null && i < videos.size(); i++) {
                    Video video = videos.get(i);
                    if (TextUtils.equals(videoId, video.getVideoId())) {
                        video.videoDownloadInfo = videoDownloadInfo;
                        if (adapter != null) {
                            // A progress update is a plain notifyItemChanged with no payload.
                            adapter.notifyProgressChanged(i);
                        }
                        break;
                    }
                }
            }
        }
    };


    /**
     * Only changes in the downloading count are forwarded, to onQueueChanged, whose body is empty;
     * the other two callbacks do nothing.
     */
    private final DownloadQueueListener queueListener = new DownloadQueueListener() {
        @Override
        public void onAllFinished() {
        }

        @Override
        public void onQueueChanged(List<VideoDownloadInfo> queue) {
        }

        @Override
        public void onDownloadingChanged(int queueSize, List<VideoDownloadInfo> queue) {
            VideoChapterDownloadFragment.this.onQueueChanged();
        }
    };


    /**
     * 退出下载界面
     */
    private void dismiss() {
        // Flags are cleared first because the videos live in the activity-scoped ViewModel and
        // would otherwise still show as checked when this screen opens again; then the fragment
        // removes itself.
        clearSelection();
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The enter flag alone chooses between the in and out animations; transit and nextAnim are
        // ignored.
        return AnimationUtils.loadAnimation(requireContext(),
                enter ? com.tellenix.ixbebex.course.R.anim.course_fragment_in
                        : com.tellenix.ixbebex.course.R.anim.course_fragment_out);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_chapter_download_fragment, container, false);
        // Binds mRecyclerView and ivClose; bindViews then finds the remaining views and wires
        // their click handlers.
        unbinder = ButterKnife.bind(this, view);
        bindViews(view);
        // 拦截点击，避免穿透到下层界面
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The handler is tied to the view lifecycle owner, so it is dropped when the view is
        // destroyed. While active it consumes back presses and closes this panel instead of
        // letting the activity handle them.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the singleton manager so it stops calling into this fragment's
        // destroyed views; this pairs with the add calls in onViewCreated.
        VideoDownloadManager.getInstance().removeListener(downloadCallback);
        VideoDownloadManager.getInstance().removeQueueObserver(queueListener);
        VideoInfoLoader.getInstance(requireContext()).release();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Listeners are added before viewModel is set, so until then isDataReady is false and any
        // incoming updates are ignored.
        VideoDownloadManager.getInstance().addListener(downloadCallback);
        VideoDownloadManager.getInstance().addQueueObserver(queueListener);
        // Scoped to the activity, so the same chapter and Video objects are shared with anything
        // else that uses this activity's VideoPlayViewModel.
        viewModel = ViewModelProviders.of(requireActivity()).get(VideoPlayViewModel.class);
        viewModel.chapterLiveData.observe(this, new Observer<Chapter>() {
            @Override
            public void onChanged(@Nullable Chapter chapter) {
                if (chapter == null) {
                    return;
                }
                if (chapter.videos == null) {
                    return;
                }
                // Each non-null chapter gets a fresh layout manager and adapter over
                // chapter.videos, so the adapter and the callbacks index the same list.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new VideoDownloadAdapter(chapter.videos);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes chapter.videos directly, which works because the
                        // adapter holds that same list.
                        Video video = chapter.videos.get(position);
                        VideoDownloadInfo info = video.videoDownloadInfo;
                        if (info == null) {
                            toggleSelection(video, position);// 目前没有下载进度，说明未下载过，需要判断选择下载沿用原逻辑
                        } else {
                            // Maps the current status to a single-file action: Paused gives Resume
                            // and Error gives ErrorRetry. Downloading, Finished and Waiting leave
                            // action null, and the service call below still runs with that null.
                            Action4DownloadVideo.SingleFile action = null;
                            switch (info.getDownloadStatus()) {
                                case Paused: {
                                    action = SingleFile.Resume;
                                    break;
                                }
                                case Downloading:
                                case Finished:
                                case Waiting: {
                                    action = null;
                                    break;
                                }
                                case Error: {
                                    action = SingleFile.ErrorRetry;
                                    break;
                                }
                                default: {// 直接下载文件
                                    action = SingleFile.Download;
                                    break;
                                }
                            }
                            VideoDownloadService.startSingleFile(requireContext(), video, action);
                            // Uses the field rather than the adapter parameter, which shadows it.
                            if (VideoChapterDownloadFragment.this.adapter != null) {
                                VideoChapterDownloadFragment.this.adapter.notifySelectionChanged(position);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Without download rights it only shows a toast and changes nothing. Otherwise it flips
     * isSelected, keeps selectedVideos in step, rebinds the row and recomputes the check-all
     * label. The click handler calls it only for videos with no download info.
     */
    private void toggleSelection(Video video, int position) {
        if (!video.haveDownloadRole()) {
            ToastUtil.showToast(requireContext(), "没有权限下载");
            return;
        }
        video.isSelected = !video.isSelected;
        if (video.isSelected) {
            if (!selectedVideos.contains(video)) {
                selectedVideos.add(video);
            }
        } else {
            if (selectedVideos.contains(video)) {
                selectedVideos.remove(video);
            }
        }
        adapter.notifyItemUpdated(position);
        updateCheckAllState();
    }


    /**
     * True once onViewCreated has fetched the ViewModel and the LiveData holds a chapter; the
     * listeners and the selection methods check it before reading the chapter.
     */
    private boolean isDataReady() {
        return viewModel != null && viewModel.chapterLiveData.getValue() != null;
    }

    /**
     * Total counts the selectable videos, those with download rights and no download info or a
     * Canceled one. For
     * example, 5 videos with 2 finished give a total of 3, so picking those 3 flips the box to
     * "取消全选".
     */
    private void updateCheckAllState() {
        if (!isDataReady()) {
            return;
        }
        int total = 0;// 总共可以选择的
        for (Video video : viewModel.chapterLiveData.getValue().videos) {
            final VideoDownloadInfo info = video.videoDownloadInfo;
            if (video.haveDownloadRole() && (info == null || info.getDownloadStatus() == DownloadStatus.Canceled)) {
                total++;
            }
        }

        // When nothing is selectable, total is 0 and an empty selection also matches it, so the
        // label becomes 取消全选.
        if (selectedVideos.size() == total) {
            checkAllBox.setText("取消全选");
            checkAllBox.setSelected(true);
        } else {
            checkAllBox.setText("全选");
            checkAllBox.setSelected(false);
        }

        logSelectedSize();
    }

    /**
     * 清除所有的选择
     */
    private void clearSelection() {
        // Only the isSelected flags on the shared chapter's videos change. Callers that also need
        // selectedVideos emptied clear it themselves, as selectAll does.
        if (isDataReady()) {
            for (Video video : viewModel.chapterLiveData.getValue().videos) {
                video.isSelected = false;
            }
        }
    }

    private void bindViews(View rootView) {
        checkAllBox = rootView.findViewById(R.id.cb_check_all);
        startDownloadButton = rootView.findViewById(R.id.btn_start_download);
        offlineCourseText = rootView.findViewById(R.id.tv_offline_course);

        offlineCourseText.setOnClickListener(this::openOfflineCourse);
        startDownloadButton.setOnClickListener(this::startDownload);
        checkAllBox.setOnClickListener(this::onCheckAllClick);
    }

    /**
     * 跳转到离线观看课程列表
     */
    private void openOfflineCourse(View v) {
        VideoDownloadActivity.start(requireContext());
    }

    private void clearSelectedVideos() {
        selectedVideos.clear();
    }

    /**
     * 开始下载
     */
    private void startDownload(View v) {
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(selectedVideos)) {
            ToastUtil.showToast(requireContext(), "请勾选需要下载的视频");
            return;
        }
        // Hands the whole selection to the service with clearSelectedVideos as the callback. That
        // callback empties only the list; the isSelected flags stay as they are.
        VideoDownloadService.startVideoList(requireContext(), selectedVideos, this::clearSelectedVideos);
    }

    private void onCheckAllClick(View v) {
        // The label is the state: 全选 means a click should select everything, and any other text
        // means a click should deselect everything.
        selectAll(checkAllBox.getText().equals("全选"));
    }

    private void logSelectedSize() {
        Log.i("当前SelectedSize----->", "" + selectedVideos.size());
    }


    /**
     * 全选/取消全选
     *
     * @param chooseAll 全选/取消全选
     */
    private void selectAll(boolean chooseAll) {
        if (!isDataReady()) {
            return;
        }

        // selectedVideos重新构造
        selectedVideos.clear();
        if (chooseAll) {
            // Selects exactly the videos that updateCheckAllState counts: those with download
            // rights and either no info or Canceled info. For example, 5 videos with 1 lacking
            // rights and 2 finished give 2 selected, which equals total and flips the label.
            for (Video video : viewModel.chapterLiveData.getValue().videos) {
                final VideoDownloadInfo info = video.videoDownloadInfo;
                if (!video.haveDownloadRole()) {
                    continue;
                }
                if (info == null || info.getDownloadStatus() == DownloadStatus.Canceled) {// 已经下载过的文件跳过
                    video.isSelected = true;
                    selectedVideos.add(video);
                }
            }
        } else {
            // The list is already empty here, so this only resets the flags.
            clearSelection();
        }

        // A full refresh, because any number of rows may have changed.
        adapter.notifyDataSetChanged();
        updateCheckAllState();
    }

    /**
     * Called from queueListener whenever the downloading count changes; the body is empty.
     */
    public void onQueueChanged() {
    }


    /**
     * Thin adapter whose three notify helpers all map to notifyItemChanged; only
     * notifySelectionChanged adds payload 1.
     */
    static class VideoDownloadAdapter extends BaseQuickAdapter<Video, VideoDownloadViewHolder> {

        public VideoDownloadAdapter(@Nullable List<Video> data) {
            super(data);
        }

        @Override
        protected void convert(VideoDownloadViewHolder helper, Video item) {
            // Rows are numbered from the holder's adapter position, so position 0 shows as
            // "1.Title".
            helper.bind(helper.getAdapterPosition(), item);
        }

        @Override
        protected VideoDownloadViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new VideoDownloadViewHolder(parent);
        }

        public void notifyItemUpdated(int position) {
            notifyItemChanged(position);
        }

        public void notifySelectionChanged(int position) {
            this.notifyItemChanged(position, 1);
        }

        public void notifyProgressChanged(int position) {
            this.notifyItemChanged(position);
        }
    }

}
