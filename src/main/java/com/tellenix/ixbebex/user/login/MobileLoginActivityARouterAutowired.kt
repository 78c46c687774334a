/*
 * Route-injection helper that copies the "isReLogin" intent extra into
 * MobileLoginActivity.reLogin. It looks up ARouter's SerializationService first; only primitive
 * boolean extras are handled.
 */
package com.tellenix.ixbebex.user.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MobileLoginActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Fails with a ClassCastException for any target other than MobileLoginActivity.
        val activity = target as MobileLoginActivity
        // The activity's current value serves as the default, so a missing extra leaves reLogin
        // unchanged.
        activity.reLogin = activity.intent.getBooleanExtra("isReLogin", activity.reLogin)
    }
}
