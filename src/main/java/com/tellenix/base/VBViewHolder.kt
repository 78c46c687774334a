/*
 * Holds a row view for the adapter library together with its typed view binding.
 */
package com.tellenix.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<out VB : ViewBinding>(val viewBinding: VB, view: View) :
    BaseViewHolder(view)
