/*
 * Pairs a nullable announcement message with a read flag that markAsRead sets.
 */
package com.tellenix.ixbebex.live.live

data class Announcement(val message: String?, var read: Boolean) {
    fun markAsRead() {
        read = true
    }
}
