/*
 * Shows courseware image URLs as a horizontal swipeable pager inside a dialog fragment, opened at
 * a chosen page. show packs the title, list and start position into the arguments. onCreate reads
 * them back, and onViewCreated builds the pager from them, so the arguments must be read before
 * the view is set up. Tapping the title, the pager or an image dismisses the dialog. The rotate
 * button toggles landscape through the base class.
 */
package com.tellenix.ixbebex.live.courseware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.ui.dialog.BaseDialogFragment
import com.tellenix.ixbebex.live.databinding.LiveActivityCoursewarePreviewBinding

class CoursewarePreviewDialog : BaseDialogFragment() {

    private lateinit var binding: LiveActivityCoursewarePreviewBinding
    private var title: String = ""
    private lateinit var dataList: ArrayList<String>
    private var position: Int = 0

    companion object {

        private const val TITLE_ARG = "title"
        private const val DATA_ARG = "data"
        private const val POSITION_ARG = "position"

        fun show(
            activity: FragmentActivity,
            title: String,
            data: List<String>,
            position: Int
        ) {
            val fragment = CoursewarePreviewDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    // The list is copied into an ArrayList because Bundle stores string lists only
                    // as ArrayList.
                    putStringArrayList(DATA_ARG, ArrayList(data))
                    putInt(POSITION_ARG, position)
                }
            }
            // The fragment is added without a container view, under the tag course_ware_preview.
            activity.supportFragmentManager.commit {
                add(fragment, "course_ware_preview")
            }
        }
    }

    private fun initViews(binding: LiveActivityCoursewarePreviewBinding) {
        binding.liveTitle.setOnClickListener { dismissDialog() }

        binding.rotateScreen.setOnClickListener { setLandscape(!isLandscape()) }
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = CoursewarePreviewAdapter(dataList, onClick = { dismissDialog() })
        }
        // This jumps to the page without animation. It comes after the adapter is attached, since
        // the pager needs items to move to.
        binding.viewPager.setCurrentItem(position, false)
        binding.viewPager.setOnClickListener { dismissDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = requireArgs().getString(TITLE_ARG) ?: ""
        // Missing arguments fall back to an empty list, which gives an empty pager instead of a
        // null list.
        dataList = requireArgs().getStringArrayList(DATA_ARG) ?: arrayListOf()
        position = requireArgs().getInt(POSITION_ARG, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveActivityCoursewarePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
    }

}
