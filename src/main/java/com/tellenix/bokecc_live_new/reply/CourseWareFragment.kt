/*
 * Shows a replay's courseware from the activity-scoped CoursewareVM, with the first courseware in
 * the main list. When there are several coursewares, a horizontal index strip appears, and
 * clicking an entry switches the shown item. The live id comes from the fragment arguments and is
 * used both for the page-state retry reload and for the download dialog. A download first checks
 * the write-storage permission and requests it if needed. If the user denies it, a dialog offers
 * to open this app's system settings page.
 */
package com.tellenix.bokecc_live_new.reply

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.CourseWareDownloadFragment
import com.tellenix.ixbebex.live.databinding.ReplayFragmentCourseWareBinding
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareAdapter
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareIndexAdapter
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareVM

class CourseWareFragment : Fragment() {
    private lateinit var binding: ReplayFragmentCourseWareBinding
    private val viewModel: CoursewareVM by activityViewModels()
    private val indexAdapter: CoursewareIndexAdapter by lazy { CoursewareIndexAdapter() }
    private val coursewareAdapter: CoursewareAdapter by lazy { CoursewareAdapter() }

    private var liveId: String = ""
    /**
     * Registered when the fragment is constructed, because registering for a result must happen
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            showDownloadDialog()
        } else {
            // 用户拒绝权限，显示提示信息
            AlertDialog.Builder(requireContext())
                .setMessage("不授权功能，将无法使用下载功能~")
                .setNegativeButton("知道了") { _, _ -> }
                .setPositiveButton("去授权") { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Points the settings screen at this app's details page so the user can grant
                    // the permission by hand.
                    intent.data = Uri.fromParts("package", requireContext().packageName, null)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                .show()
        }
    }

    companion object Factory {
        private const val LIVE_ID_ARG = "everstar_live_id"
        fun newInstance(liveId: String) = CourseWareFragment().apply {
            arguments = Bundle().apply {
                putSerializable(LIVE_ID_ARG, liveId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReplayFragmentCourseWareBinding.inflate(inflater, container, false)
        // A missing bundle or argument gives an empty live id, which is then passed to
        // loadCourseware and to the download dialog.
        liveId = arguments?.getString(LIVE_ID_ARG, "") ?: ""
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.pageState.observe(viewLifecycleOwner, ::onPageStateChanged)
        viewModel.coursewares.observe(viewLifecycleOwner, ::onCoursewaresChanged)
    }

    private fun initViews(binding: ReplayFragmentCourseWareBinding) {
        binding.pageState.setCoverBackground(ColorDrawable(Color.parseColor("#F6F6F6")))
        //绑定Index
        indexAdapter.setOnItemClickListener { courseware, _ ->
            coursewareAdapter.setCourseware(courseware)
        }
        binding.coursewareIndexRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.coursewareIndexRv.adapter = indexAdapter

        //绑定课件View
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = coursewareAdapter

        binding.llCoursewareDownload.setOnClickListener {
            onDownloadClick(it)
        }

    }

    private fun onDownloadClick(view: View) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val granted = ContextCompat.checkSelfPermission(requireContext(),permission)
        // If the permission is already granted, the dialog opens at once. Otherwise the answer
        // arrives in permissionLauncher's callback, which opens the dialog on grant.
        if (granted == PackageManager.PERMISSION_GRANTED) {
            showDownloadDialog()
        } else {
            permissionLauncher.launch(permission)
        }
    }

    private fun onCoursewaresChanged(coursewares: List<Courseware>) {
        // An empty list leaves the main list as it is. Otherwise the first courseware is shown,
        // replacing any earlier index selection.
        coursewares.getOrNull(0)?.let { coursewareAdapter.setCourseware(it) }
        // With zero or one courseware the index strip is hidden. Two coursewares, for example,
        // show a strip of two entries.
        if (coursewares.size > 1) {
            binding.coursewareIndexRv.visibility = View.VISIBLE
            indexAdapter.updateItems(coursewares)
        } else {
            binding.coursewareIndexRv.visibility = View.GONE
        }
    }

    private fun onPageStateChanged(state: PageState) {
        // The lambda is the retry action of the page-state view and reloads coursewares for the
        // same live id.
        binding.pageState.showState(state) {
            viewModel.loadCourseware(liveId)
        }
    }

    private fun showDownloadDialog() {
        // Passes the current LiveData value, or an empty list if nothing has loaded yet.
        val dialog = CourseWareDownloadFragment.newInstance(liveId, viewModel.coursewares.value ?: emptyList())
        dialog.show(childFragmentManager, "CourseWareDownload")
    }
}
