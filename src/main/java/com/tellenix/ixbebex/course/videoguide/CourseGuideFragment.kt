/*
 * Shows a course's guide videos in a list and opens a preview dialog when a chapter is picked. The
 * view model is shared with the host activity, and this fragment only watches it: a videos list
 * fills the adapter, and a chapter choice opens the dialog. A click in the adapter goes to
 * `selectChapter`, and the chapter that comes back through `chapterLiveData` opens the dialog.
 * LiveData hands its latest value to each new observer, so `skipStoredChapter` stops a chapter
 * picked before the view was rebuilt from opening the dialog again.
 */
package com.tellenix.ixbebex.course.videoguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.StateFrameLayout
import com.tellenix.ui.fragment.base.BaseFragment
import com.tellenix.ixbebex.course.databinding.CourseFragmentGuideBinding
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import com.tellenix.ixbebex.course.intro.audition.AuditionDialog
import com.tellenix.ixbebex.course.videoguide.adapter.VideoGuideAdapter

class CourseGuideFragment : BaseFragment() {


    private lateinit var binding: CourseFragmentGuideBinding
    /**
     * Scoped to the activity, so this fragment and anything else in that activity read the same
     * data the activity loaded.
     */
    private val viewModel: CourseGuideVM by activityViewModels()
    private val adapter by lazy {
        VideoGuideAdapter()
    }
    /**
     * Stays true only from `onViewCreated` until the first chapter delivery, which it then drops.
     */
    private var skipStoredChapter = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CourseFragmentGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stateFrameLayout.setOnReloadListener(::onReloadClicked)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CourseGuideFragment.adapter
        }
        // The listener gets a chapter and only stores it in the view model; the dialog opens
        // later, in `onChapterChanged`.
        adapter.setAuditionClickListener {
            viewModel.selectChapter(it)
        }
        viewModel.apply {
            videosLiveData.observe(viewLifecycleOwner, ::onVideosChanged)
            // A chapter already held when the view is created was shown before; it is not shown again.
            skipStoredChapter = chapterLiveData.value != null
            // The flag must be read before this `observe` call, because after it the stored
            // chapter is queued for delivery once the view starts.
            chapterLiveData.observe(viewLifecycleOwner, ::onChapterChanged)
        }
    }


    private fun onReloadClicked(view: View?) {
        binding.stateFrameLayout.showViewState(
            StateFrameLayout.ViewState.EMPTY,
            "课程正在加紧录制中。。。",
            null
        )
    }

    /**
     * An empty list shows the empty-state message; a non-empty one shows content and hands the
     * whole list to the adapter.
     */
    private fun onVideosChanged(videos: List<CourseGuideEntity.Video>) {
        if (videos.isEmpty()) {
            binding.stateFrameLayout.showViewState(
                StateFrameLayout.ViewState.EMPTY,
                "课程正在加紧录制中。。。",
                null
            )
        } else {
            binding.stateFrameLayout.showViewState(StateFrameLayout.ViewState.CONTENT)
            adapter.replaceData(videos)
        }
    }


    private fun onChapterChanged(chapter: CourseGuideEntity.Chapter) {
        if (skipStoredChapter) {
            skipStoredChapter = false
            return
        }
        // Only videos with preview turned on go to the dialog; if a chapter has none, the dialog
        // gets an empty list.
        val videos = chapter.videos.filter { it.getEnableAudition() }
        AuditionDialog(videos).showDialog(requireContext())
    }

    companion object {
        /**
         * The arguments bundle is created empty; the fragment reads nothing from it.
         */
        fun newInstance() = CourseGuideFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
