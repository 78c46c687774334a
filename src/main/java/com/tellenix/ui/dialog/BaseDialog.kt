/*
 * Shows a bottom sheet as a plain fragment added over the activity's content view, not in a
 * separate window. showDialog adds it; onCreateView inflates the shared frame, puts the subclass's
 * view into the rounded container and wires up dismissal; onViewCreated then calls onContentReady.
 * Taps outside the content, back presses and dismiss() remove the fragment once it is resumed.
 * onCreateAnimator runs the slide and fade animations on the views and returns a do-nothing
 * animator of the same length.
 */
package com.tellenix.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.tellenix.ui.Dp
import com.tellenix.ui.fragment.DisableSaveStateFragment
import com.tellenix.ui.setOutlineRadius
import com.tellenix.util.getFragmentActivity
import com.tellenix.view.setRoundedBackground
import com.sytatia.escode.databinding.BottomDialogBinding

/**
 * 底部显示，关闭时下滑消失的对话框。
 */
abstract class BaseDialog(
    /**
     * 动画的执行时间
     */
    private val animDuration: Long = DEFAULT_ANIM_DURATION
) : DisableSaveStateFragment() {
    companion object {
        private const val DEFAULT_ANIM_DURATION: Long = 300
    }

    /**
     * Controls the outside-tap and back-press dismissals in setupViews.
     */
    private var isDismissible = true

    /**
     * Set in onCreateView; onCreateAnimator and setupViews read it, so they must run after the
     * view is inflated or the lateinit access throws.
     */
    private lateinit var binding: BottomDialogBinding

    private fun setupViews(){
        val binding = binding
        // 外层容器裁剪圆角，内容容器设置圆角背景
        binding.roundContentContainer.setOutlineRadius(Dp(8F))
        binding.contentContainer.setRoundedBackground(Dp(8F), Color.WHITE, true, false)
        binding.contentContainer.setOnClickListener {
            // 阻止点击事件穿透
        }
        // The root fills the area behind the content, so a tap that misses the content container
        // dismisses the dialog.
        binding.root.setOnClickListener {
            if (isDismissible) {
                dismiss()
            }
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view; while registered it
        // consumes back presses, so back does nothing when isDismissible is false.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isDismissible) {
                dismiss()
            }
        }
    }

    /**
     * 显示对话框
     */
    fun showDialog(context: Context) {
        // Adding a fragment that is already added would throw, so repeated calls are ignored.
        if (isAdded) {
            return
        }
        // Throws IllegalArgumentException if the context cannot be resolved to a FragmentActivity.
        val activity = requireNotNull(context.getFragmentActivity())
        activity.supportFragmentManager.beginTransaction().run {
            // Placing it in android.R.id.content makes the dialog's root sit on top of the
            // activity layout.
            add(android.R.id.content, this@BaseDialog)
        }.commitAllowingStateLoss()
    }


    fun dismiss() {
        // Waits until the fragment is resumed, so a dismiss requested while paused runs later; the
        // isAdded check skips the removal if the fragment is gone by then, for example after two
        // quick dismiss calls.
        lifecycleScope.launchWhenResumed {
            if (!isAdded) return@launchWhenResumed
            parentFragmentManager.beginTransaction().run { remove(this@BaseDialog) }.commitAllowingStateLoss()
        }
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun onContentReady()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BottomDialogBinding.inflate(inflater, container, false).apply {
            this@BaseDialog.binding=this
        }
        // The container is passed only for layout params; the subclass must return an unattached
        // view, because addView on the next line attaches it and fails if it already has a parent.
        val contentView = createContentView(inflater, binding.roundContentContainer)
        binding.roundContentContainer.addView(contentView)
        setupViews()
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
    }

    /**
     * On enter, the background fades from 0 to 1 while the content slides up from one full own
     * height below to its place; on exit both run in reverse.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        if (enter) {
            AlphaAnimation(0.0F, 1.0F).apply { duration = animDuration }
                .also { binding.background.startAnimation(it) }
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                1F,
                Animation.RELATIVE_TO_SELF,
                0F
            ).apply { duration = animDuration }
                .also { binding.contentContainer.startAnimation(it) }
        } else {
            AlphaAnimation(1.0f, 0.0f).apply { duration = animDuration }
                .also { binding.background.startAnimation(it) }
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                0F,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            ).apply { duration = animDuration }
                .also { binding.contentContainer.startAnimation(it) }
        }
        // Animating 1 to 1 changes nothing, but its duration makes the fragment transition last as
        // long as the view animations, so the view is not removed before the exit slide ends.
        return ValueAnimator.ofInt(1, 1).apply { duration = animDuration }
    }
}
