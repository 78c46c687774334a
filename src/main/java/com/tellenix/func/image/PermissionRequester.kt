/*
 * Wraps the fragment's multiple-permission request in a suspend call: requestPermission launches
 * the storage permission request and parks its coroutine, and the result callback resumes it with
 * whether every permission was granted.
 */
package com.tellenix.func.image

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class PermissionRequester(fragment: Fragment) {
    private var continuation: Continuation<Boolean>? = null
    /**
     * Registered in the constructor, so this object must be built while the fragment is still
     * initialising; an empty result map yields true.
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        continuation?.let { continuation ->
            continuation.resumeWith(Result.success(result.values.all { it }))
        }
    }

    suspend fun requestPermission(): Boolean {
        return suspendCoroutine {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            )
            continuation = it
        }
    }
}
