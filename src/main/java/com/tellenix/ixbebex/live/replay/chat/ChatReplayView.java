/*
 * Replays a recorded chat in step with video playback. loadHistory keeps only messages whose
 * status is "0" and stores them with their time as a whole-second string. A Timer thread then
 * checks the player every two seconds. If playback has moved backwards, it rebuilds the visible
 * list from every message due by now; otherwise it appends the messages that have become due since
 * the last check. UI changes are posted to the main thread, allMessages is guarded by its own
 * lock, and seekTo resets the progress counters so the next tick starts over.
 */
package com.tellenix.ixbebex.live.replay.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.tellenix.ixbebex.live.live.portrait.chat.ChatLayout;
import com.tellenix.ixbebex.live.replay.ReplayChatListener;
import com.tellenix.ixbebex.live.replay.ReplayController;
import com.tellenix.ixbebex.live.replay.room.BaseReplayLayout.ReplayLayoutListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.UUID;

public class ChatReplayView extends FrameLayout implements ReplayChatListener, ReplayLayoutListener {

    /**
     * Full filtered history, written by loadHistory and read by the timer thread, always under
     * synchronized(allMessages).
     */
    private final ArrayList<ChatMessage> allMessages = new ArrayList<>();
    private final ArrayList<ChatMessage> visibleMessages = new ArrayList<>();
    private final ChatLayout chatView;
    TimerTask pollTask;
    Timer timer = new Timer();
    //上一个开始点的秒数
    int lastSecond = 0;
    /**
     * Index of the first message in allMessages not yet shown. The forward branch relies on
     * allMessages being in time order for this to hold.
     */
    private int displayedCount = 0;

    private final ReplayController replayController;

    private ChatMessage toChatMessage(ReplayChatMsg replayChatMsg) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setUserId(replayChatMsg.getUserId());
        chatMessage.setUserName(replayChatMsg.getUserName());
        chatMessage.setUserRole(replayChatMsg.getUserRole());
        chatMessage.setMessage(replayChatMsg.getContent());
        // The time is stored as a decimal string so the polling code can parse it back with
        // Integer.parseInt.
        chatMessage.setTime(String.valueOf(replayChatMsg.getTime()));
        return chatMessage;
    }

    private void bindReplay() {
        if (replayController != null) {
            replayController.addChatListener(this);
        }
        lastSecond = 0;
        // Polling begins immediately in the constructor, and the first tick runs with no delay.
        startPolling();
    }

    public ChatReplayView(Context context, ReplayController replayController) {
        super(context);
        chatView = new ChatLayout(getContext(), UUID.randomUUID().toString());
        addView(chatView);
        this.replayController = replayController;
        bindReplay();
    }


    private static final boolean ENABLED = true;

    @Override
    public void loadHistory(TreeSet<ReplayChatMsg> msgs) {
        if (!ENABLED) {
            return;
        }

        synchronized (allMessages) {
            allMessages.clear();
            for (ReplayChatMsg msg : msgs) {
                // Only status "0" entries are kept; all others are skipped.
                if ("0".equals(msg.getStatus())) {
                    allMessages.add(toChatMessage(msg));
                }
            }
        }
    }

    private void showAllMessages() {
        appendMessages(allMessages);
    }

    @Override
    public void seekTo(long position) {
        // Converts milliseconds to whole seconds, so 90500 becomes 90. With displayedCount at
        // zero, the next forward tick rescans the whole history from the start.
        lastSecond = (int) (position / 1000);
        displayedCount = 0;
        // Posted rather than run directly because seekTo may be called off the main thread and
        // clearMessages touches the view.
        post(this::clearMessages);
    }

    public void appendMessages(ArrayList<ChatMessage> chatMessages) {
        visibleMessages.addAll(chatMessages);
        chatView.setMessages(visibleMessages);
    }

    public void clearMessages() {
        visibleMessages.clear();
        chatView.setMessages(visibleMessages);
    }

    /**
     * A cancelled Timer cannot schedule again and the field is set to null, so startPolling must
     * not be called after release.
     */
    public void release() {
        cancelPolling();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    protected void startPolling() {
        if (!ENABLED) {
            return;
        }
        // Cancels any earlier task so at most one poll task per view is scheduled at a time.
        cancelPolling();
        //开启message定时器，获取chatMsg
        pollTask = new TimerTask() {
            private void replaceAllMessages(ArrayList<ChatMessage> chatMessageList){
                clearMessages();
                appendMessages(chatMessageList);
            }

            private void appendToMessages(ArrayList<ChatMessage> chatMessageList) {
                appendMessages(chatMessageList);
            }

            @Override
            public void run() {
                ArrayList<ChatMessage> newChatMessageList = new ArrayList<>();
                if (replayController.isPlaying()) {
                    int nowSecond = (int) (replayController.getCurrentPosition() / 1000);
                    // Returns before any state changes while the position is under one second, so
                    // a fresh start shows nothing yet.
                    if (nowSecond <= 0)
                        return;

                    // Playback moved backwards. For example, with lastSecond at 40 and nowSecond
                    // at 20, every message with time up to 20 is collected and replaces the
                    // visible list.
                    if (nowSecond < lastSecond) {
                        //小于时，重置已显示的消息数据
                        synchronized (allMessages) {
                            for (ChatMessage chatMessage : allMessages) {
                                if (!TextUtils.isEmpty(chatMessage.getTime()) && nowSecond >= Integer.parseInt(chatMessage.getTime())) {
                                    newChatMessageList.add(chatMessage);
                                }
                            }
                        }
                        displayedCount = newChatMessageList.size();
                        lastSecond = nowSecond;
                        post(() -> replaceAllMessages(newChatMessageList));
                    } else {
                        newChatMessageList.clear();
                        synchronized (allMessages) {
                            // Scans from displayedCount onward. With times 5, 12 and 30, a
                            // displayedCount of 0 and nowSecond of 15, the scan adds 5 and 12 and
                            // sets displayedCount to 2; at 31 it resumes at index 2 and adds 30.
                            for (int i = displayedCount; i < allMessages.size(); i++) {
                                ChatMessage chatMessage = allMessages.get(i);
                                if (!TextUtils.isEmpty(chatMessage.getTime()) && Integer.parseInt(chatMessage.getTime()) <= nowSecond) {
                                    newChatMessageList.add(chatMessage);
                                }
                            }
                        }
                        displayedCount += newChatMessageList.size();
                        lastSecond = nowSecond;
                        if (newChatMessageList.size() > 0) {
                            // The list is handed to the main thread through post. A fresh list is
                            // built on each tick, so a later tick never changes a list that has
                            // already been posted.
                            post(() -> appendToMessages(newChatMessageList));
                        }
                    }
                }
            }
        };
        // Runs the task first with no delay, then every 2000 ms on the Timer's own background
        // thread.
        timer.schedule(pollTask, 0, 2000);

    }

    public void cancelPolling() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }

}
