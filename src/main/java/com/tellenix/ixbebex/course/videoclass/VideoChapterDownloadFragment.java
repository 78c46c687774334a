/*
 * Shows a closable panel that lists the videos of the chapter held in the activity-scoped
 * VideoChapterViewModel, together with free storage space and the chosen definition. Tapping a row
 * turns the video's download status into one action and passes it to VideoDownloadService. Two
 * observers are registered with the VideoDownloadManager singleton in onViewCreated and
 * unregistered in onDestroyView; they keep the rows and the free space label up to date. The
 * definition code is read from and saved to preferences under "definitionCode" and handed to the
 * adapter, which passes it to each row.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.bean.VideoClass;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.util.MessageHelper;
import com.tellenix.util.PreferenceUtils;
import com.tellenix.video.interfaces.VideoDownloadObserver;
import com.tellenix.video.interfaces.VideoDownloadQueueObserver;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.util.VideoInfoDownloader;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.download.core.Action4DownloadVideo;
import com.tellenix.ixbebex.course.download.core.VideoDefinitions;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.sytatia.escode.R;

import java.util.List;

/**
 * 章节视频下载面板
 */
public class VideoChapterDownloadFragment extends Fragment {
    /**
     * Replaced on each usable chapterData change. It is null until the first chapter with videos
     * arrives, which is why the callbacks check it.
     */
    private VideoDownloadAdapter adapter;
    private VideoChapterViewModel viewModel;
    /**
     * Matched against the first values of VideoDefinitions.DEFINITIONS. It is loaded from
     * preferences in onViewCreated and changed through the definition dialog.
     */
    private int definitionCode;//清晰度
    @BindView(R.id.tv_free_space)
    TextView mTvFreeSpace;
    @BindView(R.id.tv_select_definition)
    TextView mTvSelectDefinition;
    @BindView(R.id.rl_free_space)
    RelativeLayout mRlFreeSpace;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_download_manager)
    TextView mTvDownloadManager;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * 下载状态改变时，更新列表中对应视频的下载信息。
     */
    private final VideoDownloadObserver downloadObserver =
            new VideoDownloadObserver() {

                // Progress ticks are ignored, so rows refresh only on status changes.
                @Override
                public void onProgressChange(String nodeId, VideoDownloadInfo downloadInfo) {

                }

                @Override
                public void onStatusChange(String nodeId, DownloadStatus status, VideoDownloadInfo downloadInfo) {
                    // The observers are registered before viewModel is assigned, so an early event
                    // can find it null; such events are dropped.
                    if (viewModel == null || viewModel.chapterData.getValue() == null) {
                        return;
                    }
                    List<VideoClass.Video> videos = viewModel.chapterData.getValue().videos;
                    // Compares nodeId with each video id and stores the new info on the first
                    // match, where the row reads it when rebound. Ids that match no video change
                    // nothing.
                    for (int i = 0; videos != null && i < videos.size(); i++) {
                        VideoClass.Video video = videos.get(i);
                        if (TextUtils.equals(nodeId, video.getVideoId())) {
                            video.videoDownloadInfo = downloadInfo;
                            if (adapter != null) {
                                // refreshItem redraws the whole list, not only row i.
                                adapter.refreshItem(i);
                            }
                            return;
                        }
                    }
                }
            };

    private final VideoDownloadQueueObserver downloadQueueObserver =
            new VideoDownloadQueueObserver() {
                // Free space is re-read whenever the task count changes. Finish and total-progress
                // events are ignored.
                @Override
                public void onDownloadTaskCountChange(int preparingCount, List<VideoDownloadInfo> downloadInfos) {
                    updateFreeSpaceLabel();
                }

                @Override
                public void onFinishDownload() {
                }

                @Override
                public void onTotalDownloadProgressChange(List<VideoDownloadInfo> downloadInfos) {
                }
            };
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    private void updateDefinitionLabel() {
        // Shows the first definition's label only when definitionCode equals b.c.a.a.d.b_2.a; any
        // other code shows the second one.
        mTvSelectDefinition.setText((definitionCode == b.c.a.a.d.b_2.a.intValue()) ?
                VideoDefinitions.DEFINITIONS[0].second : VideoDefinitions.DEFINITIONS[1].second);

    }

    private void dismiss() {
        // Removing the fragment destroys its view, so onDestroyView runs and unregisters both
        // manager observers.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Called during setup and on each queue count change. It needs mTvFreeSpace to still be bound,
     * because the formatting context is taken from it.
     */
    public void updateFreeSpaceLabel() {
        long availableSpace = VideoDownloadManager.getInstance().getAvailableSpace();
        String availableSpaceLabel = Formatter.formatFileSize(mTvFreeSpace.getContext(), availableSpace);
        mTvFreeSpace.setText(getString(R.string.freeSpace) + availableSpaceLabel + ",");

    }

    @OnClick({R.id.tv_download_manager, R.id.tv_select_definition})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_definition:
                String[] items = new String[]{
                        VideoDefinitions.DEFINITIONS[0].second,
                        VideoDefinitions.DEFINITIONS[1].second,
                };
                // Any code other than the first definition's maps to index 1. For example, a
                // stored code that matches neither entry still preselects the second item.
                int currentIndex = definitionCode == VideoDefinitions.DEFINITIONS[0].first ? 0 : 1;
                new AlertDialog.Builder(requireContext())
                        .setSingleChoiceItems(items, currentIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index of the tapped item. Picking the item that was
                                // already selected only closes the dialog and refreshes the label.
                                if (which != currentIndex) {// 更改了清晰度
                                    Integer integer = VideoDefinitions.DEFINITIONS[which].first;
                                    definitionCode = integer;
                                    // Saved so the next panel opens with the same definition. The
                                    // adapter then rebinds every row with the new code.
                                    PreferenceUtils.putInt(requireContext(), "definitionCode", definitionCode);
                                    // 通知 Adapter 更改清晰度。
                                    if (adapter != null) {
                                        adapter.setDefinition(definitionCode);
                                    }
                                }
                                dialog.dismiss();
                                updateDefinitionLabel();
                            }
                        })
                        .show();
                break;
            case R.id.tv_download_manager:
                // Opens the download manager screen while this panel stays in place.
                VideoDownloadActivity.start(requireContext());
                break;
        }
    }

    /**
     * 视频下载列表适配器
     */
    static class VideoDownloadAdapter extends BaseQuickAdapter<VideoClass.Video, VideoDownloadViewHolder> {

        /**
         * Definition code handed to each row's bindVideo. It is replaced through setDefinition.
         */
        private int definition;
        private OnVideoClickListener listener;

        public VideoDownloadAdapter(@Nullable List<VideoClass.Video> data, int definition) {
            // Layout id 0 is passed because rows are built in onCreateDefViewHolder below and not
            // inflated from a layout id.
            super(0, data);
            this.definition = definition;
        }

        @Override
        protected void convert(VideoDownloadViewHolder helper, VideoClass.Video itemData) {
            helper.bindVideo(definition, itemData);
            // The click handler is set again on each bind and looks up the item's index in the
            // data at click time, so a recycled row reports the index of the video it currently
            // shows.
            helper.getView(R.id.ll_video_list_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVideoClick(getItemPosition(itemData));
                }
            });
        }

        @Override
        protected VideoDownloadViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new VideoDownloadViewHolder(parent);
        }

        /**
         * 更新清晰度
         */
        public void setDefinition(int definition) {
            this.definition = definition;
            notifyDataSetChanged();
        }

        /**
         * The position argument is not used; every row is rebound.
         */
        public void refreshItem(int position) {
            notifyDataSetChanged();
        }

        public void setOnVideoClickListener(OnVideoClickListener listener) {
            this.listener = listener;
        }

        /**
         * Receives the index of the tapped video in the adapter's data.
         */
        public interface OnVideoClickListener {
            void onVideoClick(int position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.video_chapter_download_fragment, container, false);
        // Binding must happen here, before onViewCreated uses ivClose and the labels. The returned
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // An empty listener makes the background clickable, so taps on empty parts of the panel
        // stop here.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /*
         响应Back键
         */
        rootView.setFocusableInTouchMode(true);
        // Focus lets the key listener below receive Back, and being focusable in touch mode lets
        // the request succeed after touch input.
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release of Back closes the panel and is marked as handled. Other keys
                // pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first means manager callbacks no longer reach the fields cleared by unbind
        // below.
        VideoDownloadManager.getInstance().unregisterObserver(downloadObserver);
        VideoDownloadManager.getInstance().unregisterQueueObserver(downloadQueueObserver);
        // Also shuts down the VideoInfoDownloader instance obtained for this context.
        VideoInfoDownloader.getInstance(requireContext()).shutdown();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull final View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        //  支持清晰度
        definitionCode = PreferenceUtils.getInt(requireContext(), "definitionCode", VideoDefinitions.DEFINITIONS[0].first);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The labels are filled before any chapter arrives. definitionCode was just loaded, with
        // the first definition's code as the default.
        updateDefinitionLabel();
        updateFreeSpaceLabel();
        // Paired with the unregister calls in onDestroyView, so the observers live only as long as
        // this view.
        VideoDownloadManager.getInstance().registerObserver(downloadObserver);
        VideoDownloadManager.getInstance().registerQueueObserver(downloadQueueObserver);
        viewModel = ViewModelProviders.of(requireActivity()).get(VideoChapterViewModel.class);
        // Each usable chapter replaces the layout manager and adapter. A null chapter, or one
        // without videos, leaves the previous list showing.
        viewModel.chapterData.observe(this, new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                if (chapter == null || chapter.videos == null) {
                    return;
                }
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new VideoDownloadAdapter(chapter.videos, definitionCode);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnVideoClickListener(new VideoDownloadAdapter.OnVideoClickListener() {
                    @Override
                    public void onVideoClick(final int position) {
                        // Reads from the chapter captured with this adapter, which is the list the
                        // adapter shows.
                        final VideoClass.Video video = chapter.videos.get(position);
                        ImageView ivStatus = (ImageView) rootView.findViewById(R.id.iv_status);
                        // 根据下载状态通知下载服务进行对应的下载操作
                        Action4DownloadVideo.SingleFile action;
                        // Waiting cancels, Downloading pauses, Paused resumes and Error retries.
                        // Finished gives no action. Any other status, or no download info at all,
                        // starts a download.
                        VideoDownloadInfo downloadInfo = video.videoDownloadInfo;
                        if (downloadInfo != null) {
                            switch (downloadInfo.getDownloadStatus()) {
                                case Waiting://等待下载
                                    action = Action4DownloadVideo.SingleFile.Cancel;
                                    break;
                                case Downloading://正在下载中
                                    action = Action4DownloadVideo.SingleFile.Pause;
                                    break;
                                case Paused://下载暂停
                                    action = Action4DownloadVideo.SingleFile.Resume;
                                    break;
                                case Error://下载出错
                                    action = Action4DownloadVideo.SingleFile.ErrorRetry;
                                    break;
                                case Finished://下载完成
                                    action = null;//已下载完成,没有操作。
                                    break;
                                default:
                                    action = Action4DownloadVideo.SingleFile.Download;
                                    break;
                            }
                        } else {
                            action = Action4DownloadVideo.SingleFile.Download;
                        }
                        // Only a new download is gated by haveDownloadRole; cancel, pause, resume
                        // and retry are not checked. Without the role a toast is shown and the row
                        // is not refreshed.
                        if (action == Action4DownloadVideo.SingleFile.Download && !video.haveDownloadRole()) {
                            MessageHelper.show(getString(R.string.downloadNoPermission), Toast.LENGTH_SHORT);
                            return;
                        }
                        // A finished video still reaches this call, with a null action.
                        VideoDownloadService.startAction(requireContext(), video, action);
                        if (adapter != null) {
                            // Redraws right away, so the row shows whatever videoDownloadInfo
                            // holds until downloadObserver stores the new info.
                            adapter.refreshItem(position);
                        }
                    }
                });
            }
        });
    }
}
