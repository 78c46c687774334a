/*
 * Shows the introduction screen for the course id in the launch intent and lets the user buy that
 * course. onCreate wires the view model's page and intro observers, subscribes to order events,
 * then starts loading with a detail cache. Each intro emission rebinds the title, price, tab pager
 * and buttons, and opens a dialog if the course is already bought. Free courses are ordered in
 * place through the view model, while paid ones open the order page, and a later order event
 * triggers a reload.
 */
package com.tellenix.ixbebex.course.intro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.shop.order.OrderEvents
import com.tellenix.func.shop.order.OrderType
import com.tellenix.ui.LoadingDialog
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ui.dialog.ConfirmDialog
import com.tellenix.ui.dialog.ServiceChatDialog
import com.tellenix.ui.Dp
import com.tellenix.view.addPressEffect
import com.tellenix.view.bindViewPager
import com.tellenix.view.roundBackground
import com.tellenix.view.roundCorners
import com.tellenix.ixbebex.course.databinding.CourseIntroActivityBinding
import com.tellenix.ixbebex.course.detail.CourseDetailActivity
import com.tellenix.ixbebex.course.detail.CourseDetailCache
import kotlin.math.abs
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * 课程介绍页面。
 */
class CourseIntroActivity : BaseActivity() {

    companion object {
        private const val LOG_TAG = "课程介绍页"
        private const val COURSE_ID = "course_id"

        @JvmStatic
        fun launch(context: Context, courseId: String) {
            // The course id travels as the COURSE_ID extra, which courseId reads back lazily.
            val intent = Intent(context, CourseIntroActivity::class.java).putExtra(COURSE_ID, courseId)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so onDestroy can unsubscribe; it is assigned once, in observeOrders.
     */
    private var orderSubscription: Subscription? = null

    /**
     * The same cache instance goes to loadCourseIntro and to each pager adapter, so both work from
     * one set of fetched details.
     */
    private val detailCache = CourseDetailCache()
    private val viewModel by viewModels<CourseIntroViewModel>()

    private val binding: CourseIntroActivityBinding by lazy { CourseIntroActivityBinding.inflate(layoutInflater) }
    /**
     * A missing extra falls back to the id "0".
     */
    private val courseId: String by lazy { intent.getStringExtra(COURSE_ID) ?: "0" }//传入的课程id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
        // initView runs first, so the page and intro observers are registered before any load
        // starts.
        observeOrders()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the order-event subscription, so a late event cannot call loadData after the screen
        // is destroyed.
        orderSubscription?.unsubscribe()
    }

    private fun showPurchaseDialog(
        courseInfo: CourseIntroDTO.CourseInfo
    ) {
        // Confirming the dialog opens the detail page and closes this screen.
        val dialog = CourseIntroCustomerDialog(this) {
            CourseDetailActivity.start(this@CourseIntroActivity, courseId)
            finish()
        }
        dialog.show(courseInfo.title)
    }

    private fun showAlreadyPurchasedDialog(courseIntro: CourseIntroDTO) {
        // This runs on every intro emission, so a reload that reports purchased = true shows the
        // dialog again.
        if (courseIntro.purchased) {
            ConfirmDialog(this, ConfirmDialog.DialogConfig(message = "您已购课"), {
                CourseDetailActivity.start(this@CourseIntroActivity, courseId)
                finish()
            }).show()
        }
    }

    /** 免费课程直接下单，否则进入订单页 */
    private fun checkLoginThenPurchase(courseInfo: CourseIntroDTO.CourseInfo) {
        if (courseInfo.isFree) {
            handleBuy(courseInfo)
        } else {
            // The same price is passed for both price arguments.
            AppComponent.getInstance().pageNavigator.openOrderPage(
                this,
                courseInfo.id.toString(),
                courseInfo.title,
                OrderType.VideoCourse.type,
                courseInfo.price.toDouble(),
                courseInfo.price.toDouble(),
                null,
                1,
                true,
                null
            )
        }
    }

    /** 下单，成功后弹出对话框 */
    private fun handleBuy(courseInfo: CourseIntroDTO.CourseInfo) {
        // The loading dialog is bound to each request state, so it follows the order request's
        // progress.
        val loading = LoadingDialog(this)
        viewModel.createOrder(courseId)
            .observe(this) { requestState ->
                loading.bind(requestState)
                requestState.onSuccess {
                    showPurchaseDialog(courseInfo)
                }
                requestState.onError {
                    ToastUtil.showToast(this@CourseIntroActivity, it)
                }
            }
    }

    private fun bindAppBar() {
        // Alpha is abs(offset) / totalScrollRange; for example, an offset of -150 with a range of
        // 300 gives 0.5, and a fully collapsed bar gives 1.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
            binding.titleBar.titleTextView.alpha = alpha
        })
    }

    private fun initView(binding: CourseIntroActivityBinding) {
        bindAppBar()

        // loadData is given as the retry action for the page-state view.
        viewModel.pageState.observe(this) { pageState ->
            binding.pageState.showState(pageState, ::loadData)
        }

        viewModel.introState.observe(this) {
            bindCourseInfo(it)
        }
    }

    private fun loadData() {
        viewModel.loadCourseIntro(courseId, detailCache)
    }

    private fun observeOrders() {
        // 监听购买课程的消息，刷新购买状态。
        orderSubscription =
            OrderEvents.from(this)
                .observeOrderInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A finished order may change the purchased flag, so the intro is fetched
                    // again.
                    Timber.tag(LOG_TAG).i("购买成功后，刷新页面")
                    loadData()
                }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCourseInfo(courseIntro: CourseIntroState) {
        val data = courseIntro.data
        showAlreadyPurchasedDialog(data)
        val courseInfo = data.detail
            with(binding) {
                titleBar.setTitle(courseInfo.title)
                name.text = courseInfo.title
                desc.text = courseInfo.desc
                desc.roundCorners(Dp(6f))

                // A new adapter is built on each emission from the latest state and the shared
                // cache.
                viewPager.adapter = CourseIntroPagerAdapter(this@CourseIntroActivity,courseIntro, detailCache)
                indicator.bindViewPager(viewPager, CourseIntroPagerAdapter.tabTitles())
                indicatorContainer.roundBackground(Dp(10f), -1, false, true)

                // A price of 0f shows 免费; a price of 9.9 shows ￥9.9.
                price.text = if (courseInfo.price == 0f) "免费" else "￥${courseInfo.price}"

                customer.setOnClickListener {
                    ServiceChatDialog.newInstance().showDialog(this@CourseIntroActivity.supportFragmentManager)
                }

                buyButton.addPressEffect()
                // The listener is replaced on each bind, so a tap uses the course info from the
                // latest emission.
                buyButton.setOnClickListener {
                    checkLoginThenPurchase(courseInfo)
                }
            }
    }

}
