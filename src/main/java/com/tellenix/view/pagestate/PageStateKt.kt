/*
 * Helpers for PageState. loadDrawable fetches an icon through the app-wide context's resources,
 * and three predicates classify a state.
 */
package com.tellenix.view.pagestate

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import appcontext.AppContextProvider

@SuppressLint("UseCompatLoadingForDrawables")
fun loadDrawable(id: Int) :Drawable? {
    return ResourcesCompat.getDrawable(AppContextProvider.get().resources, id, null)
}

fun PageState.isLoadCompleted(): Boolean {
    // Empty and error states count as completed as well; only LoadingState does not.
    return this !is PageState.LoadingState
}

fun PageState.isLoadSuccess(): Boolean {
    // Only HiddenState counts as success, so EmptyState is completed but not successful.
    return this is PageState.HiddenState
}

fun PageState.isLoading(): Boolean {
    return this is PageState.LoadingState
}
