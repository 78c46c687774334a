package com.tellenix.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Holds the binding; callers pass its root as view.
 */
class BaseViewBindingHolder<VB: q.b_2>(val viewBinding: VB,view: View): BaseViewHolder(view)
