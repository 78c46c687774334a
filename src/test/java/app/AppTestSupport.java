package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.framework.net.HostManager;
import com.tellenix.func.products.ChangeProductTask;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.user.login.LoginViewModel;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared test support: starts the backend stand-in in this JVM and points every host the app names at it
 * (the app.host setting read by HostManager and the app's OkHttpClient).
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend (once) and sets app.host to its base URL, which is returned. */
    public static String startBackend() {
        String base = BackendServer.start();
        System.setProperty(HostManager.LOCAL_HOST_PROPERTY, base);
        return base;
    }

    /**
     * Signs in with an account of the backend (user name or phone, clear password) through the app's own password
     * login (the login screen's LoginViewModel): afterwards UserInfoManager holds the user and its token.
     */
    public static void login(String account, String password) {
        Application app = RuntimeEnvironment.getApplication();
        new LoginViewModel(app).login(account, password);
        awaitMain(() -> UserInfoManager.getInstance(app).isLoggedIn(), "login of " + account);
    }

    /**
     * Makes productType the current product the way the product screen does (AppProductManager.switchProduct):
     * its resource package is downloaded from the backend and installed if needed.
     */
    public static void useProduct(String productType, String productName) {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final Boolean[] result = new Boolean[1];
        AppProductManager.getInstance(app).switchProduct(screen, new AppProduct(productType, productName),
                new ChangeProductTask.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        result[0] = true;
                    }

                    @Override
                    public void onFailure() {
                        result[0] = false;
                    }
                });
        awaitMain(() -> result[0] != null, "switch to " + productType);
        if (!result[0]) {
            throw new AssertionError("could not switch to " + productType);
        }
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void awaitMain(BooleanSupplier condition, String what) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The first view of the given type in the tree under {@code view}, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
