/*
 * Starts five sync tasks, each with SyncType.BOTH, through startIfLoggedIn, in the order listed.
 */
package com.tellenix.net

import android.content.Context

object SyncLauncher {

    @JvmStatic
    fun syncAll(context: Context) {
        val syncType = SyncDataTask.SyncType.BOTH
        FavoritesSyncTask(context, syncType).startIfLoggedIn()
        WrongTopicSyncTask(context, syncType).startIfLoggedIn()
        NoteSyncTask(context, syncType).startIfLoggedIn()
        SyncAnswerTask(context, syncType).startIfLoggedIn()
        ChapterRecorderSyncTask(context, syncType).startIfLoggedIn()
    }
}
