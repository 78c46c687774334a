/*
 * A bottom-anchored dialog that first resolves an audio URL for the id in its arguments through
 * AudioUrlTask, then streams that audio with MediaPlayer. While the URL loads, a loading layout is
 * shown. A non-empty URL reveals the player controls and starts playback at once, and an empty one
 * shows an error tip. During playback, progressUpdater reposts itself every second through handler
 * to move the seek bar and elapsed-time label. Play-button clicks and seek-bar drags all route
 * through the same player field. Pausing or destroying the fragment stops and releases the player,
 * and reaching the end of the audio dismisses the dialog.
 */
package com.tellenix.ixbebex.topic;

import android.app.Dialog;
import android.graphics.LightingColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tellenix.contract.util.InfiniteAsyncTask;

import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TopicVoiceParseFragment extends DialogFragment {

    private static final String FRAGMENT_TAG = "TopicVoiceParseFragment";

    /**
     * The id is stored under "ccId", the key onCreate reads back.
     */
    public static TopicVoiceParseFragment newInstance(String id) {
        Bundle args = new Bundle();
        TopicVoiceParseFragment fragment = new TopicVoiceParseFragment();
        args.putString("ccId", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();

    /**
     * Null means there is no live player. The callers check it to choose between starting fresh
     * and resuming, and the progress chain stops once it is null.
     */
    private MediaPlayer player = null;

    private SeekBar seekBar = null;
    private ImageView playButton = null;
    private TextView currentTimeView = null;
    private TextView fileNameView = null;
    private TextView lengthView = null;

    /**
     * Mirrors the play button. It is flipped after each togglePlayback call, or cleared when no
     * player remains, so the call always receives the state before the click.
     */
    private boolean playing = false;
    private String ccId;
    private String audioUrl;

    private LinearLayout loadingLayout;
    private TextView tipView;
    private LinearLayout contentLayout;
    private InfiniteAsyncTask urlLoadTask;
    private ImageView closeButton;

    /**
     * Removes the fragment through a plain transaction and skips this when the fragment is not
     * attached to a manager.
     */
    private void dismissFragment() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    /**
     * The argument is the state before the click: false with no player starts fresh, false with a
     * paused player resumes, and true pauses.
     */
    private void togglePlayback(boolean playing) {
        if (!playing) {
            if (player == null) {
                //如果没有在播放音频，则开始播放音频
                startPlayback();
            } else {
                resumePlayback();
            }
        } else {
            //在播放音频，则暂停播放
            pausePlayback();
        }
    }

    /**
     * Handles both a synchronous prepare failure and an asynchronous player error. Everything is
     * reset so that the next play click starts fresh. Expects player to be non-null and the
     * fragment to be attached to an activity.
     */
    private void abandonPlayback() {
        handler.removeCallbacks(progressUpdater);
        player.release();
        player = null;
        playing = false;
        playButton.setImageResource(R.drawable.tiku_ic_audio_play);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toast.makeText(requireContext(), "音频播放失败~", Toast.LENGTH_SHORT).show();
    }

    /**
     * The player is kept, so the next toggle resumes from the same position; only the progress
     * ticks stop.
     */
    private void pausePlayback() {
        playButton.setImageResource(R.drawable.tiku_ic_audio_play);
        handler.removeCallbacks(progressUpdater);
        player.pause();
    }

    /**
     * Returns "00:00" for zero, negative values or 24 hours and more, and shows the hours field
     * only from one hour up. For example, 65 000 ms gives "01:05" and 3 725 000 ms gives
     * "1:02:05".
     */
    public static String formatDuration(long millis) {
        if (millis <= 0 || millis >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = millis / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        return (hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds) : mFormatter.format("%02d:%02d", minutes, seconds)).toString();
    }

    /**
     * Runs when the user drags the seek bar while no player exists. It prepares synchronously and
     * seeks, but it never calls start, so the audio sits at the dragged position until play is
     * pressed. At the end of the audio the dialog stays open, because this completion listener is
     * empty.
     */
    private void startPlaybackAt(int position) {
        //实例化了MediaPlayer,然后设置了数据源
        player = new MediaPlayer();
        //使用MediaPlayer加载指定的声音文件。

        try {
            player.setDataSource(requireActivity(), Uri.parse(audioUrl));
            // prepare() is synchronous. If it throws IOException, the player is given up.
            player.prepare();
            seekBar.setMax(player.getDuration());
            player.seekTo(position);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            // The early return skips the keep-screen-on flag, because nothing is playing.
            abandonPlayback();
            return;
        }
        //保存屏幕长亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Pending ticks are removed before rescheduling so that two update chains never run at the
     * same time.
     */
    private void resumePlayback() {
        playButton.setImageResource(R.drawable.tiku_ic_audio_pause);
        handler.removeCallbacks(progressUpdater);
        player.start();
        scheduleProgressUpdate();
    }

    /**
     * The minutes are not wrapped at 60 here, unlike formatDuration: 3 725 000 ms shows as
     * "62:05".
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                int pos = player.getCurrentPosition();
                seekBar.setProgress(pos);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(pos);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(pos) - TimeUnit.MINUTES.toSeconds(minutes);
                currentTimeView.setText(String.format("%02d:%02d", minutes, seconds));
                scheduleProgressUpdate();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments this throws
        // NullPointerException.
        ccId = getArguments().getString("ccId");
    }

    /**
     * Preparation is asynchronous, so the pause icon shows at once, while the bar maximum, the
     * total length and the start of playback wait for onPrepared. Errors at any stage go to
     * abandonPlayback.
     */
    private void startPlayback() {
        playButton.setImageResource(R.drawable.tiku_ic_audio_pause);
        //实例化了MediaPlayer,然后设置了数据源
        player = new MediaPlayer();
        //使用MediaPlayer加载指定的声音文件。

        try {
            player.setDataSource(getActivity(), Uri.parse(audioUrl));
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    seekBar.setMax(mp.getDuration());
                    // The duration is only known once prepared, so it is read here.
                    lengthView.setText(formatDuration(mp.getDuration()));
                    mp.start();
                    scheduleProgressUpdate();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    abandonPlayback();
                    return true;
                }
            });
            // Both listeners are registered before this call, so neither the prepared callback nor
            // an early error can be missed.
            player.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            abandonPlayback();
            return;
        }
        //音频播放完毕关闭对话框
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                dismissAllowingStateLoss();
            }
        });
        //保存屏幕长亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Fully tears the player down and shows the track as finished: elapsed label equals the total
     * length and the bar is at its maximum. Callers check player for null first.
     */
    private void stopPlayback() {
        playButton.setImageResource(R.drawable.tiku_ic_audio_play);
        handler.removeCallbacks(progressUpdater);
        player.stop();
        player.reset();// 重置状态
        player.release();//　释放资源
        player = null;
        seekBar.setProgress(seekBar.getMax());
        playing = false;
        currentTimeView.setText(lengthView.getText());
        seekBar.setProgress(seekBar.getMax());
        //屏幕恢复锁屏
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * This one-second delay sets how often the elapsed time and the bar refresh.
     */
    private void scheduleProgressUpdate() {
        handler.postDelayed(progressUpdater, 1000);
    }

    private static final String TAG = "PlaybackFragment";

    /**
     * 重写此方法，创建对话框
     */
    @NonNull
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Views are wired onto contentView, and the dialog returned is the one built from builder.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View contentView = getActivity().getLayoutInflater().inflate(R.layout.tiku_fragment_topic_voice_parsing, null);
        tipView = contentView.findViewById(R.id.tv_tip_msg);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        contentLayout = contentView.findViewById(R.id.ll_content);
        fileNameView = (TextView) contentView.findViewById(R.id.file_name_text_view);
        lengthView = (TextView) contentView.findViewById(R.id.file_length_text_view);
        currentTimeView = (TextView) contentView.findViewById(R.id.current_progress_text_view);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        seekBar = (SeekBar) contentView.findViewById(R.id.seekbar);
        //设置声音播放进度条颜色
        LightingColorFilter filter =
                new LightingColorFilter(getResources().getColor(R.color.blue_264d87), getResources().getColor(R.color.blue_264d87));
        seekBar.getProgressDrawable().setColorFilter(filter);
        seekBar.getThumb().setColorFilter(filter);
        // Only user-driven changes act: with a player it seeks and refreshes the label, and
        // without one it builds a player at the dragged position. The setProgress calls from
        // progressUpdater arrive with b false and return early, so they never loop back into
        // seekTo.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (player != null && b == true) {
                    player.seekTo(progress);
                    handler.removeCallbacks(progressUpdater);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(player.getCurrentPosition());
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                    currentTimeView.setText(String.format("%02d:%02d", minutes, seconds));
                } else if (player == null && b == true) {
                    startPlaybackAt(progress);
                } else {
                    return;
                }
                scheduleProgressUpdate();
            }

            // Ticks pause during the drag so the timed updates do not move the thumb under the
            // finger.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (player != null)
                    handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The final seek happens on release, and the tick chain restarts from the new
                // position.
                if (player != null) {
                    handler.removeCallbacks(progressUpdater);
                    player.seekTo(seekBar.getProgress());
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(player.getCurrentPosition());
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                    currentTimeView.setText(String.format("%02d:%02d", minutes, seconds));
                    scheduleProgressUpdate();
                }
            }
        });
        playButton = (ImageView) contentView.findViewById(R.id.fab_play);
        //点击播放按钮
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback(playing);
                // The flag becomes true only if a player survived the toggle, so a failed start
                // leaves it false. For example, a first click with no player starts playback and
                // sets it true, and a second click pauses and sets it false.
                playing = player != null && !playing;
            }
        });

        builder.setView(contentView);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去掉Dialog的标题，需要在setContentView()之前调用

        // onStart swaps in the loading layout. A non-empty URL reveals the controls and toggles
        // playback exactly as a play click would; an empty one keeps the loading layout and shows
        // the failure tip.
        urlLoadTask = new AudioUrlTask(requireContext(), ccId, new AudioUrlTask.AudioUrlCallback() {
            @Override
            public void onStart() {
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onUrlReady(String url) {
                if (!TextUtils.isEmpty(url)) {
                    audioUrl = url;
                    loadingLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    //加载成功直接播放音频
                    togglePlayback(playing);
                    playing = player != null && !playing;

                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    tipView.setText("获取解析音频地址失败~");
                }

            }
        }).startWork();
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending URL lookup so its callback does not touch this fragment after destroy.
        if (urlLoadTask != null && urlLoadTask.isCancel() == false) {
            urlLoadTask.cancel();
        }
        if (player != null)
            stopPlayback();
        // A null token clears every pending callback and message, including any queued progress
        // tick.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases the player, so a later play click starts from the beginning,
        // because player is null again.
        if (player != null)
            stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置dialog底部
     */
    @Override
    public void onStart() {
        super.onStart();
        //底部显示
        Window dialogWindow = getDialog().getWindow();
        //去背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);

        //dialog的button初始化
        final AlertDialog alertDialog = (AlertDialog) getDialog();
        // All three standard AlertDialog buttons are disabled; the dialog is closed through the
        // close icon, completion or a fragment transaction.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(false);
    }
}
