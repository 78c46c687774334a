/*
 * Base fragment that drops any saved state: the created view opts out of saving its own and its
 * children's state.
 */
package com.tellenix.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class DisableSaveStateFragment : Fragment(){
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null discards restored state even when the system supplies it.
        super.onCreate(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isSaveEnabled = false
        view.isSaveFromParentEnabled = false
    }

    override fun setInitialSavedState(state: SavedState?) {
        super.setInitialSavedState(null)
    }
}
