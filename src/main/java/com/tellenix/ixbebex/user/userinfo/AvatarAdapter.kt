/*
 * Lists avatar choices, loads each image with Glide (falling back to the default icon) and shows a
 * check mark on selected items. A tap sets isSelected to true only on the tapped UserAvatar,
 * clears it on all others, then rebinds every row. Selection lives in the UserAvatar objects
 * themselves, so whoever owns the list reads the choice back from them.
 */
package com.tellenix.ixbebex.user.userinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserItemAvatarBinding

/**
 * 头像选择-适配器
 */
class AvatarAdapter(
    val avatars: List<UserAvatar>
) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    /**
     * Clears every other item's flag as well as setting this one; the previous selection isn't
     * tracked, so notifyDataSetChanged rebinds all rows.
     */
    private fun updateSelection(position: Int) {
        avatars.forEachIndexed { index, userAvatar ->
            userAvatar.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    private fun handleItemClick(position: Int, view: View) {
        updateSelection(position)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {

        val avatarInfo = avatars[position]

        holder.binding.apply {
            Glide.with(ivAvatar.context)
                .load(avatarInfo.avatarImgUrl)
                .placeholder(R.drawable.user_default_icon)
                .error(R.drawable.user_default_icon)
                .into(ivAvatar)

            // Set on every bind, so a recycled holder never keeps an old mark.
            ivSelected.isVisible = avatarInfo.isSelected

            root.setOnClickListener { view ->
                handleItemClick(position, view)
            }

        }

    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val binding = UserItemAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AvatarViewHolder(binding)
    }

    class AvatarViewHolder(val binding: UserItemAvatarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
