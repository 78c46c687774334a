/*
 * Shows a course's purchase page with title, description, price, two swipeable tabs and a buy
 * button whose action depends on the loaded detail. onCreate reads the course id from the intent,
 * asks CourseGuideVM to load it, registers for EventBus order messages and binds views to the view
 * model's LiveData. Each detail update rebuilds the pager and the buy button. Free courses are
 * opened directly through the view model, paid ones go to the order flow, and a later order
 * message for a video course offers to enter the course. Purchase feedback arrives as a pair of a
 * loading flag and a message, which toggles a single loading dialog and shows toasts.
 */
package com.tellenix.ixbebex.course.videoguide

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.shop.order.OrderDoorBell
import com.tellenix.func.shop.order.OrderMessage
import com.tellenix.func.shop.order.OrderNavigator
import com.tellenix.func.shop.order.OrderType
import com.tellenix.func.webview.LoadingBrowserFragment
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ui.dialog.ServiceChatDialog
import com.tellenix.view.ScaleTitleView
import com.tellenix.ixbebex.course.databinding.CourseActivityGuideBinding
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import com.tellenix.ixbebex.course.mycourse.MyCourseDetailsActivity
import com.tellenix.ixbebex.course.mycourse.MyCourseListActivity
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程购买页面
 */
@Route(path = "/course/buy", name = "购买课程", extras = 1)
class CourseGuideActivity : BaseActivity() {
    /**
     * Its size sets the tab count, which has to match the two pages returned by
     * CourseGuidePagerAdapter.
     */
    private val titles = listOf("课程介绍", "课程内容")

    /**
     * Also set in onCreate from the same "id" extra, with an empty string when the extra is
     * missing.
     */
    @JvmField
    @Autowired(name = "id", required = true, desc = "课程id，也是产品id")
    var courseId: String = ""

    private val binding:CourseActivityGuideBinding by lazy {
        CourseActivityGuideBinding.inflate(layoutInflater)
    }

