/*
 * Holds cancellation helpers: the agreement page address, and a mask applied to the stored account
 * name before it is shown.
 */
package com.tellenix.ixbebex.user.cancel

import android.content.Context
import android.text.TextUtils
import com.tellenix.global.UserInfoManager

object CancelHelper {

    const val AGREEMENT_URL = "https://agreement.example/res/app/user_cancel_agreement.html"

    /**
     * 将11位手机号中间4位用*号代替，其他账号名原样返回。
     */
    fun getMaskedPhone(context: Context): String {
        return UserInfoManager.getInstance(context).accountName.run {
            // For example, 12345678901 becomes 123****8901. Names with non-digits, or of any other
            // length, come back unchanged.
            if (!TextUtils.isDigitsOnly(this) || this.length != 11) {
                return@run this
            }
            take(3) + "****" + takeLast(4)
        }
    }
}
