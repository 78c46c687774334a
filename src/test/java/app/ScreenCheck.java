package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks at a window as a person does (the test's qualifiers give the phone's size; NATIVE graphics draw it):
 * draws it into target/screens/NAME.png, writes each shown view's size and place to target/screens/NAME.txt, and
 * returns the faults: a control or text that is 0 px, off the screen, covered, or shows nothing on its background.
 * {@link #touch} taps a view where it lies, as a finger does.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** Draws and measures the window whose root is {@code root}; returns its faults, one line each. */
    public static List<String> check(String name, View root) {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        List<String> faults = new ArrayList<>();
        StringBuilder report = new StringBuilder();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        walk(root, root, screen, bitmap, false, 0, report, faults);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            report.append("faults:\n").append(String.join("\n", faults)).append('\n');
            Files.write(new File(dir, name + ".txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return faults;
    }

    /** Taps the centre of {@code view}; fails when the tap lands on another view (covered, off the screen, 0 px). */
    public static void touch(View view) {
        touch(view, view.getWidth() / 2);
    }

    /** Taps {@code view} {@code dx} px from its left edge, half way down (a check box's mark, say). */
    public static void touch(View view, int dx) {
        View root = view.getRootView();
        Rect box = box(view, root);
        int x = box.left + dx;
        int y = box.centerY();
        View taker = consumer(root, x, y, root);
        if (box.isEmpty() || !(isWithin(taker, view) || !view.isClickable() && isWithin(view, taker))) {
            throw new AssertionError("a touch on " + describe(view) + " at " + box + " reaches " + describe(taker));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under {@code root} whose text is {@code text}, or null. */
    public static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
                return (TextView) view;
            }
        }
        return null;
    }

    private static void walk(View view, View root, Rect screen, Bitmap bitmap, boolean scrolled, int depth,
                             StringBuilder report, List<String> faults) {
        if (!shown(view)) {
            return;
        }
        Rect box = box(view, root);
        report.append("  ".repeat(depth)).append(describe(view)).append(' ').append(box.toShortString())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        boolean control = view.isClickable() && view.isEnabled();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean image = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (control || text || image) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(describe(view) + " is 0 px");
            } else if (!scrolled && !screen.contains(box)) {
                faults.add(describe(view) + " is off the screen at " + box.toShortString());
            } else if (seen(view, root).contains(box.centerX(), box.centerY())) {
                View top = control ? consumer(root, box.centerX(), box.centerY(), root) : null;
                if (control && !isWithin(top, view)) {
                    faults.add(describe(view) + " at " + box.toShortString() + " is covered by " + describe(top));
                } else if (plain(bitmap, box, screen)) {
                    faults.add(describe(view) + " at " + box.toShortString() + " shows nothing on its background");
                }
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof AbsListView
                    || view instanceof RecyclerView || view instanceof ViewPager || view instanceof ViewPager2;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), root, screen, bitmap, scrolls, depth + 1, report, faults);
            }
        }
    }

    /** The view that takes a touch at (x, y): the last drawn shown child there that takes it, else a clickable group. */
    private static View consumer(View view, int x, int y, View root) {
        if (!shown(view) || !box(view, root).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View taker = consumer(children.get(i), x, y, root);
                if (taker != null) {
                    return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view == root ? view : null;
    }

    /** True when the part of box on the screen is drawn in one colour, the colour around it. */
    private static boolean plain(Bitmap bitmap, Rect box, Rect screen) {
        Rect part = new Rect(box);
        part.intersect(screen);
        int first = bitmap.getPixel(part.left, part.top);
        for (int y = part.top; y < part.bottom; y += Math.max(1, part.height() / 40)) {
            for (int x = part.left; x < part.right; x += Math.max(1, part.width() / 40)) {
                if (bitmap.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        int[][] around = {{part.left - 1, part.centerY()}, {part.right, part.centerY()},
                {part.centerX(), part.top - 1}, {part.centerX(), part.bottom}};
        for (int[] p : around) {
            if (screen.contains(p[0], p[1]) && bitmap.getPixel(p[0], p[1]) == first) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0;
    }

    private static Rect box(View view, View root) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        return new Rect(at[0] - origin[0], at[1] - origin[1],
                at[0] - origin[0] + view.getWidth(), at[1] - origin[1] + view.getHeight());
    }

    /** The part of the view's box that its parents, which clip it, leave in sight. */
    private static Rect seen(View view, View root) {
        Rect part = box(view, root);
        for (View v = view; v != root && v.getParent() instanceof View; ) {
            v = (View) v.getParent();
            if (!part.intersect(box(v, root))) {
                part.setEmpty();
            }
        }
        return part;
    }

    static String describe(View view) {
        if (view == null) {
            return "nothing";
        }
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                name += "#" + view.getId();
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            name += " \"" + ((TextView) view).getText().toString().replace('\n', ' ') + "\"";
        }
        return name;
    }
}
