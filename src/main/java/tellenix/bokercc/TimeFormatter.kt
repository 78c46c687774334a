package tellenix.bokercc

import java.util.Locale

object TimeFormatter {
    /**
     * Formats a duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    @JvmStatic
    fun formatDuration(durationMillis: Long): String {
        val seconds = (durationMillis / 1000).coerceAtLeast(0)
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) {
            String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, rest)
        }
    }
}
