/*
 * Makes activities start fresh: saved state is ignored on create, view models are cleared, and the
 * outgoing state bundle is emptied after super fills it.
 */
package com.tellenix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // 不恢复之前保存的状态
        super.onCreate(null)
        viewModelStore.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
