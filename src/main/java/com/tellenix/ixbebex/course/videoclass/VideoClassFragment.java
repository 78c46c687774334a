/*
 * Builds the video class screen: a small-window player at the top of the root layout, a header
 * with the class and chapter name, and a pager with a chapters tab and a discussion tab. onAttach
 * reads the arguments, creates the local player, and hands it to a VideoClassViewModel scoped to
 * the activity, along with the user, product and class parameters. Any fragment of the same
 * activity that requests VideoClassViewModel from the provider gets this same model. onCreateView
 * connects the views to the model's LiveData, and onViewCreated then starts loadClass, whose
 * results drive the page state and the chapter header. Reply and download pages are stacked over
 * R.id.fragment_layout as child fragments with back stack entries, and onDestroyView releases the
 * player.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.ui.adapter.base.TitledFragmentPagerAdapter;
import com.tellenix.ui.view.MyTabLayout;
import com.tellenix.ixbebex.course.VideoPlayerFactory;
import com.tellenix.ixbebex.course.comment.ReplyCommentFragment;
import com.tellenix.ixbebex.course.comment.VideoChapterComment;
import com.tellenix.ixbebex.course.comment.VideoChapterCommentFragment;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.videoclass.download.VideoChapterDownloadFragment;
import com.sytatia.escode.R;

import java.util.Arrays;
import java.util.List;

import oblelio.android.cvplayer.CVPlayer;
import oblelio.android.cvplayer.CVSmallWindowPlayerView;
import oblelio.android.cvplayer.IPlayerView;
import oblelio.android.cvplayer.PlayerViewHelper;

/**
 * 视频播放页面
 * 整体架构如下：
 * 1，播放器
 * 2，视频列表
 * 3，讨论区
 */
public class VideoClassFragment extends Fragment {

    /**
     * Argument keys shared by newInstance, which writes the Bundle, and onAttach, which reads it
     * back, so both sides must use these same constants.
     */
    private static final String ARG_CLASS_ID = "class_id";
    private static final String ARG_CHAPTER_ID = "chapter_id";
    private static final String ARG_IS_OPEN = "isOpen";

    private String classId;
    /**
     * Null when no chapter was requested; selectChapter in the model then matches nothing and
     * falls back to the first chapter if none is selected yet.
     */
    @Nullable
    private String chapterId;
    private VideoClassViewModel viewModel;
    /**
     * Not interpreted here; it is passed unchanged through setParams into the getVideoClass
     * request.
     */
    private int isOpen;

    /**
     * Created in onCreateView and attached as the player's output view, whereas the player itself
     * already exists from onAttach.
     */
    private CVSmallWindowPlayerView smallWindowPlayer;
    private CVPlayer player;

    /**
     * Renders one value of stateLiveData; a null pair or a null state is ignored. The back arrow
     * shows for every state except CONTENT, so the user can leave during loading or after an
     * error, for example OTHER_ERROR with a message shows that message and a visible arrow.
     */
    private static void applyPageState(StateFrameLayout state, View back, Pair<StateFrameLayout.ViewState, String> stateLiveData) {
        if (stateLiveData == null || stateLiveData.first == null)
            return;
        state.showViewState(stateLiveData.first, stateLiveData.second, null);

        back.setVisibility(stateLiveData.first == StateFrameLayout.ViewState.CONTENT ? View.GONE : View.VISIBLE);
    }

