/*
 * Shows the live-room login progress. It forces portrait orientation and inflates its binding. It
 * then renders each page state from the activity-scoped view model and hands error retries to the
 * callback its creator passed in.
 */
package com.tellenix.ixbebex.live.live

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tellenix.ixbebex.live.databinding.LiveLoginFragmentBinding

/**
 * 直播登陆页面
 * 1. 登陆状态展示
 * 2. 出错后重试时触发[onErrorReload]，由外部处理
 */
class LiveLoginFragment(private val onErrorReload: () -> Unit) : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: LiveLoginFragmentBinding

    private val viewModel: LiveActivityVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the orientation is requested before the view is created.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
    }

    private fun initView(binding: LiveLoginFragmentBinding) {
        // Back goes through the activity's back handling rather than closing only this fragment.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, and the binding
        // used here is never touched after that.
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            binding.pageState.showState(state) {
                // The retry only calls back out; this fragment does not reload or change the state
                // itself.
                onErrorReload()
            }
        }
    }
}