    private val viewModel: CourseGuideVM by viewModels()
    private fun onCustomerServiceClick(view: View) {
        ServiceChatDialog.newInstance()
            .showDialog(supportFragmentManager)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The order fields come from the view model's current detail, and the paid flag passed to
     * OrderDoorBell is true when either isshu or isxiti is set.
     */
    private fun bindBuyButton(detail: CourseGuideEntity.Detail) {

        val d = viewModel.detailLiveData.value!!
        val doorBell = OrderDoorBell(
            OrderType.VideoCourse,
            d.id.toString(),
            d.name,
            d.price,
            d.isshu || d.isxiti
        )
        // If goumaiV2 is off, the button always goes to the buy flow. If it is on, isEffective
        // decides between starting lessons and buying.
        if (!detail.goumaiV2) {
            setBuyEnabled(true)
            binding.btnBuy.setOnClickListener {
                onBuyClick(detail, doorBell, it)
            }
        } else {
            val effective = detail.isEffective()
            setBuyEnabled(true)
            if (effective) {
                binding.btnBuy.text = "开始上课"
                binding.btnBuy.setOnClickListener { v ->
                    onStartLearnClick(v)
                }
            } else {
                binding.btnBuy.setOnClickListener { v ->
                    onPaidBuyClick(detail,doorBell,v)
                }
            }
        }

    }

    /**
     * A price of exactly 0.0 opens the course through the view model without an order, and any
     * other price opens the order screen for this course.
     */
    private fun onBuyClick(detail: CourseGuideEntity.Detail, doorBell: OrderDoorBell, it: View?) {
        if (detail.price == 0.0) {
            viewModel.purchaseCourse(detail.id.toString())
        } else {
            OrderNavigator.openOrder(this@CourseGuideActivity, doorBell)
        }
    }

    /**
     * Opens the course list and then leaves this page.
     */
    private fun onStartLearnClick(it: View) {
        MyCourseListActivity.start(this@CourseGuideActivity)
        onBackPressed()
    }

    private fun onPaidBuyClick(detail: CourseGuideEntity.Detail, doorBell: OrderDoorBell, it: View) {
        if (detail.price == 0.0) {
            viewModel.purchaseCourse(detail.id.toString())
        } else {
            OrderNavigator.openOrder(this@CourseGuideActivity, doorBell)
        }
    }

    private fun setBuyEnabled(enabled: Boolean) {
        binding.btnBuy.isEnabled = enabled
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * A new dialog is created only when none exists or the current one is no longer showing, so
     * repeated loading flags don't stack dialogs.
     */
    private fun showLoading() {
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = LoadingDialog.show(this)
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
        // Cleared so the next showLoading builds a fresh dialog.
        loadingDialog = null
    }

    /**
     * Runs from the order-success dialog and opens the details of the course this page was
     * launched with.
     */
    private fun onOpenCourseConfirm(dialog: DialogInterface, which: Int) {
        MyCourseDetailsActivity.start(this@CourseGuideActivity, courseId)
        onBackPressed()
    }

    /**
     * All three observers are tied to this activity's lifecycle, so LiveData hands them the latest
     * value once the activity is active.
     */
    private fun observeViewModel() {
        viewModel.detailLiveData
            .observe(this) {
                bindDetail(it)
            }
        viewModel.viewStateLiveData
            .observe(this) { viewState -> bindViewState(viewState) }
        viewModel.purchaseResultLiveData
            .observe(this) { isLoading2Msg -> onPurchasePairChanged(isLoading2Msg) }
    }

    /**
     * The first value shows or hides the loading dialog, and a non-empty second value is shown as
     * a toast.
     */
    private fun onPurchasePairChanged(isLoading2Msg: Pair<Boolean, String>) {
        if (isLoading2Msg.second.isNotEmpty()) {
            ToastUtil.showToast(this@CourseGuideActivity, isLoading2Msg.second)
            // Only the success message relabels the button and offers to open the course details;
            // the negative button just closes the dialog.
            if (isLoading2Msg.second == "开通成功") {
                binding.btnBuy.setText("开始上课")
                AlertDialog.Builder(this)
                    .setMessage("开通成功")
                    .setPositiveButton("立即上课") { dialog, _ ->
                        MyCourseDetailsActivity.start(
                            this@CourseGuideActivity,
                            courseId
                        )
                        finish()
                    }
                    .setNegativeButton("取消") { dialog, _ ->

                    }
                    .show()
            }
        }
        if (isLoading2Msg.first) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Runs on every detail emission and replaces the pager adapter each time, so both pages are
     * rebuilt from the new courseDescUrl.
     */
    private fun bindDetail(detail: CourseGuideEntity.Detail) {
        binding.tvTitle.text = detail.name
        binding.tvDesc.text = detail.memo
        binding.tvCurrentPrice.text = "￥" + detail.price
        val viewPager2 = binding.viewPager2
        viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val pagerAdapter = CourseGuidePagerAdapter(detail.courseDescUrl,this)
        viewPager2.adapter = pagerAdapter
        bindBuyButton(detail)
    }

    private fun bindViewState(viewState: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(viewState)
    }

    /**
     * Builds the tab strip from titles and keeps it in step with the pager: pager scroll and
     * selection events are forwarded to tabLayout, and tapping a title moves the pager.
     */
    private fun setupTabs() {
        val instance = CommonNavigator(this)
        instance.isFollowTouch = false
        instance.isEnablePivotScroll = false
        instance.setSmoothScroll(false)
        // Adjust mode spreads the tabs across the available width.
        instance.isAdjustMode = true
        instance.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // UIUtil.dip2px converts dp to pixels using the display density; at a density of
                // 2.0 the 3dp line height becomes 6px and the 25dp width becomes 50px.
                linePagerIndicator.lineHeight = UIUtil.dip2px(this@CourseGuideActivity, 3.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(this@CourseGuideActivity, 25.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(this@CourseGuideActivity, 2.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(
                    2.0f
                )
                linePagerIndicator.setColors(Color.parseColor("#379D40"))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTitleView(
                    this@CourseGuideActivity,
                    15f,
                    15f,
                    false,
                    false
                )
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#303030")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#303030")
                // Each title view stores its own index, so a tap selects the matching page.
                colorTransitionPagerTitleView.setOnClickListener { binding.viewPager2.currentItem = index }
                return colorTransitionPagerTitleView
            }
        }
        binding.tabLayout.navigator = instance
        // Without these forwards the indicator would not follow swipes made on the pager itself.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.onPageSelected(position)
            }
        })
    }

    private fun setupListeners() {
        setupTabs()
        binding.toolBar.setNavigationOnClickListener { v -> onBackClick(v) }
        // Reload reuses the stored courseId, so it repeats the request made in onCreate.
        binding.stateFrameLayout.setOnReloadListener { onReloadClick() }
        //客服
        binding.tvService.setOnClickListener { v -> onCustomerServiceClick(v) }
    }

    private fun onReloadClick() {
        viewModel.loadCourseGuide(courseId)
    }


    //---life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The id is read before the first load so the request uses it; a missing extra gives an
        // empty id.
        courseId = intent.getStringExtra("id")?:""
        viewModel.loadCourseGuide(courseId)
        // Registration must be paired with the unregister in onDestroy, otherwise EventBus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this)
        setupListeners()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, which lets it build a dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMessage(message: OrderMessage) {
        // Other order types are ignored. The dialog can't be cancelled, so it is closed only
        // through its OK button, which opens the course.
        if (message.orderType == OrderType.VideoCourse) {
            Log.i("支付相关---------->>", "课程会员支付成功")
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("购买成功,进入听课").setCancelable(false)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog, which ->
                    onOpenCourseConfirm(dialog, which)
                }
                .show()
        }
    }



    /**
     * Inner class, so it can build pages for this activity's FragmentManager.
     */
    private inner class CourseGuidePagerAdapter(private val linkUrl: String, activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Page 0 is a web page loading linkUrl, and every other position gets a
            // CourseGuideFragment.
            return if (position == 0) LoadingBrowserFragment.newInstance(linkUrl) else CourseGuideFragment.newInstance()
        }
    }


}
