/*
 * Keeps the current VideoList and works on its current PlayItem. Commands and engine events update
 * that item's position, duration, completion and timestamps, and PlayInfoSource persists them
 * whenever the item or list changes or persistState is called. preparePlay is the central path:
 * move the index, load stored progress, pick a source (downloaded file first, then line switch,
 * audio-only or the configured default), then either hand the item to the engine or report a
 * permission failure to the view. Handlers reach the item through currentItem, which stays null
 * until setPlayList supplies a list.
 */
package oblelio.android.cvplayer;

import androidx.annotation.Nullable;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.text.MessageFormat;

import ixbebex.bokecc.audio.PlayUrlLoader;
import ixbebex.bokecc.polyvvod.PolyvVodDataSource;
import ixbebex.bokecc.vod.BokeccDataSource;
import ixbebex.bokecc.vod.BokeccVodException;


import oblelio.android.cvplayer.util.LogUtil;
import oblelio.android.cvplayer.util.PlayerUtils;

/**
 * Routes PlayerController commands (codes 0–17), player events (100–112) and device monitor events
 * (10000+) to three handlers: engineHandler, listenerHandler and viewHandler. Every command that
 * starts playback goes through preparePlay, which saves the outgoing item's progress first.
 */
final class PlayerStateHandler extends MessageDispatcher {
    public static final String TAG = "PlayerStateStore";
    private final Context context;
    private final PlayInfoSource playInfoSource;
    private final MediaUriProvider uriProvider;
    private final Handler engineHandler;
    private final Handler viewHandler;
    private final Handler listenerHandler;
    /**
     * Null until setPlayList runs. currentItem tolerates null, but preparePlay and the RESTART
     * handler read the field directly, so a list must be set before any command that starts
     * playback.
     */
    private volatile VideoList playList;
    /**
     * Optional. While it is null, getAudioUri returns null and items get no audioUri.
     */
    private PlayUrlLoader audioSource;


