/*
 * The set of page states that PageStateView renders, each bundling message text, an icon and
 * whether a tap reloads. HiddenState is one shared object carrying nothing. The other states are
 * classes whose default icons come from resources or, for loading, a LoadingDrawable built on each
 * construction. Only NetworkErrorState and ErrorState pass true for click-reload.
 */
package com.tellenix.view.pagestate

import android.graphics.drawable.Drawable
import com.tellenix.views.LoadingDrawable
import appcontext.AppContextProvider
import com.sytatia.escode.R

/**
 * 页面状态：提示文字、图标以及是否允许点击重新加载。
 */
sealed class PageState(
    val message: String?,
    val drawable: Drawable?,
    /**
     * 允许点击之后重新加载
     */
    val clickReload: Boolean
) {

    object HiddenState : PageState(null, null, false)

    class EmptyState(
        message: String = "没有内容",
        drawable: Drawable? = loadDrawable(R.drawable.page_state_empty)
    ) : PageState(message, drawable, false)

    /**
     * Default arguments are evaluated on each construction, so every LoadingState made with
     * defaults gets its own drawable.
     */
    class LoadingState(
        message: String? = "加载中...",
        drawable: Drawable? = LoadingDrawable(AppContextProvider.get()),
    ) : PageState(message, drawable, false)

    class NetworkErrorState(
        message: String = "网络错误，点击重试",
        drawable: Drawable? = loadDrawable(R.drawable.page_state_error)
    ) : PageState(message, drawable, true)

    /**
     *其他错误、业务逻辑错误
     *
     */
    class ErrorState(
        message: String? = "出错了,点击重试",
        drawable: Drawable? = loadDrawable(R.drawable.page_state_error)
    ) : PageState(message, drawable, true)
}
