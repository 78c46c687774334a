/*
 * Plays one video full screen from an id and a title passed in the intent. onCreate makes the
 * player view the whole content. The first onResume builds the player through VideoPlayerFactory,
 * attaches the view, loads a one-item playlist and starts it, and later resumes continue playback.
 * onStop pauses playback and onDestroy releases the player.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.course.VideoPlayerFactory;

import java.util.Arrays;

import oblelio.android.cvplayer.CVPlayer;
import oblelio.android.cvplayer.FullScreenPlayerView;
import oblelio.android.cvplayer.IPlayerView;
import oblelio.android.cvplayer.entity.VideoItem;

public class SkillExamVideoPlayActivity extends BaseActivity {
    public static final String EXTRA_CCID = "ccid";
    public static final String EXTRA_VIDEO_TITLE = "video_title";

    public static void start(Context context, String ccid, String videoTitle) {
        Intent intent = new Intent(context, SkillExamVideoPlayActivity.class);
        intent.putExtra(EXTRA_CCID, ccid);
        intent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
        context.startActivity(intent);
    }

    /**
     * Created in onCreate before any resume, so initPlayer can attach it.
     */
    private FullScreenPlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new FullScreenPlayerView(this);
        setContentView(playerView);
    }

    // A tap on the player goes back via onBackPressed; the player's back button does nothing.
    private final IPlayerView.PlayerViewAdapter playerViewListener = new IPlayerView.PlayerViewAdapter() {
        @Override
        public void onViewClick(View view) {
            SkillExamVideoPlayActivity.this.onBackPressed();
        }

        @Override
        public void onBackPressed() {

        }

        // The remaining callbacks ignore progress and long clicks, and report no lock, no playback
        // and no visible controller.
        @Override
        public void onPlayProgress(String text, long value) {
        }

        @Override
        public boolean onViewLongClick(View view) {
            return false;
        }

        @Override
        public boolean isLocked() {
            return false;
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public boolean isControllerVisible() {
            return false;
        }
    };

    private CVPlayer playerController;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on an earlier onResume having created the player.
        playerController.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the player is created lazily on the first resume
        if (playerController == null) {
            initPlayer();
        }
        playerController.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing in onStop rather than onPause lets the video keep playing while the activity is
        // only partly covered.
        playerController.pausePlayback();
    }

    private void initPlayer() {
        String ccid = getIntent().getStringExtra(EXTRA_CCID);
        String title = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);
        playerController = VideoPlayerFactory.createPlayer(this, playerViewListener);
        playerController.setPlayerView(playerView);
        // The playlist holds only this video, so play(0) starts it; the second VideoItem argument
        // is passed as null.
        playerController.setPlaylist(Arrays.asList(new VideoItem(ccid, null, title)));
        playerController.play(0);

    }
}
