/*
 * Runs video downloads as a started Android service and exposes static helpers that other screens
 * use to send it commands. Each helper packs an action or a video list into an intent whose type
 * names the command, and for anything but pausing or cancelling it first checks the network and
 * may ask the user before sending. On the service side, onStartCommand moves each intent to a
 * background handler thread, where handleIntent dispatches it to VideoDownloadManager, and a queue
 * observer on the manager keeps one status notification current.
 */
package com.tellenix.ixbebex.course.download.core;

import androidx.annotation.Nullable;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.util.LogUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.video.util.NetworkUtil;
import com.tellenix.ixbebex.course.videoclass.VideoClass;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

import com.tellenix.ixbebex.course.download.core.DownloadQueueListener;

/**
 * <pre>
 * 视频下载的服务
 * </pre>
 */
public class VideoDownloadService extends Service {
    public static final String TAG = "VideoDownloadService";
    /**
     * The channel id and name are used only on Android O and later, where every notification must
     * belong to a channel.
     */
    private final String channelId = "video";
    private final String channelName = "downloadVideo";
    private HandlerThread handlerThread;
    /**
     * Posts work back to the UI thread; showToast uses it, and onDestroy clears its pending
     * callbacks.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on handlerThread; manager setup and all intent handling pass through it one task at a
     * time, in the order posted.
     */
    private Handler workerHandler;
    private NotificationManager notificationManager;
    // intent的类型
    private static final String VIDEO_LIST_TYPE = "TYPE_LIST";
    /**
     * Extra key under which startVideoList stores the video list and handleVideoListIntent reads
     * it back.
     */
    private static final String VIDEO_LIST_KEY = "Video_List";

    /**
     * The simple names of the two action enum types act both as intent types for dispatch and as
     * extra keys for the action value.
     */
    public static final String ALL_FILES_ACTION = Action4DownloadVideo.AllFiles.class.getSimpleName();
    public static final String SINGLE_FILE_ACTION = Action4DownloadVideo.SingleFile.class.getSimpleName();


    /**
     * Set on the worker thread by the first task posted in onCreate, so it is null until that task
     * has run.
     */
    private VideoDownloadManager downloadManager;

    public VideoDownloadService() {
    }

    /**
     * Observer registered with the manager in onCreate and removed in onDestroy; it drives the
     * single status notification.
     */
    private final DownloadQueueListener downloadListener = new DownloadQueueListener() {
        @Override
        public void onDownloadingChanged(final int hubCount, List<VideoDownloadInfo> hubs) {
            // A count of zero means nothing is downloading, so all notifications are removed.
            if (hubCount == 0) {
                cancelNotifications();
            } else {
                StringBuilder builder = new StringBuilder();
                for (VideoDownloadInfo videoDownloadInfo : hubs) {
                    // The content lists each title followed by a comma; two videos titled A and B
                    // give "A,B,".
                    builder.append(videoDownloadInfo.getTitle() + ",");
                }
                String title = "正在缓存" + hubCount + "个视频";
                NotificationCompat.Builder notifyBuilder = buildNotification(title, builder.toString());
                // The bar is indeterminate, so it animates without showing the max and current
                // values passed here.
                notifyBuilder.setProgress(hubCount, hubs.size(), true);
                // The same tag and id 0 are used each time, so every update replaces the one
                // notification instead of adding another.
                notificationManager.notify(TAG, 0, notifyBuilder.build());
            }
        }

        @Override
        public void onAllFinished() {
            // Clears the in-progress notification, then posts a completion notice that goes away
            // when the user taps it.
            notificationManager.cancelAll();
            NotificationCompat.Builder notifyBuilder = buildNotification("缓存完成", null);
            notifyBuilder.setAutoCancel(true);
            notificationManager.notify(TAG, 0, notifyBuilder.build());
        }

        @Override
        public void onQueueChanged(List<VideoDownloadInfo> hubs) {
        }
    };

    /**
     * Registered in onCreate and removed in onDestroy.
     */
    private final AppProductManager.ProductChangeListener productListener =  new AppProductManager.ProductChangeListener() {
        @Override
        public void onBeforeProductChange() {
            // 产品变更时，暂停所有任务
            if (downloadManager!=null){
                downloadManager.pauseAll();
            }
            // The service stops even if the manager is not set yet; the null check covers a
            // product change that arrives before the worker task from onCreate has run.
            stopSelf();
        }

        @Override
        public void onProductChange(AppProduct newProduct) {

        }
    };

