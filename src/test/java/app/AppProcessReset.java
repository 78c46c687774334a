package app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test of a JVM in one class loader, so the app's process-wide state (the one AppComponent,
 * ARouter's tables and providers, the singletons holding the old Application) would outlive the test that created it.
 * Before each test's Application is created this puts that state back to how a new process starts. Registered for all
 * tests in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin. A part whose singletons must
 * not leak between tests adds their classes to SINGLETON_CLASSES.
 */
public final class AppProcessReset implements TestEnvironmentLifecyclePlugin {

    /** Classes whose static non-final fields of their own type (the instance) are cleared, and static maps emptied. */
    private static final String[] SINGLETON_CLASSES = {
            "com.tellenix.contract.AppComponent",
            "com.tellenix.global.UserInfoManager",
            "com.tellenix.global.AppProductManager",
            "com.tellenix.global.CookieHelper",
            "com.tellenix.contract.util.PrivacySPUtil",
            "com.tellenix.contract.util.CrashHandler",
            "com.tellenix.contract.ActivityTracker",
            "com.tellenix.util.NetUtil",
            "com.tellenix.util.LogcatHelper",
            "com.tellenix.func.shop.order.OrderManager",
            "com.tellenix.DBdefine.EverstarDatabaseHelper",
            "com.bokecc.sdk.mobile.live.live.CCLiveManager",
            "com.bokecc.sdk.mobile.live.replay.DWLiveReplay",
    };

    @Override
    public void onSetupApplicationState() {
        try {
            setStatic("com.tellenix.contract.AppComponent", "testAppComponent", null);
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic("com.tellenix.contract_impl.OKHttpClientProviderImpl", "okHttpClient", null);
            setStatic("com.tellenix.util.PreferenceUtils", "prefs", null);
            resetAtomic("com.tellenix.ixbebex.SdkInitializer", "initialized");
            setStatic("com.umeng.commonsdk.UMConfigure", "initialized", false);
            for (String name : SINGLETON_CLASSES) {
                resetSingleton(Class.forName(name));
            }
            // Picasso's class makes a main-thread Handler as it loads: before the first main looper it holds no instance yet
            if (android.os.Looper.getMainLooper() != null) {
                resetSingleton(Class.forName("com.squareup.picasso.Picasso"));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void resetSingleton(Class<?> cls) throws IllegalAccessException {
        for (Field field : cls.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isStatic(mod)) {
                continue;
            }
            field.setAccessible(true);
            if (!Modifier.isFinal(mod) && field.getType() == cls) {
                field.set(null, null);
            } else if (Map.class.isAssignableFrom(field.getType()) && field.get(null) != null && field.getName().equals("INSTANCES")) {
                ((Map<?, ?>) field.get(null)).clear();
            } else if (Collection.class.isAssignableFrom(field.getType()) && field.getName().equals("INSTANCES")) {
                ((Collection<?>) field.get(null)).clear();
            }
        }
    }

    private static void setStatic(String className, String fieldName, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void resetAtomic(String className, String fieldName) throws ReflectiveOperationException {
        Class<?> cls = Class.forName(className);
        Field field = cls.getDeclaredField(fieldName);
        field.setAccessible(true);
        ((AtomicBoolean) field.get(Modifier.isStatic(field.getModifiers()) ? null : cls.getDeclaredField("INSTANCE").get(null))).set(false);
    }
}
