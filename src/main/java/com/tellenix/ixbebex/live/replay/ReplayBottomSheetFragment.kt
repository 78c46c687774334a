/*
 * Shows the replay list as a bottom sheet dialog whose view model lives in the host activity's
 * store, so the replay selection is shared with the activity. onCreateView clears the dialog
 * frame, and onStart stretches the window and then sets the sheet's peek height after layout.
 * onViewCreated connects the list adapter to the view model. Tapping an item asks the view model
 * to switch replays, and the sheet is dismissed only when that call returns true.
 */
package com.tellenix.ixbebex.live.replay

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellenix.bokecc_live_new.reply.ReplayListAdapter
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveReplayFragmentRecordBinding
import com.tellenix.ixbebex.live.replay.entity.ReplayInfo

class ReplayBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: LiveReplayFragmentRecordBinding

    /**
     * The store and the factory both come from the activity, so this fragment gets the same
     * ReplayViewModel instance that the activity holds.
     */
    private val viewModel: ReplayViewModel by createViewModelLazy(
        ReplayViewModel::class,
        storeProducer = ViewModelStoreGetter(this),
        factoryProducer = DefaultFactoryGetter(this)
    )

    /**
     * Built on first access and seeded with whatever currentReplay held at that moment; later
     * changes to currentReplay are not passed in here.
     */
    private val adapter by lazy { ReplayListAdapter(viewModel.currentReplay.value) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.CourseWARE_DIALOG_STYLE
        ) // 设置dialog样式，无标题
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
            val window = this.window
            window?.setBackgroundDrawableResource(android.R.color.transparent) //去掉边缘的白色部分
        }
        isCancelable = true

        binding = LiveReplayFragmentRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // 设置fragment全屏显示
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        // Adjusts only a dialog that is showing: the width is first set to the screen pixel width,
        // then the attributes are overwritten with MATCH_PARENT for both dimensions.
        dialog?.takeIf { it.isShowing }?.window?.run {
            setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        // 设置 bottomSheet 的初始高度
        view?.let { it.post { adjustPeekHeight(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setOnItemClickListener {
            // The sheet stays open when updateCurrentReplay returns false.
            if (viewModel.updateCurrentReplay(it)) {
                dismissAllowingStateLoss()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.tvCancel.setOnClickListener(this::dismissOnCancel)

        // The fragment itself is the lifecycle owner, so updates stop only when the fragment is
        // destroyed, not when its view is.
        viewModel.replayList.observe(this, this::updateAdapterData)
    }

    /**
     * Goes from the root's parent through its CoordinatorLayout params to the BottomSheetBehavior,
     * and throws if the parent is not such a view or has no behavior; it runs inside a post so
     * measuredHeight is already set.
     */
    private fun adjustPeekHeight(root: View) {
        val sheetBehavior: BottomSheetBehavior<*> = root.parent
            .run { this as View }
            .run { layoutParams as CoordinatorLayout.LayoutParams }
            .run { (behavior as BottomSheetBehavior<*>?)!! }
        sheetBehavior.peekHeight = root.measuredHeight
    }

    private fun dismissOnCancel(view: View) {
        dismissAllowingStateLoss()
    }

    private fun updateAdapterData(replayList: List<ReplayInfo>) {
        adapter.setNewData(replayList)
    }

    companion object {
        fun newInstance(): ReplayBottomSheetFragment {
            val args = Bundle()

            val fragment = ReplayBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
