package com.tellenix.ixbebex.course.videoclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tellenix.bean.watchwithstudy.WatchWithStudyBean.ListBean.CharpterListBean.VideoBean;
import com.tellenix.bean.watchwithstudy.WatchWithStudyTopicTimeBean;
import com.tellenix.ixbebex.course.VideoPlayerFactory;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ui.activity.base.BaseActivity;

import java.util.Collections;

import oblelio.android.cvplayer.CVPlayer;
import oblelio.android.cvplayer.FullScreenPlayerView;
import oblelio.android.cvplayer.IPlayerView;
import oblelio.android.cvplayer.entity.VideoItem;

/**
 * 边看边学的播放页：全屏播放一个视频，进度记在它的章节下（和课程播放页一样），关闭时通知播放记录变化
 */
public class WatchWinthStudyPlayActivity extends BaseActivity {
    private static final String EXTRA_VIDEO = "video";
    private static final String EXTRA_TOPIC_TIME = "topic_time";
    private static final String EXTRA_CHAPTER_ID = "chapter_id";

    public static void start(Context context, VideoBean video, WatchWithStudyTopicTimeBean topicTime, String chapterId) {
        Intent intent = new Intent(context, WatchWinthStudyPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO, video);
        intent.putExtra(EXTRA_TOPIC_TIME, topicTime);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        context.startActivity(intent);
    }

    private FullScreenPlayerView playerView;
    private CVPlayer player;

    private final IPlayerView.PlayerViewAdapter playerViewAdapter = new IPlayerView.PlayerViewAdapter() {
        @Override
        public void onViewClick(View view) {
            WatchWinthStudyPlayActivity.this.onBackPressed();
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

        @Override
        public void onBackPressed() {
        }

        @Override
        public void onPlayProgress(String loadUrl, long currentPosition) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new FullScreenPlayerView(this);
        setContentView(playerView);
        VideoBean video = (VideoBean) getIntent().getSerializableExtra(EXTRA_VIDEO);
        player = VideoPlayerFactory.createLocalPlayer(this, getIntent().getStringExtra(EXTRA_CHAPTER_ID), playerViewAdapter);
        player.setPlayerView(playerView);
        player.setPlaylist(Collections.singletonList(new VideoItem(video.ccId, null, video.title)));
        player.play(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.pausePlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        VideoDbManager.getInstance(this).notifyChanged();
    }
}
