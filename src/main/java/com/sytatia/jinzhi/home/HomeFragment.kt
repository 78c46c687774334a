/*
 * Runs the home screen: it shows the product name, a banner carousel, the topic units as tabs
 * paired with a horizontal pager, and the wrong, collection and note counts. HomeViewModel
 * supplies each of these through LiveData, which observeViewModel binds to the view against
 * viewLifecycleOwner. Clicks either open screens through pageNavigator or ask the ViewModel to
 * reload. The ViewModel must exist before the local "topic_page_destroy" receiver is registered,
 * because that receiver refetches topic data. The tab indicator is not bound to ViewPager2, so the
 * pager callback forwards its scroll events to it by hand.
 */
package com.sytatia.jinzhi.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.oblelio.views.StateFrameLayout
import com.tellenix.base.fromHtml
import com.tellenix.contract.AppComponent
import com.tellenix.contract.IESUriHandler
import com.tellenix.contract.IPageNavigator
import com.tellenix.contract.communicate.ProductProvider
import com.tellenix.contract.topicentity.TopicUnit
import com.tellenix.contract.widget.banner.ESBanner
import com.tellenix.ui.fragment.base.BaseFragment
import com.tellenix.view.SelectableTitleView
import com.sytatia.jinzhi.R
import com.sytatia.jinzhi.databinding.ShFragmentHomeBinding
import com.sytatia.jinzhi.entity.BannerState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeFragment : BaseFragment() {
    companion object {
        private const val TAG = "HomeFragment---->"

        @JvmStatic
        fun createInstance(): HomeFragment {
            val args = Bundle()

            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both lateinit fields are assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShFragmentHomeBinding
    private lateinit var viewModel: HomeViewModel
    /**
     * Resolved on the first click that needs it; requireContext throws if the fragment is not
     * attached at that moment.
     */
    private val pageNavigator: IPageNavigator by lazy {
        AppComponent.obtain(requireContext()).pageNavigator
    }
    /**
     * Created once per fragment instance, so a recreated view reuses the same adapter and its
     * data.
     */
    private val topicAdapter by lazy {
        TopicPagerAdapter()
    }


    /**
     * Any local broadcast with the "topic_page_destroy" action makes the ViewModel refetch topic
     * data; viewModel is already set by the time this can fire.
     */
    private val destroyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getTopicData()
        }
    }



    /**
     * A count of zero shows blank text rather than "0"; for example, 3 wrong answers show "3" and
     * 0 shows "".
     */
    private fun updateCounts(wrapper: TopicRelatedWrapper) {
        binding.tvWrongCount.text = if (wrapper.topicWrongCount == 0) "" else "${wrapper.topicWrongCount}"
        binding.tvCollectionCount.text = if (wrapper.topicCollectionCount == 0) "" else "${wrapper.topicCollectionCount}"
        binding.tvNoteCount.text = if (wrapper.topicNoteCount == 0) "" else "${wrapper.topicNoteCount}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShFragmentHomeBinding.inflate(inflater, container, false)
        // The ViewModel must be created before registerDestroyReceiver, because the receiver calls
        // it as soon as a broadcast arrives.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        viewModel.observeUserAndProduct()
        registerDestroyReceiver()
        return binding.root
    }

    /**
     * Unregisters the receiver registered in onCreateView, so each created view pairs one
     * registration with one removal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterDestroyReceiver()
    }


    /**
     * Reloads the counts each time the fragment becomes visible, so returning from another screen
     * refreshes them.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadTopicRelated()
    }


    private fun bindProductName(productInfo: ProductProvider.ProductInfo) {
        binding.tvProductName.text = productInfo.productName
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeViewModel()
    }

    /**
     * Each click handler takes a View only to match the listener signature; it either calls
     * pageNavigator or asks the ViewModel to reload.
     */
    private fun onProductNameClick(view: View) {
        pageNavigator.openDownload(requireContext())
    }

    private fun onKaoDianClick(view: View) {
        pageNavigator.openRanking(context)
    }

    private fun onTestClick(view: View) {
        pageNavigator.openLocationDetail(context, null)
    }

    private fun onPastYearClick(view: View) {
        pageNavigator.openLocation(context, null)
    }

    private fun onYatiClick(view: View) {
        pageNavigator.openShop(context)
    }

    /**
     * The state layout's reload action refetches the same topic data that the broadcast receiver
     * does.
     */
    private fun onReloadClick(view: View) {
        viewModel.getTopicData()
    }

    private fun onCollectionClick(view: View) {
        pageNavigator.openMyNotes(context)
    }

    private fun onWrongClick(view: View) {
        pageNavigator.openStudyPlan(context)
    }

    private fun onNoteClick(view: View) {
        pageNavigator.openMessages(context)
    }

    private fun initView() {
        binding.tvProductName.setOnClickListener(::onProductNameClick)
        binding.tvKaoDian.setOnClickListener(::onKaoDianClick)
        binding.tvTest.setOnClickListener(::onTestClick)
        binding.tvPastYear.setOnClickListener(::onPastYearClick)
        binding.tvYati.setOnClickListener(::onYatiClick)
        binding.stateFrameLayout.setOnReloadListener(::onReloadClick)
        binding.cardCollection.setOnClickListener(::onCollectionClick)
        binding.cardWrong.setOnClickListener(::onWrongClick)
        binding.cardNote.setOnClickListener(::onNoteClick)
        setupViewPager()

    }

    private fun setupViewPager() {
        binding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = topicAdapter
        }

        // A chapter click saves a record of the chapter id, the chapter name and its unit's name
        // through topicDataBridge.
        topicAdapter.setOnChapterClick { topicUnit, topicChapter ->
            AppComponent.obtain(requireContext()).topicDataBridge.saveRecord(
                    requireContext(),
                    topicChapter.id,
                    topicChapter.name,
                    topicUnit.name
            )
        }
        // The MagicIndicator tab strip is not attached to ViewPager2, so these three callbacks
        // keep the indicator line and the selected title in step with swipes.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.onPageSelected(position)
            }
        })
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * cannot touch a stale binding.
     */
    private fun observeViewModel() {
        viewModel.getUserAndProduct().observe(viewLifecycleOwner, Observer(::bindProductName))

        viewModel.getBannerState().observe(viewLifecycleOwner, Observer(::onBannerStateChanged))
        viewModel.getBannerList().observe(viewLifecycleOwner, Observer(::showBanners))

        // The navigator gets its adapter before the topic list is observed, so the first emission
        // already has tabs to fill.
        val tabAdapter = TabAdapter()
        binding.tabLayout.apply {
            navigator = CommonNavigator(requireContext()).apply {
                adapter = tabAdapter
            }
        }

        viewModel.getTopicList().observe(viewLifecycleOwner, Observer { onTabsChanged(tabAdapter, it) })

        viewModel.getViewState().observe(viewLifecycleOwner, Observer(::onStateChanged))

        viewModel.getTopicRelated().observe(viewLifecycleOwner, Observer(::updateCounts))
    }

    /**
     * Null or any other state leaves the banner as it is.
     */
    private fun onBannerStateChanged(state: BannerState?) {
        when (state) {
            BannerState.EMPTY -> binding.banner.showEmptyState(::onBannerRetryClick)
            BannerState.LOADING -> binding.banner.showLoading()
            BannerState.ERROR -> binding.banner.showErrorState(::onBannerErrorClick)
            else -> Unit
        }
    }

    private fun onBannerRetryClick(view: View) {
        viewModel.getBanner()
    }

    private fun onBannerErrorClick(view: View) {
        viewModel.getBanner()
    }

    /**
     * An empty list hides the whole banner card instead of showing an empty carousel; the
     * placeholder drawable is shown while the images load.
     */
    private fun showBanners(list: List<ESBanner.BannerItem>) {
        if (list.isEmpty()) {
            binding.cardViewBanner.visibility = View.GONE
        } else {
            binding.cardViewBanner.visibility = View.VISIBLE
            binding.banner.setImages(list, R.drawable.sh_place_holder_banner, ::onBannerItemClick)
        }
    }

    /**
     * The item's linkUrl is passed to the IESUriHandler service, which ARouter looks up by
     * interface.
     */
    private fun onBannerItemClick(item: ESBanner.BannerItem) {
        ARouter.getInstance()
            .navigation(IESUriHandler::class.java)
            .start(requireContext(), item.linkUrl)
    }

    /**
     * The pager and the tabs receive the same unit list, so tab i always matches page i. A
     * negative second value keeps the current page; for example, five units with 2 jump straight
     * to the third page without smooth scrolling.
     */
    private fun onTabsChanged(tabAdapter: TabAdapter, pair: Pair<List<TopicUnit>, Int>) {
        topicAdapter.setNewData(pair.first)
        tabAdapter.setItems(pair.first)
        if (pair.second >= 0) {
            binding.viewPager2.setCurrentItem(pair.second, false)
        }

    }

    private fun onStateChanged(state: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(state)
    }

    /**
     * LocalBroadcastManager delivers only within this app's process.
     */
    private fun registerDestroyReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).apply {
            val filter = IntentFilter("topic_page_destroy")
            registerReceiver(destroyReceiver, filter)
        }
    }

    private fun unregisterDestroyReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).apply {
            unregisterReceiver(destroyReceiver)
        }
    }


    /**
     * Declared inner so it can reach binding and requireContext of the fragment.
     */
    private inner class TabAdapter : CommonNavigatorAdapter() {
        private val items = mutableListOf<TopicUnit>()

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Sizes are converted from dp to px by screen density. For example, at density 2.0 the
         * line is 6px high and 50px wide with 4px rounding. MODE_EXACTLY keeps the line at
         * lineWidth whatever the title's width.
         */
        override fun getIndicator(context: Context?): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = UIUtil.dip2px(requireContext(), 3.0).toFloat()
                lineWidth = UIUtil.dip2px(requireContext(), 25.0).toFloat()
                roundRadius = UIUtil.dip2px(requireContext(), 2.0).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(Color.parseColor("#559a4c"))
            }
        }

        /**
         * The unit name is parsed as HTML; the text colour is the same whether the tab is selected
         * or not.
         */
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            return SelectableTitleView(requireContext()).apply {
                text = items[index].name.fromHtml()
                setNormalColor(Color.parseColor("#202020")) //gray
                setSelectedColor(Color.parseColor("#202020"))
                setOnClickListener {
                    onTabClick(index, it)
                }
            }
        }

        /**
         * Jumps straight to the page; the pager's onPageSelected callback then moves the
         * indicator.
         */
        private fun onTabClick(index: Int, view: View?) {
            binding.viewPager2.setCurrentItem(index, false)
        }

        /**
         * Replaces the whole list rather than merging it, then rebuilds the titles and the
         * indicator.
         */
        fun setItems(newData: List<TopicUnit>) {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        }
    }


}
