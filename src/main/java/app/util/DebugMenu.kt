/*
 * Adds a floating debug button, in debug builds only, whose tap opens a dialog menu for switching
 * the backend environment or opening a debug screen looked up by class name. Control runs from
 * registerDebugFloat through the button click to showDebugMenu. From there it goes either to the
 * environment picker, which switches HostManager's environment and ends the app, or to
 * openDebugActivity.
 */
package app.util

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.tellenix.contract.util.ThreadPools
import com.tellenix.framework.net.HostManager
import com.tellenix.util.AppVersionUtil
import com.sytatia.escode.R

import com.lzf.easyfloat.EasyFloat

import timber.log.Timber

import kotlin.system.exitProcess

object DebugMenu {
    private fun applyEnvAndRestart(activity: AppCompatActivity, which: Int) {
        // The picked position indexes EnvType.values() directly, so the label order in
        // showEnvSwitchDialog must match the enum's declaration order. For example, tapping the
        // second label selects the constant with ordinal 1.
        val envType = HostManager.EnvType.values()[which]
        HostManager.switchEnv(envType)
        activity.finishAffinity()
        // All activities of the task are finished first, and the process is ended 100 ms later
        // through the main handler.
        ThreadPools.getMainHandler().postDelayed({ exitProcess() }, 100)
    }

    /**
     * The member takes no parameters, so the inner call with a named status argument resolves to
     * kotlin.system.exitProcess rather than to itself.
     */
    private fun exitProcess(): Nothing {
        exitProcess(status = 0)
    }

    private fun showEnvSwitchDialog(activity: AppCompatActivity) {
        val items = arrayOf<CharSequence>("生产环境", "预生产环境")
        AlertDialog.Builder(activity)
            .setTitle("切换环境后，请手动重启App")
            .setSingleChoiceItems(items, HostManager.currentEnvType().ordinal)
            { dialog, which -> onEnvChosen(dialog, which, activity) }
            .show()
    }

    private fun onEnvChosen(
        dialog: DialogInterface, which: Int, activity: AppCompatActivity
    ) {
        applyEnvAndRestart(activity, which)
    }

    private fun showDebugMenu(activity: AppCompatActivity) {
        val items = arrayOf<CharSequence>(
            "切换环境",
            "测试页面"
        )
        AlertDialog.Builder(activity)
            .setTitle("开发调试菜单")
            .setItems(items)
            { dialog, which -> onDebugMenuChosen(dialog, which, activity) }
            .show()
    }

    private fun onDebugMenuChosen(
        dialog: DialogInterface, which: Int, activity: AppCompatActivity
    ) {
        // Positions follow the items array in showDebugMenu: 0 opens the environment picker and 1
        // starts the debug screen; any other index does nothing.
        when (which) {
            0 ->
                showEnvSwitchDialog(activity)


            1 ->
                openDebugActivity(activity)

            else -> {
            }
        }
    }


    @JvmStatic
    fun registerDebugFloat(activity: AppCompatActivity) {
        // Only builds that AppVersionUtil reports as debug get the floating button; in other
        // builds this call does nothing.
        if (AppVersionUtil.isDebugVersion(activity)) {
            Timber.i("注册开发调试菜单")
            EasyFloat.with(activity)
                .setTag("easyFloat")
                .setGravity(Gravity.END or Gravity.BOTTOM, -80, -400)
                .setLayout(R.layout.sh_layout_float) { view ->
                    bindFloatButton(
                        view,
                        activity
                    )
                }
                .show()
        }
    }

    private fun bindFloatButton(
        view: View, activity: AppCompatActivity
    ) {
        // The !! makes a layout without btn_change_env fail here with a NullPointerException.
        val btnChangeEnv = view.findViewById<View>(R.id.btn_change_env)!!

        btnChangeEnv.setOnClickListener { v: View -> onFloatButtonClick(v, activity) }
    }

    private fun onFloatButtonClick(v: View, activity: AppCompatActivity) {
        showDebugMenu(activity)
    }

    private fun openDebugActivity(activity: AppCompatActivity) {
        // The class is looked up by name at run time, so if it is absent or the start fails, the
        // error is logged and swallowed.
        try {
            activity.startActivity(
                Intent(
                    activity,
                    Class.forName("com.tellenix.debug.DebugActivity")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e, "打开测试页面失败")
        }
    }
}
