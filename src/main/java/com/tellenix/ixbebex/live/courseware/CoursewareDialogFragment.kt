/*
 * Shows a bottom sheet that offers to open, share or dismiss a courseware file stored on the
 * device. newInstance stores the file name in the arguments, and onCreateView reads it back.
 * onViewCreated then resolves the name through CoursewareStorage to a File, which the open and
 * share buttons pass to CoursewareStorage before the sheet is dismissed. onStart stretches the
 * window to full screen and, after layout, sets the sheet's peek height to the content's measured
 * height so the whole content shows at once.
 */
package com.tellenix.ixbebex.live.courseware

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveFragmentCoursewareOpenBinding
import java.io.File

class CoursewareDialogFragment : BottomSheetDialogFragment() {
    private var fileName: String = ""
    private lateinit var binding: LiveFragmentCoursewareOpenBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so that the style applies to the dialog being
        // created.
        setStyle(STYLE_NO_TITLE, R.style.CourseWARE_DIALOG_STYLE)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        isCancelable = true
        // The name is stored with putSerializable but read with getString, which works because the
        // stored value is a String. If there are no arguments, an empty name is used.
        fileName = arguments?.getString(FILE_NAME_KEY, "") ?: ""
        binding = LiveFragmentCoursewareOpenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val display = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(display)
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            val window = dialog.window
            // The width comes from the display metrics, but the attributes set just below replace
            // both the width and the height with MATCH_PARENT.
            window?.setLayout(display.widthPixels, dialog.window!!.attributes.height)
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = lp
        }
        view?.apply {
            // Posting delays the call until the view has been measured; measuredHeight would be 0
            // if it were read before that.
            post {
                setBottomSheetPeekHeight(this)
            }
        }
    }

    /**
     * 激活测量高度Peek
     * @param view 要显示的View
     */
    private fun setBottomSheetPeekHeight(view: View) {
        // These casts assume the content's parent is a child of a CoordinatorLayout that carries a
        // BottomSheetBehavior. Any other view hierarchy throws a ClassCastException.
        val parent = view.parent as View
        val lp = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = lp.behavior as BottomSheetBehavior<*>
        behavior.peekHeight = view.measuredHeight

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The File is resolved once here, so both buttons act on the same path for as long as the
        // view exists.
        val localFile = CoursewareStorage.getFile(fileName)
        binding.tvOpen.setOnClickListener { onOpenClick(localFile, it) }
        binding.tvShare.setOnClickListener { onShareClick(localFile, it) }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onOpenClick(localFile: File, clickedView: View) {
        CoursewareStorage.openFile(requireContext(), localFile)
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw if
        // the click arrives after the state has been saved.
        dismissAllowingStateLoss()
    }

    private fun onShareClick(localFile: File, clickedView: View) {
        CoursewareStorage.shareFile(requireContext(), localFile)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(clickedView: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val FILE_NAME_KEY = "file_name"

        fun newInstance(fileName: String) = CoursewareDialogFragment().apply {
            val bundle = Bundle().apply {
                putSerializable(FILE_NAME_KEY, fileName)
            }
            arguments = bundle
        }
    }
}