    private NotificationCompat.Builder buildNotification(String title, String content) {
        // Tapping the notification opens VideoDownloadActivity; the new-task flag is needed
        // because a service is not an activity context.
        Intent intent = new Intent(this, VideoDownloadActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on every build.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        // Builders before O take no channel; from O on the channel is created on every build, and
        // creating one whose id already exists does not add a second.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                // The small icon is the app's own icon read from its application info, and the bar
                // starts as a determinate 0 of 100 that callers may replace.
                builder = new NotificationCompat.Builder(getBaseContext())
                        .setTicker(content)
                        .setContentTitle(title)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(content)
                        .setOngoing(false)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(getPackageManager().getApplicationInfo(getPackageName(), 0).icon)
                        .setProgress(100, 0, false);
            } catch (PackageManager.NameNotFoundException e) {
                // Looking up the app's own package is not expected to fail, so a failure is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        } else {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            try {
                builder = new NotificationCompat.Builder(getBaseContext(), channelId)
                        .setTicker(content)
                        .setContentTitle(title)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(content)
                        .setOngoing(false)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(getPackageManager().getApplicationInfo(getPackageName(), 0).icon)
                        .setProgress(100, 0, false);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return builder;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A dedicated looper thread keeps manager loading and download commands off the main
        // thread.
        handlerThread = new HandlerThread("VideoDownloadService");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posted before any onStartCommand task, and the looper runs tasks in order, so
        // downloadManager is set before handleIntent can use it.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadManager = VideoDownloadManager.getInstance();
                downloadManager.loadDownloads();
                downloadManager.addQueueObserver(downloadListener);
            }
        });
        AppProductManager.getInstance(this).addProductListener(productListener);
    }

    @Override
    public void onDestroy() {
        LogUtils.info(TAG, "onDestroy");
        cancelNotifications();
        // Drops pending toasts so none run after the service is gone.
        mainHandler.removeCallbacksAndMessages(null);
        // quit discards worker tasks that have not run yet, so intents still queued are dropped.
        handlerThread.quit();
        downloadManager.removeQueueObserver(downloadListener);
        AppProductManager.getInstance(getApplicationContext()).removeProductListener(productListener);
        super.onDestroy();
    }

    protected void cancelNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service, so only real intents are
        // queued.
        if (intent != null) {
            workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleIntent(intent);
                }
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void handleIntent(Intent intent) {
        // The intent type is used as a command name, not a MIME type; an intent with no type, or a
        // type not matched below, is ignored.
        String type = intent.getType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals(ALL_FILES_ACTION)) {
            handleAllFilesIntent(intent);
        } else if (type.equals(SINGLE_FILE_ACTION)) {
            handleSingleFileIntent(intent);
        } else if (type.equals(VIDEO_LIST_TYPE)) {
            handleVideoListIntent(intent);
        }
    }


    private void handleAllFilesIntent(Intent intent) {
        Action4DownloadVideo.AllFiles action = (Action4DownloadVideo.AllFiles) intent.getSerializableExtra(Action4DownloadVideo.AllFiles.class.getSimpleName());
        // Any action other than PauseAll and CancelAll resumes everything; where the default label
        // sits among the cases does not change that.
        switch (action) {
            case PauseAll:
                downloadManager.pauseAll();
                break;
            default:
                downloadManager.resumeAll();
                break;
            case CancelAll:
                downloadManager.cancelAll();
                break;
        }
    }

    private void handleVideoListIntent(Intent intent) {
        // startVideoList stores an ArrayList under VIDEO_LIST_KEY; each video is then queued with
        // a separate joinDownload call.
        ArrayList<VideoClass.Video> videos = (ArrayList<VideoClass.Video>) intent.getSerializableExtra(VIDEO_LIST_KEY);
        for (VideoClass.Video video : videos) {
            downloadManager.joinDownload(video);
        }
    }

    private void handleSingleFileIntent(Intent intent) {
        OriginalVideoBean video = (OriginalVideoBean) intent.getSerializableExtra(OriginalVideoBean.class.getSimpleName());
        Action4DownloadVideo.SingleFile action = (Action4DownloadVideo.SingleFile) intent.getSerializableExtra(Action4DownloadVideo.SingleFile.class.getSimpleName());
        // An intent with no action is logged and dropped without touching the manager.
        if (action == null) {
            LogUtils.error(TAG, video + "action2DownloadVideo is null");
            return;
        }
        switch (action) {
            // Any action not listed below queues the video; Cancel and Pause need only its
            // getPolyvId value, while Resume and ErrorRetry pass the whole bean.
            default:
                downloadManager.joinDownload(video);
                break;
            case Cancel:
                downloadManager.cancelDownload(video.getPolyvId());
                break;
            case Pause:
                downloadManager.pause(video.getPolyvId());
                break;
            case Resume:
                downloadManager.resume(video);
                break;
            case ErrorRetry:
                downloadManager.retryDownload(video);
                break;
        }
    }

    public void showToast(final String message) {
        // Posting to the main handler lets worker-thread code show a toast, which needs the UI
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Called just before the runnable whenever checkNetworkAndRun lets a download go ahead.
     */
    public static interface OnStartListener {
        public void onStart();
    }

    /**
     * 判断网络情况
     * 子线程中不弹框，发起onStart的回调
     *
     * @param context  上下文
     * @param runnable 回调
     * @param listener 监听
     * @return 弹出提示框时为true，否则false
     */
    public static boolean checkNetworkAndRun(final Context context, final Runnable runnable, final OnStartListener listener) {
        // Dialogs can only be shown on the main thread; on any other thread the checks are
        // skipped, the listener and runnable run at once and the result is false.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (!NetworkUtil.isConnected(context)) {
                // With no connection only an OK button is offered, so the runnable never runs for
                // this call.
                TextView button = new AlertDialog.Builder(context).setTitle(R.string.download_remind)
                        .setMessage(R.string.network_error)
                        .setPositiveButton(android.R.string.ok, null).show()
                        .getButton(DialogInterface.BUTTON_POSITIVE);
                button.setTextColor(context.getResources().getColor(R.color.textColorBlue));
                return true;
            } else if (!NetworkUtil.isWifi(context)) {

                // On a connection that is not Wi-Fi the method returns true at once; the listener
                // and runnable run later, and only if the user taps OK.
                AlertDialog showingDialog = new AlertDialog.Builder(context).setTitle(R.string.download_remind)
                        .setMessage(R.string.remind_mobile_download_video)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {


                                if (listener != null) {
                                    listener.onStart();
                                }


                                if (runnable != null) {
                                    runnable.run();
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancle, null).show();

                showingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.textColorGray));
                TextView negativeButton = showingDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextColor(context.getResources().getColor(R.color.textColorBlue));

                return true;
            } else {

                // On Wi-Fi no dialog is shown: the listener and then the runnable run right away,
                // and false is returned in both branches.
                if (listener != null) {
                    listener.onStart();
                }


                if (runnable != null) {
                    runnable.run();
                } else {
                    return false;
                }

                return false;
            }
        } else {
            if (listener != null) {
                listener.onStart();
            }


            if (runnable != null) {
                runnable.run();
            } else {
                return false;
            }
            return false;
        }
    }


    private static void startServiceIntent(Context context, Intent intent) {
        context.startService(intent);
    }

    /**
     * 单个视频的下载操作
     *
     * @return 返回值含义 True代表该事件被处理了,false没有被处理
     */
    public static boolean startSingleFile(final Context context, final OriginalVideoBean video, final Action4DownloadVideo.SingleFile action2DownloadVideo) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        // The type selects the command in handleIntent; the action and video travel as extras
        // keyed by their class simple names, which handleSingleFileIntent reads back.
        intent.setType(SINGLE_FILE_ACTION);
        intent.putExtra(Action4DownloadVideo.SingleFile.class.getSimpleName(), action2DownloadVideo);
        intent.putExtra(OriginalVideoBean.class.getSimpleName(), video);
        boolean shouldIntercept;
        if (Action4DownloadVideo.SingleFile.Cancel == action2DownloadVideo || Action4DownloadVideo.SingleFile.Pause == action2DownloadVideo) { // 如果是取消或暂停，不用处理
            startServiceIntent(context, intent);
            shouldIntercept = true;
        } else {
            // The result is inverted: on Wi-Fi or off the main thread the intent is sent now and
            // true is returned, while a shown dialog gives false and sending waits for the user,
            // or never happens with no connection.
            shouldIntercept = !checkNetworkAndRun(context, new Runnable() {
                @Override
                public void run() {
                    startServiceIntent(context, intent);
                }
            }, null);

        }

        return shouldIntercept;
    }

    /**
     * @return 返回值含义 True代表该事件被处理了,false没有被处理
     */
    public static boolean startAllFiles(final Context context, final Action4DownloadVideo.AllFiles action2DownloadVideo) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        intent.setType(ALL_FILES_ACTION);
        intent.putExtra(Action4DownloadVideo.AllFiles.class.getSimpleName(), action2DownloadVideo);
        boolean shouldIntercept;
        if (Action4DownloadVideo.AllFiles.PauseAll == action2DownloadVideo
                || Action4DownloadVideo.AllFiles.CancelAll == action2DownloadVideo) { // 如果是暂停或者取消，不用处理
            startServiceIntent(context, intent);
            shouldIntercept = true;
        } else {
            // Same inverted check as startSingleFile: true when the intent went out now, false
            // when a dialog was shown instead.
            shouldIntercept = !checkNetworkAndRun(context, new Runnable() {
                @Override
                public void run() {
                    startServiceIntent(context, intent);
                }
            }, null);
        }


        return shouldIntercept;
    }


    /**
     * 将视频列表加入下载
     */
    public static boolean startVideoList(final Context context, final List<VideoClass.Video> videos, OnStartListener listener) {
        final Intent intent = new Intent(context, VideoDownloadService.class);
        // Copied into an ArrayList because the extra must be Serializable and the List passed in
        // may not be.
        final ArrayList videoList = new ArrayList<>(videos);
        intent.setType(VIDEO_LIST_TYPE);
        intent.putExtra(VIDEO_LIST_KEY, videoList);
        // Returns true when the intent was sent immediately, false when a dialog was shown; then
        // the listener and the sending both wait for the user's OK.
        return !checkNetworkAndRun(context, () -> startServiceIntent(context, intent), listener);
    }

    /**
     * onDestroy then removes notifications and quits the worker thread, but it does not pause the
     * manager's downloads.
     */
    public static void stopDownloadService(Context context) {
        Intent intent = new Intent(context, VideoDownloadService.class);
        context.stopService(intent);
    }

}
