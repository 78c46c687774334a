/*
 * Keeps the row's view binding with the holder so bind code can reach typed views.
 */
package com.tellenix.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class BaseViewBindingHolder<VB: androidx.viewbinding.ViewBinding>(val viewBinding: VB,view: View): BaseViewHolder(view)
