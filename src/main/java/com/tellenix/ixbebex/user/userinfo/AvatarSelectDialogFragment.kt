/*
 * Bottom-sheet dialog that lets the user pick one of a fixed set of avatar images and submit it.
 * The preset URLs become UserAvatar items, pre-selected where they equal the avatar saved in
 * UserInfoManager, and AvatarAdapter changes those same items as the user taps. On submit, the
 * selected URL goes to the activity-scoped UserInfoVM through changeAvatar and the sheet closes;
 * with nothing selected, it shows a toast and stays open. onStart widens the window and, after
 * layout, sets the sheet's peek height to the content's measured height.
 */
package com.tellenix.ixbebex.user.userinfo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.UserInfoManager
import com.tellenix.util.dpToPx
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserFragmentAvatarBinding

/**
 * 头像选择弹窗
 *
 */
class AvatarSelectDialogFragment: BottomSheetDialogFragment() {

    private val viewModel by activityViewModels<UserInfoVM>()

    private lateinit var binding: UserFragmentAvatarBinding

    /**
     * Built lazily when onViewCreated first touches the adapter, so requireContext is valid; the
     * saved avatar URL is read once per preset.
     */
    private val avatarList by lazy {
        listOf(
            "https://static.avatars.example/res/app/imgs/head_portrait/2.png",
            "https://static.avatars.example/res/app/imgs/head_portrait/3.png",
            "https://static.avatars.example/res/app/imgs/head_portrait/7.png",
            "https://static.avatars.example/res/app/imgs/head_portrait/8.png",
            "https://static.avatars.example/res/app/imgs/head_portrait/9.png"
        ).map { imgUrl ->
            val selectAvatarUrl = UserInfoManager.getInstance(requireContext()).avatarUrl
            UserAvatar(selectAvatarUrl == imgUrl, imgUrl)
        }
    }

    /**
     * Holds the very same UserAvatar instances as avatarList, so flags changed by taps are visible
     * to onSubmitClick.
     */
    private val adapter by lazy {
        AvatarAdapter(avatarList)
    }

    private fun bindClickListeners(binding:UserFragmentAvatarBinding) {
        binding.apply {
            ivClose.setOnClickListener { view ->
                onCloseClick(view)
            }

            btnSubmit.setOnClickListener { view ->
                onSubmitClick(view)
            }
        }
    }

    private fun onCloseClick(view:View) {
        this.dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view:View) {
        // find returns the first item whose flag is set; it is null only when nothing is selected.
        val avatar = adapter.avatars.find { it.isSelected }
        if (avatar == null) {
            ToastUtil.showToast(requireContext(),"请选择头像之后在提交")
            return
        } else {
            // activityViewModels yields the host activity's UserInfoVM, so the change goes to the
            // same view model the activity observes.
            viewModel.changeAvatar(avatar.avatarImgUrl)
        }

        // Dismisses without throwing even if the host's state was already saved.
        this.dismissAllowingStateLoss()
    }

    /**
     * 设置弹出高度为wrapContent
     */
    private fun adjustPeekHeight(view:View) {
        // Requires the content's parent to be the sheet container, whose CoordinatorLayout params
        // carry a BottomSheetBehavior; otherwise these casts throw.
        val parent = (view.parent as View)
        val bottomSheetBehavior = ((parent.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as BottomSheetBehavior<*>)
        bottomSheetBehavior.peekHeight = view.measuredHeight
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog so the dialog is created with this theme.
        setStyle(STYLE_NO_TITLE, R.style.user_Avatar_Dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because onCreateDialog runs first; the transparent window
        // background lets the layout's own background show through.
        dialog?.apply {
            requestWindowFeature(STYLE_NO_TITLE)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        isCancelable = true
        binding = UserFragmentAvatarBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Only a showing window is changed: width is first set to the display's pixel width, then
        // the attributes are replaced with MATCH_PARENT in both directions.
        dialog?.takeIf { it.isShowing }?.window?.let {
            it.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)

            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        view?.let {
            // Posting waits until the view has been measured; without it, measuredHeight would not
            // yet hold the laid-out height.
            it.post {
                adjustPeekHeight(it)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(binding)
        binding.recyclerView.apply {
            // Three columns, with 20dp row spacing and 40dp column spacing converted to pixels for
            // the decoration.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@AvatarSelectDialogFragment.adapter

            addItemDecoration(GridSpacingItemDecoration(
                spanCount = 3, 20f.dpToPx.toInt(),
                columnSpacing = 40f.dpToPx.toInt()
            ))
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(): AvatarSelectDialogFragment {
            // Empty arguments; the dialog reads nothing from them.
            val args = Bundle()
            val fragment = AvatarSelectDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
