/*
 * Headless fragment that shows a blocking re-login dialog when the interceptor's flag turns true.
 * registerObserver adds one instance to the given activity. It also installs the companion object
 * as an activity lifecycle callback, so every FragmentActivity created afterwards gets its own
 * instance under TAG. Each instance logs the user out and shows the dialog while its lifecycle is
 * started. A later login reported by UserInfoManager dismisses it.
 */
package com.tellenix.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.tellenix.contract.AppComponent
import com.tellenix.global.UserInfoManager
import com.sytatia.escode.R
import rx.Subscription

class LoginStateObserver : Fragment() {
    companion object : Application.ActivityLifecycleCallbacks {
        private const val TAG = "LoginStateObserver"

        private fun addObserverFragment(manager: FragmentManager) {
            // 为每个带有 Fragment 的 Activity 统一添加一个 Fragment
            if (manager.findFragmentByTag(TAG) == null) {
                manager.beginTransaction().add(LoginStateObserver(), TAG).commit()
            }
        }

        @JvmStatic
        fun registerObserver(activity: AppCompatActivity) {
            val fragmentManager = activity.supportFragmentManager
            // 添加空 Fragment
            addObserverFragment(fragmentManager)

            // 先取消注册，防止重复注册
            activity.application.unregisterActivityLifecycleCallbacks(this)
            // 注册 Activity 生命周期回调进行 addObserverFragment 调用
            activity.application.registerActivityLifecycleCallbacks(this)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only FragmentActivity has a supportFragmentManager, so other activities get no
            // observer.
            if (activity is FragmentActivity) {
                addObserverFragment(activity.supportFragmentManager)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
    var subscription: Subscription? = null


    private var loginDialog: AlertDialog? = null

    private val userInfoListener = object : UserInfoManager.LoginListener {
        override fun onLogin(userInfo: UserInfoManager, isLogin: Boolean) {
            // Dismisses on any onLogin call, whatever isLogin is.
            loginDialog?.dismiss()
        }

        override fun onLogout(reason: Int) {
        }
    }

    private fun showLoginWarnDialog() {
        // This only guards this fragment's own dialog; each other attached instance can show its
        // own.
        if (loginDialog?.isShowing == true) {
            return
        }

        // The user is logged out every time a new dialog is built, before it is shown.
        UserInfoManager.getInstance(requireContext()).logout(0)
        loginDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.loginWarn))
            .setMessage(getString(R.string.yourAccountHasLoginOnOthersDevice))
            .setPositiveButton("重新登录") { _, _ ->
                LoginStateInterceptor.getLoginState().value = false
                AppComponent.obtain(requireContext()).pageNavigator.startLogin(requireContext())
            }
            .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val observer = Observer<Boolean> {
            // Only true triggers the dialog; false is the reset value.
            if (it) {
                showLoginWarnDialog()
            }
        }

        LoginStateInterceptor.getLoginState().removeObserver(observer)
        // With this fragment as owner, values arrive only while it is started, and the observer is
        // removed on destroy. An activity returning to the foreground gets the latest value, so a
        // flag that is still true shows the dialog then.
        LoginStateInterceptor.getLoginState().observe(this, observer)
        UserInfoManager.getInstance(requireContext()).addLoginListener(userInfoListener)

    }

    override fun onDestroy() {
        super.onDestroy()

        loginDialog?.dismiss()
        subscription?.unsubscribe()

        // Pairs with addLoginListener in onCreate, so the manager no longer holds this fragment's
        // listener.
        UserInfoManager.getInstance(requireContext()).removeLoginListener(userInfoListener)
    }
}
