/*
 * Courseware tab for one live session, backed by a CoursewareVM shared at activity scope.
 * onCreateView inflates the binding, onViewCreated wires the two lists and observes page state and
 * the courseware list, and onResume asks for a load while nothing has arrived. When a list
 * arrives, the first courseware's pages go to the page adapter. With more than one courseware, a
 * horizontal index strip appears, and picking an entry there swaps which courseware's pages are
 * shown. A download row passes the whole list to a download dialog.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.Dp
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.CourseWareDownloadFragment
import com.tellenix.ixbebex.live.databinding.LiveFragmentCoursewareBinding

class CoursewareFragment(private val liveId: String) : Fragment() {
    private lateinit var binding: LiveFragmentCoursewareBinding
    /**
     * Activity-scoped, so the loaded list and page state survive this fragment's view being
     * recreated.
     */
    private val viewModel by activityViewModels<CoursewareVM>()

    /**
     * Lazy and held by the fragment, so the same adapters are reused when the view is recreated.
     */
    private val coursewareAdapter by lazy {
        CoursewareAdapter()
    }
    private val indexAdapter by lazy {
        CoursewareIndexAdapter()
    }

    private fun setupRecyclerViews(binding: LiveFragmentCoursewareBinding) {
        binding.pageState.setCoverBackground(ColorDrawable(Color.parseColor("#F6F6F6")))
        // Only the chosen courseware is used; the index is ignored because the strip tracks its
        // own selection.
        indexAdapter.setOnItemClickListener { courseware, index ->
            coursewareAdapter.setCourseware(courseware)
        }
        with(binding.coursewareIndexRv) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = indexAdapter
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coursewareAdapter
            addItemDecoration(CoursewareItemDecoration())
        }
    }

    private fun onPageStateChanged(pageState: PageState) {
        // The block given to showState reloads the courseware for this liveId.
        binding.pageState.showState(pageState) {
            viewModel.loadCourseware(liveId)
        }
    }

    private fun onCoursewareListChanged(coursewareList: List<Courseware>) {
        // An empty list leaves the page adapter showing whatever it held before.
        coursewareList.getOrNull(0)?.let {
            coursewareAdapter.setCourseware(it)
        }
        // A single courseware needs no switcher, so the strip is shown only for two or more.
        if (coursewareList.size > 1) {
            binding.coursewareIndexRv.visibility = View.VISIBLE
            indexAdapter.updateItems(coursewareList)
        } else {
            binding.coursewareIndexRv.visibility = View.GONE
        }
        binding.llCoursewareDownload.visibility = if (coursewareList.isEmpty()) View.GONE else View.VISIBLE
        // The listener captures this emission's list, so the dialog always gets the most recently
        // delivered list.
        binding.llCoursewareDownload.setOnClickListener { onDownloadClick(coursewareList, it) }
    }

    private fun onDownloadClick(coursewareList: List<Courseware>, view: View) {
        showDownloadDialog(coursewareList)
    }

    private fun showDownloadDialog(coursewareList: List<Courseware>) {
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        CourseWareDownloadFragment.newInstance(liveId, coursewareList).show(childFragmentManager, "CourseWareDownload")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LiveFragmentCoursewareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 首次进来或者是一直没有获取到成功数据，则重新获取
        if (viewModel.coursewares.value.isNullOrEmpty()) {
            viewModel.loadCourseware(liveId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews(binding)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the
        // observers are registered again on the next onViewCreated, after binding has been set.
        viewModel.pageState.observe(viewLifecycleOwner, this::onPageStateChanged)
        viewModel.coursewares.observe(viewLifecycleOwner, this::onCoursewareListChanged)
    }

    /**
     * Every page gets a 15dp left and right inset, and the first page also gets 15dp on top. At a
     * density of 2, for example, each of these is 30px.
     */
    class CoursewareItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = Dp(15f).pixels.toInt()
            outRect.right = outRect.left
            if (parent.getChildAdapterPosition(view) == 0) outRect.top = outRect.left
        }
    }
}
