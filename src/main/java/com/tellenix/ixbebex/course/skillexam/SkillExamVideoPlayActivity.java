package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.course.videoguide.PlayerControllerFactory;

import java.util.Arrays;

import oblelio.android.cvplayer.e;
import oblelio.android.cvplayer.k;

/**
 * Full-screen player for one video, chosen by the ccid and title extras.
 */
public class SkillExamVideoPlayActivity extends BaseActivity {
    public static final String EXTRA_CCID = "ccid";
    public static final String EXTRA_VIDEO_TITLE = "video_title";

    public static void start(Context context, String ccid, String videoTitle) {
        Intent intent = new Intent(context, SkillExamVideoPlayActivity.class);
        intent.putExtra(EXTRA_CCID, ccid);
        intent.putExtra(EXTRA_VIDEO_TITLE, videoTitle);
        context.startActivity(intent);
    }

    private e playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player view is the whole content view. The controller is attached to it later, in
        // initPlayer.
        playerView = new e(this);
        setContentView(playerView);
        // The first callback goes back via onBackPressed; the second does nothing.
        playerView.setPlayerViewClickListener(new oblelio.android.cvplayer.a_2.a0() {
            @Override
            public void a(View view) {
                onBackPressed();
            }

            @Override
            public void b() {

            }
        });
    }

    private k playerController;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on onResume having already created playerController.
        playerController.d();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the player is created lazily on the first resume
        if (playerController == null) {
            initPlayer();
        }
        // Runs on every resume, including the first one right after initPlayer.
        playerController.n();
    }

    @Override
    protected void onStop() {
        super.onStop();
        playerController.i();
    }

    private void initPlayer() {
        String ccid = getIntent().getStringExtra(EXTRA_CCID);
        String title = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);
        playerController = PlayerControllerFactory.create(this);
        playerController.q(playerView);
        // A single-element list built from the ccid and title extras; a missing extra passes null.
        playerController.p(Arrays.asList(new oblelio.android.cvplayer.entity.a_2[]{new oblelio.android.cvplayer.entity.a_2(ccid, null, title)}));
        playerController.f(0);

    }
}
