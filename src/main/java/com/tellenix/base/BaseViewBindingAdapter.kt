/*
 * Lets a quick adapter build item views from the view binding class named as its first type
 * argument, instead of from a layout id, which is why -1 is passed.
 */
package com.tellenix.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * 基于ViewBinding实现的Adapter
 */
abstract class BaseViewBindingAdapter<VB:androidx.viewbinding.ViewBinding,T>(data: MutableList<T>? = null):
    BaseQuickAdapter<T, BaseViewBindingHolder<VB>>(-1, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<VB> {
        // The subclass must name a concrete binding type directly in its superclass declaration,
        // because the class is read from the generic superclass.
        @Suppress("UNCHECKED_CAST")
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = cls.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseViewBindingHolder(binding, binding.root)
    }
}
