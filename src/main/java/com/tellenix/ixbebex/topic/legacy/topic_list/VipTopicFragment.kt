/*
 * Shows the exams of the PageSet passed in the arguments and sends each tap either into the exam
 * page or into a VIP purchase flow. onCreateView reads the PageSet and registers a local broadcast
 * receiver, and onViewCreated starts loadTopics and observes three view-model streams: view state,
 * exam list and VIP price state. A non-VIP tap opens a dialog whose confirm button calls
 * loadTopicDetails. The price state it produces toggles a loading dialog and, on success, opens an
 * order. Any "topic_page_destroy" broadcast reloads the topics until onDestroyView unregisters the
 * receiver.
 */
package com.tellenix.ixbebex.topic.legacy.topic_list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.shop.order.OrderDoorBell
import com.tellenix.func.shop.order.OrderNavigator
import com.tellenix.func.shop.order.OrderType
import com.tellenix.ui.fragment.base.BaseFragment
import com.tellenix.ixbebex.topic.PageSet
import com.tellenix.ixbebex.topic.databinding.TikuFragmentVipTopicBinding
import com.tellenix.ixbebex.topic.entity.TopicVIPDetails
import com.tellenix.ixbebex.topic.legacy.topic_list.adapter.ExamAdapter
import com.tellenix.ixbebex.topic.modes.ExamModePerformer
import kotlin.jvm.JvmStatic

/**
 * 专属题目的页面
 */
class VipTopicFragment : BaseFragment() {

    companion object {
        private const val TAG = "VIPTopicFragment"

        @JvmStatic
        fun newInstance(pageSet: PageSet) = VipTopicFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("page_set", pageSet)
            arguments = bundle
        }
    }

    private lateinit var pageSet: PageSet

    private lateinit var binding: TikuFragmentVipTopicBinding
    private var loadingDialog: LoadingDialog? = null

    // The last price state already handled, so a recreated view does not replay it.
    private var handledPriceState: Pair<Boolean, TopicVIPDetails.Price?>? = null

    private val viewModel by viewModels<TopicListViewModel>()

    /**
     * Built lazily once per fragment instance, so it outlives view recreation and initView only
     * reattaches it. The click handler checks the VIP permission at tap time, not at creation.
     */
    private val adapter by lazy {
        ExamAdapter { test, exam ->
            val userPermission = AppComponent.obtain(requireContext()).appInfoBridge.userPermission
            if (userPermission.isTopicVip) {
                ExamModePerformer.startTopicPage(requireContext(), test.id, test.name, exam.name)
            } else {
                AlertDialog.Builder(requireContext()).setMessage("购买VIP，更多精选题目，即可拥有，提分尽在指尖！").setNegativeButton("取消", null)
                    .setPositiveButton("购买") { _, _ -> viewModel.loadTopicDetails() }.show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TikuFragmentVipTopicBinding.inflate(inflater, container, false)
        // A missing argument yields null, and casting null to the non-null PageSet throws.
        pageSet = arguments?.getSerializable("page_set") as PageSet
        // Registering here pairs with the unregister in onDestroyView, so each view lifetime holds
        // one registration.
        registerPageReceiver()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterPageReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadTopics(pageSet)
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.stateFrameLayout.setOnReloadListener {
            viewModel.loadTopics(pageSet)
        }
        binding.topicRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.topicRecyclerView.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.stateFrameLayout.showViewState(it)
        }

        viewModel.exams.observe(viewLifecycleOwner) {
            adapter.replaceData(it)
        }


        viewModel.vipDetails.observe(viewLifecycleOwner) {
            // Compares by identity: a recreated view's new observer gets the last value again, and
            // skipping that same object stops the dialog or order from reopening. A fresh Pair
            // from a new load passes even if its contents are equal.
            if (it === handledPriceState) return@observe
            handledPriceState = it
            this.applyPriceResult(it)
        }
    }


    // first: whether loading is in progress, second: the loaded price or null on failure
    private fun applyPriceResult(priceState: Pair<Boolean, TopicVIPDetails.Price?>) {
        if (priceState.first) {
            showLoading()
        } else {
            dismissLoading()
            val result = priceState.second
            // A null price after loading finishes counts as failure, so only a toast is shown and
            // no order starts.
            if (result == null) {
                ToastUtil.showToast(requireContext(), "获取题库VIP信息失败~")
                return
            } else {
                launchPurchase(result)
            }
        }
    }

    private fun launchPurchase(price: TopicVIPDetails.Price) {
        // The order uses the price id as a string and names the item as the product name followed
        // by "题库VIP".
        val orderDoorBell = OrderDoorBell(
            OrderType.TopicLib, price.id.toString(),
            AppComponent.obtain(requireContext()).appInfoBridge.productInfo.productName + "题库VIP", price.price, false
        )
        OrderNavigator.openOrder(requireActivity(), orderDoorBell)
    }


    private val pageDestroyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadTopics(pageSet)
        }

    }

    private fun registerPageReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(pageDestroyReceiver, IntentFilter("topic_page_destroy"))
    }

    private fun unregisterPageReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pageDestroyReceiver)
    }


    private fun showLoading() {
        // Returns early while a dialog is already showing, so repeated loading states do not stack
        // dialogs.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        loadingDialog = LoadingDialog.show(requireContext())
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()

        // Clearing the reference lets the next showLoading create a new dialog instead of checking
        // a dismissed one.
        loadingDialog = null
    }
}
