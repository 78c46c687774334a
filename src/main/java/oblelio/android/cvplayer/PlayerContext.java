/*
 * Bundles the view, the queue controller and the state handler so that a bound IPlayerView can
 * reach them. The playlist is not held here but read from the state handler on each call.
 */
package oblelio.android.cvplayer;

public final class PlayerContext {
    private static final String TAG = "PlayerContext";
    private final PlayerView playerView;
    private final PlayerController playQueue;
    private final PlayerStateHandler playbackController;

    public PlayerContext(PlayerView playerView, PlayerController playQueue, PlayerStateHandler playbackController) {
        this.playerView = playerView;
        this.playQueue = playQueue;
        this.playbackController = playbackController;
    }


    public PlayerController getPlayQueue() {
        return playQueue;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public VideoList getPlaylist() {
        return playbackController.getPlayList();
    }

    public void attachView(IPlayerView playerView) {
        // Passes this context together with the app's view to PlayerView.bind.
        this.playerView.bind(this, playerView);
    }
}
