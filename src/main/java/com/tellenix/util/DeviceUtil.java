/*
 * Static helpers that read device facts from Android services and display metrics, and trigger a
 * few device actions. Each method works only from the Context it is given, and nothing is cached
 * or shared between calls. Screen size is judged in two ways: by a bucket based on total pixel
 * count, or by a test of the physical diagonal. Identifier lookups fall back in order: from the
 * telephony ID to the settings ID, and from the wlan0 address to the eth0 address file.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手机信息和操作
 */
public class DeviceUtil {
    /**
     * 小屏
     */
    public static final int SCREEN_SIZE_SMALL = 1;
    /**
     * 中屏
     */
    public static final int SCREEN_SIZE_MEDIUM = 2;
    /**
     * 大屏
     */
    public static final int SCREEN_SIZE_LARGE = 3;

    /**
     * 返回屏幕尺寸的等级{@link #SCREEN_SIZE_SMALL} or {@link #SCREEN_SIZE_MEDIUM} or {@link #SCREEN_SIZE_LARGE}
     */
    public static int getScreenSizeLevel(Context context) {
        int result;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Buckets by total pixel count, with limits of 1,040,000 and 2,112,000. For example,
        // 720x1280 gives 921,600 (small), 1080x1920 gives 2,073,600 (medium) and 1440x2560 gives
        // 3,686,400 (large).
        long pixels = metrics.widthPixels * metrics.heightPixels;
        if (pixels <= 800 * 1300) {
            result = SCREEN_SIZE_SMALL;
        } else if (pixels <= 1320 * 1600) {
            result = SCREEN_SIZE_MEDIUM;
        } else {
            result = SCREEN_SIZE_LARGE;
        }
        return result;
    }

    /**
     * 返回机器性能等级 1(低端) ~ 3(高端)，按应用可用内存和 CPU 核数估算
     */
    public static int getPerformanceLevel(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is the per-app heap limit in megabytes; a missing service counts as 0,
        // which forces level 1.
        int memoryClass = am == null ? 0 : am.getMemoryClass();
        int cores = Runtime.getRuntime().availableProcessors();
        // Each tier needs both the memory and the core test to pass, so 192 MB with 8 cores gets
        // level 2, and 512 MB with 2 cores gets level 1.
        if (memoryClass >= 256 && cores >= 8) {
            return 3;
        } else if (memoryClass >= 128 && cores >= 4) {
            return 2;
        }
        return 1;
    }

    /**
     * Kept only in source and lists no allowed values, so it constrains nothing at compile or run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenSizeLevel {

    }


    public static Bitmap getAppIcon(Context context) {
        Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // A bitmap drawable hands back its own bitmap rather than a copy.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. The max
        // with 1 is needed because drawables without a fixed size report -1, and createBitmap
        // rejects a width or height below 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 功能：获取应用程序名称
     *
     * @param context Activity
     * @return 返回应用名称
     */
    public static String getAppName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            // Looks up this app's own package with no extra flags; the label found is then cast to
            // String.
            applicationInfo = packageManager.getApplicationInfo(DeviceUtil.getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public static String getMacAddress() {
        String mac = "";
        try {
            // The first line of the shell command's output, trimmed, is taken as the address; any
            // failure leaves it empty.
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            String line = "";
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    mac = line.trim();// 去空格
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to the eth0 address file. The text is upper-cased and cut to 17 characters,
        // the length of six colon-separated hex pairs; a read failure returns null.
        if (TextUtils.isEmpty(mac)) {
            try {
                mac = readFileText("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return mac;
    }

    /**
     * 获取应用的包名
     *
     * @param context Activity
     * @return 返回包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        // Prefers the telephony device ID and uses the ANDROID_ID setting when that ID is null or
        // empty.
        String deviceId = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    private static String readFileText(String filePath) throws IOException {
        // Reads the whole file in 1024-character chunks until read returns -1.
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));

        char[] buf = new char[1024];
        int numRead = 0;
        while ((numRead = reader.read(buf)) != -1) {
            String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
        }
        reader.close();
        return fileData.toString();
    }

    /**
     * 获取屏幕宽高
     *
     * @return Point x => 宽  y => 高
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Point screenSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return screenSize;
    }

    public static int getStatusBarHeight(Context context) {
        int statusHeight;
        // An identifier of 0 means the platform has no such dimension, which is reported as -1.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(id);
        } else {
            statusHeight = -1;
        }
        return statusHeight;
    }

    /**
     * 目前大于6.5寸的都是大屏
     */
    public static boolean isLargeScreen(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Diagonal in inches, from each side's pixels divided by that axis's dpi. For 1080x2340 at
        // 400 dpi both ways, 5.85² + 2.7² = 41.51, whose root is about 6.44, so the screen is not
        // large.
        float x = (dm.heightPixels / dm.ydpi) * (dm.heightPixels / dm.ydpi);

        float y = (dm.widthPixels / dm.xdpi) * (dm.widthPixels / dm.xdpi);

        return Math.sqrt(x + y) >= 6.5;
    }

    public static boolean dialPhone(Context context, String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. If
            // starting it throws, a toast is shown and false is returned.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "打开拨号页面失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static void vibrateDevice(Context context) {

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 2 makes the vibrator loop the last pause and buzz pair (100 ms off, 400 ms
        // on) until it is cancelled; the first pair plays once.
        long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, 2);
    }
}
