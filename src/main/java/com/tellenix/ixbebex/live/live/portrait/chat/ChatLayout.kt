/*
 * Hosts the chat list in a RecyclerView, with a floating new-message tip at the bottom centre.
 * setMessages refills the adapter's list and then notifies either an appended range or a full
 * change. An appended range reaches the data observer, and the end of setMessages also runs the
 * same check: either one follows autoScroll to scroll to the last item or to show the tip. Scroll
 * and layout listeners keep that flag and the tip in step with whether the last item is fully
 * visible. Dragging turns auto-scroll off, and reaching the bottom hides the tip and turns it back
 * on.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.Dp
import com.tellenix.ixbebex.live.R
import timber.log.Timber

@SuppressLint("ViewConstructor")
class ChatLayout(
    context: Context,
    private val userId: String,
) : FrameLayout(context) {

    private val adapter = ChatAdapter(userId)
    private val layoutManager = ChatLayoutManager(context)

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = this@ChatLayout.layoutManager
        adapter = this@ChatLayout.adapter
    }

    // 滚动到底部自动滚动到最新的消息。
    // 如果不在在底部且有新的消息，显示消息tip，滚动到最新信息。
    private var autoScroll: Boolean = true

    private val newMessageTip = TextView(context).apply {
        setBackgroundResource(R.drawable.live_chat_new_message_bg)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.live_chat_new_message_arrow, 0
        )
        gravity = Gravity.CENTER_VERTICAL
        text = "底部有新消息"
        setTextColor(Color.parseColor("#FF297BE8"))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        setPadding(
            Dp(18f).pixels.toInt(),
            Dp(13.5f).pixels.toInt(),
            Dp(18f).pixels.toInt(),
            Dp(13.5f).pixels.toInt()
        )
    }

    /**
     * The tip slides in from this far below its resting spot up to half this distance above it. It
     * slides back down to this offset before it goes GONE.
     */
    private val tipOffset: Float = Dp(70f).pixels

    init {
        addView(recyclerView)
        addView(
            newMessageTip, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )

        newMessageTip.visibility = GONE
        newMessageTip.setOnClickListener(::onTipClick)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 手动滑动
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Any user drag stops new messages from pulling the list down; they show the
                    // tip instead.
                    setAutoScroll(false)
                }

                // 停留在底部，自动模式
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isAtBottom()) {
                    setAutoScroll(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 滚动到底部后，自动隐藏 Tip
                if (isAtBottom()) {
                    scrollTipHide()
                }
            }
        })

        recyclerView.addOnLayoutChangeListener(::onLayoutChange)
        recyclerView.addItemDecoration(ItemSpacingDecoration())
        // With no item animator, inserted and rebound rows appear at once instead of animating.
        recyclerView.itemAnimator = null

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // notifyItemRangeInserted in setMessages reaches this point synchronously, so an
                // append runs scrollIfAutoScroll twice. The visibility checks in show and hide
                // keep the tip from restarting its slide.
                onNewItems()
            }
        })
    }

    private fun onTipClick(it: View) {
        hideNewMessageTip()
        scrollToLatest()
    }

    private fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // 最后一项完全可见时，发生 layout 后隐藏 tip
        if (isLastItemVisible()) {
            hideNewMessageTip()
        }
    }

    private fun scrollTipHide() {
        hideNewMessageTip()
    }

    private fun isAtBottom(): Boolean {
        return isLastItemVisible()
    }

    private fun onNewItems() {
        scrollIfAutoScroll()
    }

    private fun setAutoScroll(value: Boolean) {
        autoScroll = value
    }

    private fun hideNewMessageTip() {
        autoScroll = true
        // Cancelling first stops a running show animation from fighting this one. GONE is set only
        // in the end action, after the slide down finishes.
        if (newMessageTip.visibility == VISIBLE) {
            newMessageTip.animate().cancel()
            newMessageTip.animate().translationY(tipOffset)
                .setDuration(300)
                .withEndAction { onTipHidden() }
                .start()
        }
    }

    private fun onTipHidden() {
        newMessageTip.visibility = GONE
    }

    private fun isLastItemVisible(): Boolean {
        // This is true when the last adapter position is fully on screen. With an empty list, a
        // layout manager that reports no position (-1) also matches itemCount - 1 = -1, so an
        // empty chat counts as being at the bottom.
        return layoutManager.findLastCompletelyVisibleItemPosition() ==
                layoutManager.itemCount - 1
    }

    private fun scrollIfAutoScroll() {
        if (autoScroll) {
            scrollToLatest()
        } else {
            showNewMessageTip()
        }
    }

    private fun scrollToLatest(smooth: Boolean = true) {
        val position = adapter.itemCount
        if (position == 0) {
            return
        }
        val lastIndex = adapter.itemCount - 1
        log("scrollToPosition $lastIndex")
        // Smooth scrolling needs a laid-out view, so before the first layout, or when smooth is
        // false, the list jumps straight to the last item.
        if (recyclerView.isLaidOut && smooth) {
            recyclerView.smoothScrollToPosition(lastIndex)
        } else {
            recyclerView.scrollToPosition(lastIndex)
        }
    }

    private fun showNewMessageTip() {
        // The visibility guard means repeated new messages while the user is scrolled up do not
        // restart the slide.
        if (newMessageTip.visibility != VISIBLE) {
            newMessageTip.visibility = VISIBLE
            newMessageTip.translationY = tipOffset
            newMessageTip.animate().cancel()
            newMessageTip.animate().translationY(-tipOffset * 0.5f)
                .setDuration(300).start()
        }
    }

    fun setMessages(msgs: List<ChatMessage>) {
        log("setMessages:,oldList.size = " + adapter.itemCount + ",newList.size = " + msgs.size)
        // 新的消息插入在老消息后面
        if (msgs.isNotEmpty() && adapter.isPrefixOf(msgs)) {
            val oldSize = adapter.getMessages().size
            adapter.getMessages().clear()
            adapter.getMessages().addAll(msgs)
            val newSize = adapter.getMessages().size
            adapter.notifyItemRangeInserted(oldSize.coerceAtLeast(0), newSize - oldSize)
            // 最后一条消息是自己发的，直接滚动到最后
            val shouldScrollToEnd = msgs.last().userId == userId
            if (shouldScrollToEnd) {
                scrollToLatest(false)
            }
        } else {
            // 否则直接全部刷新
            adapter.getMessages().clear()
            adapter.getMessages().addAll(msgs)
            // A full refresh, which includes an empty msgs list, does not reach
            // onItemRangeInserted, so only the scrollIfAutoScroll call below scrolls the list or
            // shows the tip.
            adapter.notifyDataSetChanged()
        }
        scrollIfAutoScroll()
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // RecyclerView.NO_POSITION (-1), such as a view that is being removed, maps to null,
            // so outRect is left as it was passed in.
            fun Int.getOrNull(): Int? = if (this >= 0) this else null

            parent.getChildAdapterPosition(view).getOrNull()?.let { pos ->
                val floatToInt = Dp(15f).pixels.toInt()
                outRect.left = floatToInt
                outRect.right = floatToInt
                // Only the first row gets space on top. Every row gets 15dp on each side and 14dp
                // below, so the gap between rows is 14dp.
                if (pos == 0) {
                    outRect.top = Dp(10f).pixels.toInt()
                } else {
                    outRect.top = 0
                }
                outRect.bottom = Dp(14f).pixels.toInt()
            }
        }
    }

    companion object ChatLog {

        /**
         * This is a compile-time true, so every log call reaches Timber under this tag.
         */
        private const val DEBUG: Boolean = true

        private fun log(s: String) {
            if (DEBUG) {
                logImpl(s)
            }
        }

        private fun logImpl(s: String) {
            Timber.tag("聊天布局").d(s)
        }
    }

}
