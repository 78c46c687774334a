/*
 * Keeps a set of integer ids, applies each add or remove through the executor from
 * ThreadPools.getMainExecutor, then posts the same set to LiveData; observers learn only whether
 * the set is non-empty.
 */
package com.tellenix.ixbebex.live.replay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tellenix.contract.util.ThreadPools

class IdSetHolder {

    private val selectedIds = mutableSetOf<Int>()
    private val _selectedIds = MutableLiveData<Set<Int>>(selectedIds)

    /**
     * The block mutates the shared set before posting, so the same set instance is posted again
     * after every change.
     */
    private fun update(block: (MutableSet<Int>) -> Unit) = ThreadPools.getMainExecutor().execute {
        block(selectedIds)
        _selectedIds.postValue(selectedIds)
    }

    private fun notifyNonEmpty(
        observer: Observer<in Boolean>,
        set: Set<Int>
    ) = observer.onChanged(set.isNotEmpty())

    fun removeId(id: Int) = update(object : (MutableSet<Int>) -> Unit {
        override fun invoke(set: MutableSet<Int>) = set.remove(id).run { }
    })

    /**
     * Maps each posted set to a Boolean: after addId(3) on an empty set the observer gets true,
     * and after removeId(3) it gets false.
     */
    fun observeHasItems(owner: LifecycleOwner, observer: Observer<Boolean>) = _selectedIds
        .observe(owner) { notifyNonEmpty(observer, it) }

    fun addId(id: Int) = update(object : (MutableSet<Int>) -> Unit {
        override fun invoke(set: MutableSet<Int>) = set.add(id).run { }
    })
}
