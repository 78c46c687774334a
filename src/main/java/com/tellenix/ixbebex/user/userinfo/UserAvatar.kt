package com.tellenix.ixbebex.user.userinfo

/**
 * 头像选择模型实体
 */
data class UserAvatar(
    var isSelected: Boolean = false,
    val avatarImgUrl: String
)
