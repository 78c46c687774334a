package com.tellenix.ixbebex.course.record

import com.tellenix.ixbebex.course.video.db.VideoDbManager
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/** Tells the registered screens on the main thread when the play records (VideoDbManager's data) change. */
object StudyRecordRegistry {

    interface RecordChangeListener {
        fun onRecordChanged()
    }

    private val listeners = mutableListOf<RecordChangeListener>()
    private var subscription: Subscription? = null

    fun register(listener: RecordChangeListener) {
        listeners.add(listener)
        if (subscription == null) {
            subscription = VideoDbManager.getInstance().observeChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { listeners.toList().forEach { it.onRecordChanged() } }
        }
    }

    /** Lets go of every screen registered (the lesson page ends). */
    fun clear() {
        listeners.clear()
        subscription?.unsubscribe()
        subscription = null
    }

    fun unregister(listener: RecordChangeListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            subscription?.unsubscribe()
            subscription = null
        }
    }
}
