/*
 * Returns the host activity's view model store, so view models kept there outlive this fragment;
 * throws if the fragment is not attached.
 */
package com.tellenix.ixbebex.live.replay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
