/*
 * Shows a bottom sheet that lists the courseware files given in its arguments and lets the user
 * open or download each one. Item clicks from CoursewareDownloadAdapter first suspend on a storage
 * permission request. They then show either CoursewareDialogFragment or a
 * CoursewareDownloadDialog, both keyed by the group id placed in front of the file name. The
 * fragment is registered on the default EventBus from onCreateView until onDestroyView, and each
 * CoursewareDownloadSuccess event redraws the list. Build it with newInstance so the arguments
 * exist.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveFragmentCoursewareDownloadBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class CourseWareDownloadFragment : BottomSheetDialogFragment() {
    /**
     * 课件保存名称的前缀
     */
    private val documentId: String by lazy {
        // Falls back to "0" when there are no arguments or no id. newInstance stores the id with
        // putSerializable, and getString still reads it back because the stored object is a
        // String.
        arguments?.getString(KEY_GROUP_ID) ?: "0"
    }

    private val _files: List<Courseware> by lazy {
        // This is an empty list when the arguments carry no files, so the adapter then shows no
        // rows.
        arguments?.getParcelableArrayList(KEY_FILES) ?: emptyList()
    }

    private lateinit var binding: LiveFragmentCoursewareDownloadBinding

    private var adapter: CoursewareDownloadAdapter? = null
    /**
     * It is created as a field so its launcher is registered while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val permissionRequester = PermissionRequester(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 设置Dialog为无标题样式
        setStyle(STYLE_NO_TITLE, R.style.CourseWARE_DIALOG_STYLE)
        // setStyle has to run before the dialog is built here, otherwise the no-title style and
        // theme would not apply to it.
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置Dialog头部的显示样式
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // A transparent window background lets the sheet layout's own background show instead
            // of the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        this.setCancelable(true)
        binding = LiveFragmentCoursewareDownloadBinding.inflate(inflater, container, false)
        // Registering here is paired with unregistering in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this)
        Timber.tag("课件下载").d("获取的参数DOCUMENT_ID-->$KEY_GROUP_ID")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // 修改弹窗大小
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.window?.let { window ->
                    window.setLayout(dm.widthPixels, dialog.window!!.attributes.height)
                    window.attributes = window.attributes.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
        // 展开高度设为内容的测量高度
        view?.let {
            // This is posted so it runs after layout, when measuredHeight is known. Using it as
            // the peek height makes the collapsed sheet show the whole content, so a 900 px tall
            // content view opens 900 px high.
            it.post {
                // The parent is the bottom sheet container inside the dialog's CoordinatorLayout,
                // and the casts and the !! throw if that layout is different.
                val parent = it.parent as View
                val lp = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = lp.behavior as BottomSheetBehavior<*>?
                behavior!!.peekHeight = it.measuredHeight
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback gets the clicked file and whether to open it (true) or download it (false).
        // Both branches build the name as documentId + fileName, so "12" and "a.pdf" give
        // "12a.pdf", and a download and a later open use the same name.
        adapter = CoursewareDownloadAdapter(documentId, _files) { file, openFile ->
            // 点击打开，点击下载
            if (openFile) {
                // 判断有没有存储权限
                lifecycleScope.launch {
                    // This suspends until the user answers the system dialog. The coroutine is
                    // tied to the fragment lifecycle, so it is cancelled if the fragment is
                    // destroyed first.
                    if (permissionRequester.requestPermission()) {
                        CoursewareDialogFragment.newInstance(documentId + file.fileName)
                            .show(childFragmentManager, "open")
                    } else {
                        ToastUtil.showToast(requireContext(), "请允许访问SDCard权限，才能查看课件")
                    }
                }

            } else {
                lifecycleScope.launch {
                    if (permissionRequester.requestPermission()) {
                        downloadCourseware(documentId + file.fileName, file.fileUrl)
                    } else {
                        ToastUtil.showToast(requireContext(), "请允许访问SDCard权限，才能下载课件")
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.close.setOnClickListener {
            // Dismissing with state loss allowed means closing does not throw when the fragment
            // state has already been saved.
            dismissAllowingStateLoss()
        }
    }


    private fun downloadCourseware(fileName: String, fileUrl: String) {
        CoursewareDownloadDialog(requireContext(), fileName, fileUrl).showAtBottom()
    }

    /**
     * EventBus delivers this on the main thread. The event content is ignored and every row is
     * rebound, so the list can show the new download state.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoursewareEvent(courseware: CoursewareDownloadSuccess) {
        adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val KEY_GROUP_ID = "group_id"
        private const val KEY_FILES = "files"
        // 标题
        private const val TITLE = "课件下载"

        @JvmStatic
        fun newInstance(id: String, files: List<Courseware>): CourseWareDownloadFragment {
            return CourseWareDownloadFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_GROUP_ID, id)
                    putParcelableArrayList(KEY_FILES, ArrayList(files))
                }
            }
        }
    }
}
