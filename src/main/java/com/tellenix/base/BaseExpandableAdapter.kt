/*
 * Base class for expandable lists whose group and child rows come from view binding classes given
 * as type arguments. Each view holder inflates the subclass binding by reflection and places its
 * root inside a shared group or child frame. The bind callbacks set the frame's line and expand
 * icon, then pass the subclass binding to bindGroup or bindChild.
 */
package com.tellenix.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytatia.escode.R
import java.lang.reflect.ParameterizedType
import oblelio.android.expandablerecyclerview.ExpandableAdapter

abstract class BaseExpandableAdapter<GroupVB: androidx.viewbinding.ViewBinding,ChildVB: androidx.viewbinding.ViewBinding> : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    init {
        setExpandAnimationEnable(false)
    }

    /**
     * Reads the second type argument of the direct superclass, so a subclass must extend this
     * class directly with concrete binding types. An intermediate generic subclass makes the cast
     * to ParameterizedType or Class fail.
     */
    private fun createChildBinding(parent: ViewGroup): ChildVB {
        @Suppress("UNCHECKED_CAST")
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<ChildVB>
        // Boolean::class.java is the primitive boolean, which matches the static
        // inflate(LayoutInflater, ViewGroup, boolean) of generated bindings. attachToParent is
        // false because the RecyclerView attaches the item itself.
        val method = cls.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ChildVB
    }

    private fun createGroupBinding(parent: ViewGroup): GroupVB {
        @Suppress("UNCHECKED_CAST")
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<GroupVB>
        val method = cls.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as GroupVB
    }

    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, i: Int, i1: Int, payloads: List<Any>) {
        holder as ChildViewHolder<ChildVB>
        val binding = holder.binding
        val childCount = getChildCount(i)
        // Hides the line only when i1 is the last child; e.g. 3 children hide it for i1 = 2.
        binding.viewLineLeftBottom.visibility = if ((i1 == childCount - 1)) View.GONE else View.VISIBLE
        bindChild(holder.viewBinding, i, i1, payloads)
    }

    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, i: Int, b: Boolean, payloads: List<Any>) {
        holder as GroupViewHolder<GroupVB>
        // The frame icon and line are reset only on a full bind; partial updates with payloads
        // skip them and go straight to bindGroup.
        if (payloads.isEmpty()) {
            val binding = holder.binding
            // Expanded groups (b true) show the minus icon and the bottom-left line; collapsed
            // groups show the plus icon and no line.
            binding.ivGroupStatus.setImageResource(if (b) R.drawable.ic_minus_arrow else R.drawable.ic_plus_with_arrow)
            binding.ivLeftBottom.visibility = if (b)  View.VISIBLE else View.GONE
        }
        bindGroup(holder.viewBinding, i, b, payloads)
    }

    abstract fun bindChild(viewBinding: ChildVB, groupPosition: Int, childPosition: Int, payloads: List<Any>)

    abstract fun bindGroup(viewBinding: GroupVB, groupPosition: Int, expand: Boolean, payloads: List<Any>)

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, i: Int, l: Long, b: Boolean) {
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ChildViewHolder<ChildVB> {
        val childBinding = createChildBinding(viewGroup)
        return ChildViewHolder(childBinding,LayoutInflater.from(viewGroup.context),viewGroup)
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): GroupViewHolder<GroupVB> {
        val groupBinding = createGroupBinding(viewGroup)
        return GroupViewHolder(groupBinding,LayoutInflater.from(viewGroup.context),viewGroup)
    }
}
