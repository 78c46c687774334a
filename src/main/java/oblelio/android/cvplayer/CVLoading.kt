/*
 * Provides the player's loading spinner: an indeterminate ProgressBar tinted with the player's
 * primary color.
 */
package oblelio.android.cvplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.jvm.JvmOverloads

internal class CVLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
        // The drawable is wrapped before tinting so that DrawableCompat can apply the tint.
        indeterminateDrawable = DrawableCompat.wrap(indeterminateDrawable).apply {
            DrawableCompat.setTint(this, resources.getColor(R.color.cv_colorPrimary))
        }
    }
}
