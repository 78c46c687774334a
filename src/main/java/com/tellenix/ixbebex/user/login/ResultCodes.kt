/*
 * Shared constants; SUCCESS_CODE is compared with API result codes in the picture-code dialog.
 */
@file:JvmName("ResultCodes")

package com.tellenix.ixbebex.user.login

/**
 * 接口业务处理成功的代码
 */
const val SUCCESS_CODE = 200

const val TYPE_DEFAULT = 2
