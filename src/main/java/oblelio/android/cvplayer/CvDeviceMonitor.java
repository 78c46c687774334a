/*
 * Listens for system broadcasts about the screen turning on or off and headphones being unplugged,
 * and turns each into a message with a MonitorEvents code on the given Handler. The receiver is
 * registered in the constructor, so it is live as soon as the object exists. It stays registered
 * until unregister is called.
 */
package oblelio.android.cvplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import oblelio.android.cvplayer.util.ToastUtil;

/**
 * 手机设备监听
 */
final class CvDeviceMonitor {
    private static final String TAG = "CvDeviceMonitor";
    private final Context context;
    private final Handler handler;
    private BroadcastReceiver receiver = null;

    public CvDeviceMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        register();
    }

    private void register() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("alarm_alert"); // 闹钟
        iFilter.addAction(Intent.ACTION_SCREEN_ON); //亮屏
        iFilter.addAction(Intent.ACTION_SCREEN_OFF); //锁屏
        iFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);//耳机拔出

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_OFF:
                        handler.obtainMessage(MonitorEvents.SCREEN_OFF).sendToTarget();
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        handler.obtainMessage(MonitorEvents.SCREEN_ON).sendToTarget();
                        break;
                    case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                        ToastUtil.show(context, "耳机拔出");
                        handler.obtainMessage(MonitorEvents.AUDIO_BECOMING_NOISY).sendToTarget();
                        break;
                }
            }
        };
        context.registerReceiver(receiver, iFilter);
    }

    /**
     * Can be called more than once: the field is cleared after the first call. An
     * IllegalArgumentException from a receiver the system no longer holds is printed rather than
     * thrown.
     */
    public void unregister() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }

    /**
     * The values start at 10000 so they stay apart from the PlayerController codes and the 100–112
     * event codes, which PlayerStateHandler registers in the same dispatcher.
     */
    public interface MonitorEvents {
        int EVENT_10000 = 10000;
        int EVENT_10001 = 10001;
        int EVENT_10002 = 10002;
        int EVENT_10003 = 10003;
        int EVENT_10004 = 10004;
        int EVENT_10005 = 10005;
        int EVENT_10006 = 10006;
        int EVENT_10007 = 10007;
        int EVENT_10008 = 10008;
        int EVENT_10009 = 10009;
        int EVENT_10010 = 10010;
        int AUDIO_BECOMING_NOISY = 10011;
        int SCREEN_OFF = 10012;
        int SCREEN_ON = 10013;
    }


}