    /**
     * Called for each value the model puts in chapterCommentLiveData; the reply page is added over
     * fragment_layout with a back stack entry, so Back pops it instead of leaving the screen.
     */
    private void showCommentFragment(VideoChapterComment.ChapterComment chapterComment) {
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_layout, ReplyCommentFragment.newInstance(chapterComment))
                .addToBackStack(null)
                .commit();
    }


    public VideoClassFragment() {
        // Required empty public constructor
    }

    /**
     * Chapter id may be null; storing everything in the arguments Bundle lets the values come back
     * in onAttach when the fragment is recreated.
     */
    public static VideoClassFragment newInstance(String classId, @Nullable String chapterId, int isOpen) {
        Bundle args = new Bundle();
        args.putString(ARG_CLASS_ID, classId);
        args.putString(ARG_CHAPTER_ID, chapterId);
        args.putInt(ARG_IS_OPEN, isOpen);
        VideoClassFragment fragment = new VideoClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stacks the download page the same way as the reply page, so Back removes it first.
     */
    public void showDownloadFragment() {
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_layout, new VideoChapterDownloadFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments the fields keep their defaults (null ids and isOpen 0), and those
        // defaults still reach the player and setParams below.
        if (getArguments() != null) {
            classId = getArguments().getString(ARG_CLASS_ID);
            chapterId = getArguments().getString(ARG_CHAPTER_ID);
            isOpen = getArguments().getInt(ARG_IS_OPEN);
        }
        // The player is created before any view exists and is keyed by chapterId; it is stored in
        // the model so code holding the activity-scoped model can reach it through its player
        // field.
        player = VideoPlayerFactory.createLocalPlayer(context, chapterId, new IPlayerView.PlayerViewAdapter() {
            @Override
            public void onBackPressed() {
            }

            @Override
            public boolean isLocked() {
                return PlayerViewHelper.isPlayAllowed(this);
            }

            @Override
            public boolean isPlaying() {
                return PlayerViewHelper.isPauseAllowed(this);
            }

            @Override
            public boolean isControllerVisible() {
                return PlayerViewHelper.isSeekAllowed(this);
            }

            @Override
            public boolean onViewLongClick(View view) {
                return PlayerViewHelper.dispatchClick(this, view);
            }

            @Override
            public void onPlayProgress(String videoId, long progress) {
            }

            @Override
            public void onViewClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        // The provider is keyed on the activity, not this fragment, so the model and its running
        // subscriptions outlive this fragment's view.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(requireActivity());
        viewModel = viewModelProvider.get(VideoClassViewModel.class);
        viewModel.setPlayer(player);

        // setParams only stores these values; they are used when loadClass builds its request.
        IAppInfoBridge appInfo = AppComponent.obtain(requireContext()).getAppInfoBridge();

        viewModel.setParams(
                appInfo.getUserInfo().getUsername(),
                appInfo.getProductInfo().getProductType(),
                classId,
                chapterId,
                isOpen);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.video_class_fragment, container, false);

        // The model keeps a reference to a view from this inflation; each onCreateView replaces it
        // with the new layout's view.
        viewModel.hideInputMethodLayout = view.findViewById(R.id.hide_input_method);

        View back = view.findViewById(R.id.iv_back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        StateFrameLayout state = view.findViewById(R.id.state_frame_layout);

        // Retry from an error state reruns the same request with the parameters stored in
        // onAttach.
        state.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                viewModel.loadClass();
            }
        });

        // Bound to the view lifecycle, so updates stop reaching state and back once the view is
        // destroyed.
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), (stateLiveData) -> applyPageState(state, back, stateLiveData));

        TextView chapterNameText = view.findViewById(R.id.chapterNameText);

        // The header is built only when both the chapter and the class are present; onSuccess sets
        // classLiveData before selectChapter, so a newly selected chapter finds the class. The
        // class name and a colon are drawn gray and the chapter title black, e.g. "Algebra:"
        // followed by "Lesson 1".
        viewModel.chapterLiveData.observe(this, new Observer<VideoClass.Chapter>() {
            @Override
            public void onChanged(@Nullable VideoClass.Chapter chapter) {
                VideoClass videoClass = viewModel.classLiveData.getValue();
                if (chapter == null || videoClass == null) {
                    return;
                }
                SpannableString spannableString = new SpannableString(videoClass.classBean.className + ":");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorGray)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString chapterNameSpan = new SpannableString(chapter.title);
                chapterNameSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorBlack)), 0, chapterNameSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                chapterNameText.setText(new SpannableStringBuilder().append(spannableString).append(chapterNameSpan));
            }
        });
        view.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费点击事件，防止点击穿透
            }
        });


        MyTabLayout tabLayout = view.findViewById(R.id.tab_layout);

        ViewPager viewPager = view.findViewById(R.id.view_pager);

        // Titles and pages are paired in order, chapters first and discussion second; the adapter
        // gets the child fragment manager, so the pages belong to this fragment.
        List<androidx.core.util.Pair<CharSequence, Fragment>> list = Arrays.asList(
                new androidx.core.util.Pair<CharSequence, Fragment>("课节", new VideoChapterFragment()),
                new androidx.core.util.Pair<CharSequence, Fragment>("讨论", VideoChapterCommentFragment.newInstance()));
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Every value posted for a tapped comment pushes one more reply page.
        viewModel.chapterCommentLiveData.observe(getViewLifecycleOwner(), (chapterComment) -> showCommentFragment(chapterComment));

        // Inserted at index 0 of ll_root so it sits above the rest, full width and sized by its
        // content, then set as the view the player draws into.
        smallWindowPlayer = new CVSmallWindowPlayerView(inflater.getContext());
        ((LinearLayout) view.findViewById(R.id.ll_root)).addView(smallWindowPlayer, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        player.setPlayerView(smallWindowPlayer);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player created in onAttach together with the view, then calls notifyChanged
        // on the shared VideoDbManager.
        player.release();
        VideoDbManager.getInstance(requireContext()).notifyChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after onCreateView has registered every observer, so the LOADING
        // state and the later results reach them.
        viewModel.loadClass();
    }


}
