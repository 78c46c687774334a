/*
 * Gate checks for play, pause and seek that return true for any adapter; dispatchClick forwards
 * the view to adapter.onViewClick and returns true.
 */
package oblelio.android.cvplayer;

import android.view.View;

public final class PlayerViewHelper {
    public static boolean isPlayAllowed(IPlayerView.PlayerViewAdapter adapter) {
        return true;
    }

    public static boolean isPauseAllowed(IPlayerView.PlayerViewAdapter adapter) {
        return true;
    }

    public static boolean dispatchClick(IPlayerView.PlayerViewAdapter adapter, View clickedView) {
        adapter.onViewClick(clickedView);
        return true;
    }

    public static boolean isSeekAllowed(IPlayerView.PlayerViewAdapter adapter) {
        return true;
    }
}