    PlayerStateHandler(Context context, PlayInfoSource playInfoSource, MediaUriProvider mediaUriProvider, Handler engineHandler,
                       Handler viewHandler, Handler listenerHandler) {
        this.context = context;
        this.playInfoSource = playInfoSource;
        this.uriProvider = mediaUriProvider;
        this.engineHandler = engineHandler;
        this.viewHandler = viewHandler;
        this.listenerHandler = listenerHandler;

        register(PlayerController.MessageCodes.PLAY_INDEX, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                // arg1 holds the index and obj a Boolean that becomes forceRestart. obj must be a
                // non-null Boolean, or the cast or unboxing fails.
                preparePlay(msg, msg.arg1, (Boolean) msg.obj, false, false);
                return true;
            }
        });

        register(PlayerController.MessageCodes.RESTART, new MessageCallback() {
            @Override
            public boolean handleMessage(Message message) {
                preparePlay(message, playList.getCurrentIndex(), (Boolean) message.obj, false, false);
                return true;
            }
        });

        register(PlayerController.MessageCodes.PAUSE, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (currentItem() != null)
                    currentItem().markStopPlayTime();
                sendToEngine(1002, msg);
                sendToListeners(103, msg);
                return true;
            }
        });

        register(PlayerController.MessageCodes.RESUME, new MessageCallback() {
            @Override
            public boolean handleMessage(Message message) {
                if (currentItem() != null)
                    currentItem().markStartPlayTime();
                sendToEngine(1001, message);
                return true;
            }
        });

        register(PlayerController.MessageCodes.SEEK, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 移除之前所有的延迟消息
                viewHandler.removeCallbacksAndMessages(null);
                sendToEngine(1004, msg);
                // The target position is written at once but without markPositionModified, so a
                // seek alone does not make saveRecord persist the item.
                if (currentItem() != null)
                    currentItem().setCurrentPosition((long) msg.obj);
                return true;
            }
        });

        register(PlayerController.MessageCodes.SET_SPEED, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToEngine(1007, msg);
                return true;
            }
        });

        register(PlayerController.MessageCodes.SET_ZOOM, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToEngine(1005, msg);
                return true;
            }
        });

        register(PlayerController.MessageCodes.STOP, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                viewHandler.removeCallbacksAndMessages(null);
                sendToEngine(1006, msg);
                return true;
            }
        });

        register(PlayerController.MessageCodes.RELOAD, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                PlayItem item = currentItem();
                if (item != null) {
                    // Re-prepares the current item with no forced restart and no source flags, so
                    // it reloads stored progress and picks its source again. With no current item,
                    // nothing happens.
                    preparePlay(msg, item.index, false, false, false);
                }
                return true;
            }
        });

        register(PlayerController.MessageCodes.FINISH, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToEngine(1009, msg);
                return false;
            }
        });

        register(PlayerController.MessageCodes.SET_PLAY_INDEX, new MessageCallback() {
            @Override
            public boolean handleMessage(Message message) {
                PlayItem currentItem = currentItem();
                // resolveSource flips an online item between the ONLINE_VOD and POLYV_ONLINE_VOD
                // sources.
                if (currentItem != null)
                    preparePlay(message, currentItem.index, false, false, true);
                return true;
            }
        });

        register(PlayerController.MessageCodes.SET_AUDIO_ONLY, new MessageCallback() {
            @Override
            public boolean handleMessage(Message message) {
                PlayItem currentItem = currentItem();
                // obj is the resolveAudio flag: true tags the item ONLINE_AUDIO, false falls
                // through to the configured default source. A downloaded file overrides both.
                if (currentItem != null)
                    preparePlay(message, currentItem.index, false, (boolean) message.obj, false);
                return true;
            }
        });

        register(PlayerController.MessageCodes.SET_INDEX, new MessageCallback() {
            @Override
            public boolean handleMessage(Message message) {
                // obj holds the target index as an Integer. resolveAudio is passed as true, so an
                // item reached this way plays as ONLINE_AUDIO unless it is downloaded.
                preparePlay(message, (int) message.obj, false, true, false);
                return true;
            }
        });

        register(PlayerController.MessageCodes.RELEASE, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToEngine(1011, msg);
                return true;
            }
        });


        register(PlayerController.MessageCodes.SET_AUTO_PLAY, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Maps to engine codes 1001 and 1002, the same codes RESUME and PAUSE send, but
                // without their timestamp updates or listener message.
                if ((boolean) msg.obj) {
                    sendToEngine(1001, msg);
                } else {
                    sendToEngine(1002, msg);
                }
                return true;
            }
        });

        register(101, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Duration event: the duration is stored and view code 4 is sent. For role type 1,
                // a trial notice formatted from getLimitWatchPosition also goes to view code 3.
                if (currentItem() != null) {
                    currentItem().setDuration((long) msg.obj);
                    sendToView(4, msg);
                    if (currentItem().getRoleType() == 1) {
                        msg.getData().putString("message", MessageFormat.format("试听{0}", PlayerUtils.formatTime(currentItem().getLimitWatchPosition())));
                        sendToView(3, msg);
                    }
                }
                return true;
            }
        });


        register(103, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (currentItem() != null) {
                    // Marking the item modified makes the next saveRecord store completed=true.
                    // Because preparePlay restarts completed items, reopening this item later
                    // starts it at 0.
                    currentItem().setCompleted(true);
                    currentItem().markStopPlayTime();
                    currentItem().markPositionModified();
                }
                sendToView(7, msg);
                sendToListeners(107, msg);
                return true;
            }
        });

        register(104, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(12, msg);
                return true;
            }
        });

        register(106, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(11, msg);
                return true;
            }
        });

        register(111, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(22, msg);
                return true;
            }
        });

        register(105, new MessageCallback() {
            private void checkLimitWatch(Message message) {
                // For role type 1, reaching getLimitWatchPosition pauses with the PAUSE code 1002
                // and then posts code 21 to the view. The check runs on every position update, so it
                // fires at update granularity.
                if (currentItem() != null && currentItem().getRoleType() == 1
                        && currentItem().getCurrentPosition() >= currentItem().getLimitWatchPosition()) {
                    sendToEngine(1002, message);
                    sendToView(21, message);
                }
            }

            @Override
            public boolean handleMessage(Message msg) {
                // The position is written before checkLimitWatch runs, so the check sees the new
                // value. With a limit of 60000 and an update of 60500, the engine gets 1002. Every
                // update also marks the item modified.
                if (currentItem() != null) {
                    PlayItem item = currentItem();
                    item.setCurrentPosition((long) msg.obj);
                    item.markPositionModified();
                    sendToView(13, msg);
                    sendToListeners(106, msg);
                    checkLimitWatch(msg);
                }
                return true;
            }
        });

        register(112, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(19, msg);
                return true;
            }
        });

        register(108, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(14, msg);
                return true;
            }
        });

        register(107, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(5, msg);
                return true;
            }
        });

        register(109, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                sendToView(6, msg);
                return true;
            }
        });

        register(100, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (currentItem() != null) {
                    currentItem().markStopPlayTime();
                }
                // arg1 is copied into the bundle as error_code, and obj, which must be a String,
                // as message; then view code 2 and listener code 101 are sent.
                msg.getData().putInt("error_code", msg.arg1);
                msg.getData().putString("message", (String) msg.obj);
                sendToView(2, msg);
                sendToListeners(101, msg);
                return true;
            }
        });
        register(CvDeviceMonitor.MonitorEvents.AUDIO_BECOMING_NOISY, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Pauses with 1002 but, unlike PAUSE, leaves the timestamps and listeners
                // untouched.
                sendToEngine(1002, msg);
                return true;
            }
        });
        register(CvDeviceMonitor.MonitorEvents.SCREEN_OFF, new MessageCallback() {
            @Override
            public boolean handleMessage(Message msg) {
                PlayItem item = currentItem();
                if (item != null)
                    if (!item.isOnlineAudio()) {
                        sendToEngine(1002, msg);
                    }
                return true;
            }
        });
    }

    @Nullable
    private PlayItem currentItem() {
        return playList == null ? null : playList.getCurrentItem();
    }

    /**
     * Returns null when no audio source is set, the id is empty, or resolve throws
     * BokeccVodException, which is logged.
     */
    private Uri getAudioUri(String polyvId) {
        if (audioSource != null && !TextUtils.isEmpty(polyvId)) {
            try {
                return audioSource.resolve(polyvId);
            } catch (BokeccVodException e) {
                Log.e("获取音频地址失败--->", e.getMessage());
            }
        }
        return null;
    }

    /**
     * forceRestart resets progress to 0, resolveAudio switches to audio-only, and resolveSource
     * flips the online line. The callers set at most one of the last two flags, and resolveSource
     * is checked first.
     */
    private void preparePlay(Message message, int index, boolean forceRestart, boolean resolveAudio, boolean resolveSource) {

        // Saving must come before setCurrentIndex: at this point currentItem is still the outgoing
        // item, so swapping the two lines would save the incoming one instead.
        saveRecord();

        playList.setCurrentIndex(index);
        PlayItem item = playList.getItem(index);
        // Without either id nothing can be played. The index has already moved, so the list now
        // points at this item, and view code 3 gets the empty-id message.
        if (TextUtils.isEmpty(item.getVideoId())
                && TextUtils.isEmpty(item.getPolyvId1())) {
            message.getData().putString("message", "视频id为空");
            sendToView(3, message);
            return;
        }
        // Stored progress replaces the in-memory position, duration and completed flag; a null
        // result leaves the item as it was.
        if (playInfoSource != null) {
            PlayStatus playStatus = playInfoSource.loadPlayInfo(item);
            if (playStatus != null) {
                item.copyProgressFrom(playStatus);
            }
        }

        // For example, an item stored as completed at 3600000 of 3600000 comes back at position 0,
        // not completed and marked modified, so the reset is saved on the next switch.
        if (forceRestart || item.isCompleted()) {
            item.setCurrentPosition(0);
            item.markPositionModified();
            item.setCompleted(false);
        }
        // 判断有没有下载这个视频
        Uri localUri = uriProvider != null ? uriProvider.getLocalUri(item.getVideoId()) : null;
        // A downloaded copy takes priority over every other choice: both flags are then ignored,
        // and audioUri is left unresolved.
        if (localUri != null) {
            item.mediaSourceType = MediaSourceType.LOCAL_VOD;
            item.playUri = localUri;
        } else {
            // The audio Uri is resolved once per item and cached; a null result is tried again on
            // the next preparePlay.
            if (item.audioUri == null) {
                item.audioUri = getAudioUri(item.getPolyvId1());
            }
            if (resolveSource) {//切换线路
                resolveSource(item);
            } else if (resolveAudio) {//切换为仅播放音频
                // The item is only tagged ONLINE_AUDIO here, and playUri keeps its earlier value.
                // The list's next item, when there is one, gets its audio Uri resolved ahead of
                // time, replacing any earlier value.
                item.mediaSourceType = MediaSourceType.ONLINE_AUDIO;
                PlayItem currentItem = getPlayList().getNextItem();
                if (currentItem != null) {
                    currentItem.audioUri = getAudioUri(currentItem.getPolyvId1());
                }
            } else {
                //默认清单视频源
                int videoSourceIndex = PlayerConfig.getVideoSourceIndex(context);
                // Index 0 tries the BokeccDataSource id first, and any other value the
                // PolyvVodDataSource id first. Each setter falls back to the other when its own id
                // is empty.
                if (videoSourceIndex == 0) {
                    setOnlineVodSource(item);
                } else {
                    setPolyvSource(item);
                }
            }
        }
        // From here on, obj carries the prepared PlayItem to the engine, view and listeners.
        message.obj = item;

        // Any source other than online audio resets the stored player type to 0; audio-only leaves
        // the stored value unchanged.
        if (item.mediaSourceType != MediaSourceType.ONLINE_AUDIO) {
            PlayerConfig.setPlayerType(context, 0);
        }

        // The view gets code 1 and then code 10 with the purchase notice. The engine is never
        // asked to prepare, and no start time is stamped.
        if (!item.isRoleValid()) {
            sendToView(1, message);
            message.getData().putString("message", "无权限播放，需购买");
            sendToView(10, message);
        } else {
            item.markStartPlayTime();
            // 准备播放
            sendToEngine(1000, message);
            sendToView(1, message);
            sendToListeners(100, message);
        }
    }

    /**
     * Persists only when a PlayInfoSource exists, there is a current item and it was marked
     * modified; every other case, an untouched item included, just logs a warning.
     */
    private void saveRecord() {
        PlayItem currentItem = currentItem();
        if (playInfoSource != null && currentItem != null && currentItem.isPositionModified()) {
            boolean isInsert = playInfoSource.applyRecord(currentItem);
            LogUtil.debug(TAG, "save playInfo" + isInsert);
        } else {
            LogUtil.warn(TAG, "u forget set mIVideoRecordDB");
        }

    }

    private void sendToEngine(int what, Message message) {
        forward(engineHandler.obtainMessage(what), message);
    }

    private void sendToListeners(int what, Message message) {
        forward(listenerHandler.obtainMessage(what), message);
    }

    /**
     * viewHandler messages are dropped by SEEK and STOP, which clear that handler.
     */
    private void sendToView(int what, Message message) {
        forward(viewHandler.obtainMessage(what), message);
    }

    /**
     * Needs at least one of the two ids to be non-empty, which preparePlay checks first. If both
     * were empty, this method and setPolyvSource would call each other without end.
     */
    private void setOnlineVodSource(PlayItem item) {
        if (!TextUtils.isEmpty(item.getVideoId())) {
            item.playUri = BokeccDataSource.buildUri(item.getVideoId(), PlayerConfig.getVodDefinitionIndex(context));
            item.mediaSourceType = MediaSourceType.ONLINE_VOD;
        } else {
            setPolyvSource(item);
        }
    }

    private void setPolyvSource(PlayItem item) {
        if (!TextUtils.isEmpty(item.getPolyvId1())) {
            item.mediaSourceType = MediaSourceType.POLYV_ONLINE_VOD;
            int evaluate = PlayerConfig.getVodDefinitionIndex(context);
            item.playUri = PolyvVodDataSource.buildUri(item.getPolyvId1(), evaluate);
        } else {
            setOnlineVodSource(item);
        }
    }

    /**
     * Moves ONLINE_VOD to setPolyvSource and any other non-null type, LOCAL_VOD and ONLINE_AUDIO
     * included, to setOnlineVodSource. With no type set yet, nothing changes.
     */
    private void resolveSource(PlayItem item) {
        if (item.mediaSourceType != null)
            if (item.mediaSourceType == MediaSourceType.ONLINE_VOD)
                setPolyvSource(item);
            else
                setOnlineVodSource(item);
    }

    /**
     * Public entry to saveRecord, with the same modified-only rule.
     */
    public void persistState() {
        saveRecord();
    }


    public VideoList getPlayList() {
        return playList;
    }

    public void setAudioSource(PlayUrlLoader audioSource) {
        this.audioSource = audioSource;
    }

    /**
     * The outgoing list's current item is saved before the reference is replaced. The first call,
     * made with no list yet, only logs a warning.
     */
    public void setPlayList(VideoList playList) {
        saveRecord();
        this.playList = playList;
    }
}
