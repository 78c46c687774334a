/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not yet attached.
 */
package com.tellenix.ixbebex.live.replay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
