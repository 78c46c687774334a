/*
 * Shows the free-topic unit list from a TopicListViewModel shared at activity scope. Tapping an
 * item opens the practice page through PracticeModePerformer. The fragment refetches the list
 * whenever a local "topic_page_destroy" broadcast arrives. The receiver is registered in
 * onCreateView and unregistered in onDestroyView, so each view instance holds one registration.
 */
package com.tellenix.ixbebex.topic.legacy.topic_list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.ui.fragment.base.BaseFragment
import com.tellenix.ixbebex.topic.PageSet
import com.tellenix.ixbebex.topic.databinding.TikuFragmentChapterPracticeBinding
import com.tellenix.ixbebex.topic.legacy.topic_list.adapter.UnitTopicAdapter
import com.tellenix.ixbebex.topic.modes.PracticeModePerformer

private const val TAG = "ChapterPracticeFragment"

class ChapterPracticeFragment : BaseFragment() {

    private lateinit var binding: TikuFragmentChapterPracticeBinding

    /**
     * The ViewModel is scoped to the host activity, so other fragments of that activity share the
     * same instance and its loaded data.
     */
    private val viewModel: TopicListViewModel by activityViewModels()

    /**
     * The adapter is created lazily on first use in initView. The click lambda calls
     * requireContext only when a row is tapped, while the fragment is attached.
     */
    private val adapter: UnitTopicAdapter by lazy {
        UnitTopicAdapter { tkItem, unitTopicBean ->
            PracticeModePerformer.startTopicPage(
                requireContext(),
                tkItem.id,
                tkItem.name,
                unitTopicBean.name
            )
        }
    }


    /**
     * Every broadcast triggers a full reload of the FREE_TOPIC set.
     */
    private val topicPageDestroyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadTopics(PageSet.FREE_TOPIC)
        }
    }


    private fun registerTopicPageReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).let {
            it.registerReceiver(topicPageDestroyReceiver, IntentFilter("topic_page_destroy"))
        }
    }

    /**
     * This must pair with registerTopicPageReceiver: a view recreated without unregistering would
     * register the same receiver again.
     */
    private fun unregisterTopicPageReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(topicPageDestroyReceiver)
    }


    private fun initView() = binding.apply {
        stateFrameLayout.setOnReloadListener {
            viewModel.loadTopics(PageSet.FREE_TOPIC)
        }

        topicRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ChapterPracticeFragment.adapter
        }
    }
    private fun observeViewModel() = viewModel.run {

        // Observers use viewLifecycleOwner, so they detach in onDestroyView and are not stacked
        // when the view is recreated.
        viewState.observe(viewLifecycleOwner) { viewState ->
            binding.stateFrameLayout.showViewState(viewState)
        }

        unitTopics.observe(viewLifecycleOwner) {
            Log.i(TAG, "当前的题目---->${it.size}")
            adapter.replaceData(it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Binding must be inflated first because initView and observeViewModel both read it.
        binding = TikuFragmentChapterPracticeBinding.inflate(inflater, container, false)

        registerTopicPageReceiver()

        // The load starts before the observers attach. The observers receive the latest value once
        // they subscribe, so a fast result is not missed.
        viewModel.loadTopics(PageSet.FREE_TOPIC)
        initView()

        observeViewModel()


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unregisterTopicPageReceiver()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun create(): ChapterPracticeFragment = ChapterPracticeFragment().also {
            it.arguments = Bundle()
        }
    }
}
