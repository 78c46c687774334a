/*
 * Runs exit, fade and reset animations on a view. Each public method posts its work to the view's
 * queue so it runs after pending layout, when sizes are known. Exits and fade-out end by setting
 * the view GONE. Fade-in and reset set it VISIBLE first so the motion can be seen.
 */
package oblelio.android.cvplayer

import android.view.View
import kotlin.jvm.JvmStatic

internal object ViewAnimator {
    @JvmStatic
    fun slideOutUpWhenLaidOut(view: View) {
        view.post { slideOutUp(view) }
    }

    @JvmStatic
    fun resetPositionWhenLaidOut(view: View) {
        view.post { resetPosition(view) }
    }

    @JvmStatic
    fun fadeOutWhenLaidOut(view: View) {
        view.post { fadeOut(view) }
    }

    @JvmStatic
    fun fadeInWhenLaidOut(view: View) {
        view.post { fadeIn(view) }
    }

    @JvmStatic
    fun slideOutDownWhenLaidOut(view: View) {
        view.post { slideOutDown(view) }
    }

    @JvmStatic
    fun slideOutRightWhenLaidOut(view: View) {
        view.post { slideOutRight(view) }
    }

    @JvmStatic
    fun slideOutLeftWhenLaidOut(view: View) {
        view.post { slideOutLeft(view) }
    }

    // Below functions will only be invoked when views get laid out
    private fun slideOutUp(view: View) {
        // Moves the top edge to minus the view's height so the whole view sits above the parent.
        // For example, a 120 px view ends at y = -120.
        view.animate()
            .y(-view.height.toFloat())
            .withEndAction { hideAfterSlideUp(view) }
            .start()
    }

    private fun resetPosition(view: View) {
        view.visibility = View.VISIBLE
        // The slides move x and y, which add translation to the laid-out position, so zeroing the
        // translation returns the view to its layout spot.
        view.animate().translationY(0f).translationX(0f).start()
    }

    private fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .withEndAction { showAfterFade(view) }
            .start()
    }

    private fun showAfterFade(view: View) {
        view.visibility = View.VISIBLE
    }

    private fun fadeOut(view: View) {
        view.animate()
            .alpha(0f)
            .withEndAction { hideAfterFade(view) }
            .start()
    }

    private fun hideAfterFade(view: View) {
        view.visibility = View.GONE
    }

    private fun slideOutDown(view: View) {
        // The parent must be a View, or the cast throws. Ending at y equal to the parent's height
        // puts the view's top edge on the parent's bottom edge.
        val screenHeight = (view.parent as View).height.toFloat()
        view.animate()
            .y(screenHeight)
            .withEndAction { hideAfterSlideDown(view) }
            .start()
    }

    private fun hideAfterSlideDown(view: View) {
        view.visibility = View.GONE
    }

    private fun slideOutRight(view: View) {
        // The same parent rule applies here; x equal to the parent's width moves the view just
        // past the parent's right edge.
        val screenWidth = (view.parent as View).width.toFloat()
        view.animate()
            .x(screenWidth)
            .withEndAction { hideAfterSlideRight(view) }
            .start()
    }

    private fun hideAfterSlideRight(view: View) {
        view.visibility = View.GONE
    }

    private fun slideOutLeft(view: View) {
        view.animate()
            .x(-view.width.toFloat())
            .withEndAction { hideView(view) }
            .start()
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    private fun hideAfterSlideUp(view: View) {
        view.visibility = View.GONE
    }
}
