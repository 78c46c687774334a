package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program on this machine (the README's start command; not part of the normal test run):
 * the backend stand-in, then the launcher activity the manifest names for MAIN/LAUNCHER under Robolectric.
 * Leaves a screenshot of the screen (target/start-screen.png) and the texts on it (printed, and in
 * target/start-screen.txt).
 *
 *   mvn -o -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        String backend = AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        @SuppressWarnings({"unchecked", "rawtypes"})
        Activity activity = (Activity) Robolectric.buildActivity((Class) Class.forName(launcher.activityInfo.name),
                launch.setClassName(app, launcher.activityInfo.name)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(Color.argb(0x80, 0, 0, 0));
            View dialogView = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, screen.getHeight() - dialogView.getHeight());
            dialogView.draw(canvas);
            canvas.restore();
            collectTexts(dialogView, texts);
        }

        File dir = new File("target");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String report = "backend: " + backend + "\nscreen: " + activity.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " + " + dialog.getClass().getName() : "")
                + "\ntexts:\n" + String.join("\n", texts) + "\n";
        Files.write(new File(dir, "start-screen.txt").toPath(), report.getBytes(StandardCharsets.UTF_8));
        System.out.println(report + "screenshot: " + new File(dir, "start-screen.png").getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
