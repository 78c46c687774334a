package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A person's first way through the program on a 360 x 740 dp phone, by touch from the launcher: the privacy
 * dialog, the product choice, sign-in with a password, each tab of the home screen, then a list (my orders), a
 * dialog (the update check) and a chapter's questions. Every screen on the way is drawn (target/screens) and must
 * show its controls and texts whole, on the screen and uncovered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void firstWayInByTouch() throws Exception {
        AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        open(launch.setClassName(app, launcher.activityInfo.name));
        Dialog privacy = ShadowDialog.getLatestDialog();
        look("privacy", privacy.getWindow().getDecorView());
        ScreenCheck.touch(privacy.findViewById(com.sytatia.escode.R.id.btn_agree));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        Activity products = open(started.get(0));
        look("products", products.getWindow().getDecorView());
        ScreenCheck.touch(ScreenCheck.text(products.getWindow().getDecorView(), "三级"));
        AppTestSupport.awaitMain(products::isFinishing, "the product switch");

        Activity login = open(started.get(1));
        look("login", login.getWindow().getDecorView());
        ScreenCheck.touch(login.findViewById(com.tellenix.ixbebex.user.R.id.tv_pwd_login));
        Activity password = open(shadowOf(app).getNextStartedActivity());
        look("password", password.getWindow().getDecorView());
        ScreenCheck.touch(password.findViewById(com.tellenix.ixbebex.user.R.id.acb_agree), 10);
        ((EditText) password.findViewById(com.tellenix.ixbebex.user.R.id.et_phone_num)).setText("13800000002");
        ((EditText) password.findViewById(com.tellenix.ixbebex.user.R.id.et_pwd)).setText("hello5678");
        ScreenCheck.touch(password.findViewById(com.tellenix.ixbebex.user.R.id.btn_login));
        AppTestSupport.awaitMain(password::isFinishing, "the sign-in");

        Activity home = open(started.get(2));
        View root = home.getWindow().getDecorView();
        look("home", root);
        com.flyco.tablayout.CommonTabLayout tabs = AppTestSupport.first(root, com.flyco.tablayout.CommonTabLayout.class);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            ScreenCheck.touch(tabs.getTitleView(i));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            look("tab" + i, root);
        }
        ScreenCheck.touch(ScreenCheck.text(root, "我的订单"));
        look("orders", open(shadowOf(app).getNextStartedActivity()).getWindow().getDecorView());
        ScreenCheck.touch(ScreenCheck.text(root, "检查更新"));
        AppTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() != privacy, "the update dialog");
        look("update", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();
        ScreenCheck.touch(tabs.getTitleView(0));
        ScreenCheck.touch(ScreenCheck.text(root, "开始做题"));
        View questions = open(shadowOf(app).getNextStartedActivity()).getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager pager = AppTestSupport.first(questions, androidx.viewpager.widget.ViewPager.class);
        AppTestSupport.awaitMain(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, "the questions");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        look("question", questions);
        assertEquals("faults:\n" + String.join("\n", faults), 0, faults.size());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent);
        @SuppressWarnings({"unchecked", "rawtypes"})
        Activity activity = (Activity) Robolectric.buildActivity((Class) Class.forName(intent.getComponent().getClassName()),
                intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private void look(String name, View root) {
        for (String fault : ScreenCheck.check(name, root)) {
            faults.add(name + ": " + fault);
        }
    }
}
