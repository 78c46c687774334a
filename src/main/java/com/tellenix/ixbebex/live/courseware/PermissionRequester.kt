/*
 * Turns the storage permission request into a suspend call. requestPermission launches the system
 * request for reading and writing external storage and keeps its continuation, and the launcher
 * callback resumes that continuation with the combined answer. The launcher is registered in a
 * field initializer, so an instance must be created while the fragment is being constructed.
 */
package com.tellenix.ixbebex.live.courseware

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionRequester(fragment: Fragment) {
    private var continuation: Continuation<Boolean>? = null

    /**
     * The callback resumes with true only when every requested permission was granted. An empty
     * result also gives true, since all() holds on an empty map.
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        continuation?.resume(permissions.all { it.value })
    }

    suspend fun requestPermission(): Boolean {
        return suspendCoroutine { continuation ->
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            // Storing the continuation after launching is enough, because the result is delivered
            // asynchronously at a later point.
            this.continuation = continuation
        }
    }
}
