/*
 * Shows the videos of one chapter in a list and ties that list to two view models scoped to the
 * activity. The chapter, switch, download and progress LiveData of VideoPlayViewModel drive the
 * adapter's data, selected row, highlight and single-row refreshes. A tapped row writes its id
 * into firstVideoIdLiveData. On the first view creation the fragment also forwards each
 * VideoClassViewModel chapter to VideoPlayViewModel and to the player's playlist, binds the
 * player, and turns each first-video id into a playVideo call.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import rx.internal.util.SubscriptionList;

/**
 * 一个视频章节列表（chapter）
 */
public class VideoChapterFragment extends Fragment {

    private static final String TAG = "VideoItemListFragment";

    /**
     * The adapter belongs to the fragment instance rather than its view, so it survives view
     * recreation. A click only sets the id; playback starts in the firstVideoIdLiveData observer
     * registered in onViewCreated.
     */
    private final VideoItemListAdapter adapter = new VideoItemListAdapter(new VideoItemListViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(int position, String polyvVideoId) {
            classViewModel.firstVideoIdLiveData.setValue(polyvVideoId);
        }
    });

    /**
     * The field types cross the names: chapterViewModel holds VideoClassViewModel and
     * classViewModel holds VideoPlayViewModel.
     */
    private VideoClassViewModel chapterViewModel;
    private VideoPlayViewModel classViewModel;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_download)
    PressScaleImageButton ivDownload;

    final SubscriptionList subscriptions = new SubscriptionList();
    Unbinder unbinder;
    /**
     * Set once per fragment instance so that the fragment-scoped observers below are registered
     * only once.
     */
    private boolean playerObserved;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both models come from the activity's provider, so any fragment asking the same activity
        // gets the same instances, and they outlive this fragment.
        FragmentActivity fragmentActivity = requireActivity();
        final ViewModelProvider viewModelProvider = ViewModelProviders.of(fragmentActivity);
        this.chapterViewModel = viewModelProvider.get(VideoClassViewModel.class);
        this.classViewModel = viewModelProvider.get(VideoPlayViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_item_list_fragment, container, false);
        // Must run before recyclerView is touched; the binding is released again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new NonPredictiveLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void onDownloadClicked(View view) {
        // With no parent, or with a parent of any other type, the click does nothing.
        if (getParentFragment() instanceof VideoClassFragment) {
            ((VideoClassFragment) getParentFragment()).showDownloadFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are still bound here and are nulled only by the unbind that follows.
        subscriptions.clear();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers owned by getViewLifecycleOwner are removed when the view is destroyed and
        // added again on each onViewCreated, so they never update views that have been unbound.
        classViewModel.chapterLiveData.observe(getViewLifecycleOwner(), new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                if (chapter != null) {
                    adapter.setNewData(chapter.videos);
                }
            }
        });
        // The event index serves as both the adapter position and the scroll target, so it must
        // index the current chapter's video list.
        classViewModel.videoSwitchLiveData.observe(getViewLifecycleOwner(), new Observer<VideoPlayViewModel.VideoIndexEvent>() {
            @Override
            public void onChanged(@Nullable VideoPlayViewModel.VideoIndexEvent videoIndexEvent) {
                if (videoIndexEvent != null) {
                    adapter.setSelectedIndex(videoIndexEvent.index);
                    recyclerView.scrollToPosition(videoIndexEvent.index);
                }
            }
        });

        classViewModel.downloadedLiveData.observe(getViewLifecycleOwner(), new Observer<VideoPlayViewModel.VideoIndexEvent>() {
            @Override
            public void onChanged(@Nullable VideoPlayViewModel.VideoIndexEvent videoIndexEvent) {
                if (videoIndexEvent != null) {
                    adapter.refreshHighlight(videoIndexEvent.index);
                }
            }
        });

        classViewModel.progressLiveData.observe(getViewLifecycleOwner(), new Observer<VideoPlayViewModel.VideoIndexEvent>() {
            @Override
            public void onChanged(@Nullable VideoPlayViewModel.VideoIndexEvent videoIndexEvent) {
                if (videoIndexEvent != null) {
                    adapter.refreshItem(videoIndexEvent.index);
                }
            }
        });

        // These observers use the fragment itself as owner and stay registered across view
        // recreation until the fragment is destroyed. Without the flag, a second onViewCreated
        // would add duplicates that reload the chapter and call playVideo twice.
        if (!playerObserved) {
            playerObserved = true;
            chapterViewModel.chapterLiveData.observe(this, new Observer<VideoClass.Chapter>() {
                @Override
                public void onChanged(@Nullable VideoClass.Chapter chapter) {
                    if (chapter != null) {
                        // Each non-null chapter both reloads VideoPlayViewModel and replaces the
                        // player's playlist with the same video list.
                        classViewModel.loadChapterVideos(chapter);
                        chapterViewModel.player.setPlaylist(chapter.videos);
                    }
                }
            });

            classViewModel.bindPlayer(chapterViewModel.player);
            // Row clicks end here: the id set by the adapter callback reaches the player as
            // playVideo, and a null id is ignored.
            classViewModel.firstVideoIdLiveData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String videoId) {
                    if (videoId != null)
                        chapterViewModel.player.playVideo(videoId);
                }
            });
        }
        // Set on every view creation because each recreated view has a fresh button.
        ivDownload.setOnClickListener(this::onDownloadClicked);
    }


}
