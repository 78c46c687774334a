/*
 * Wraps Drawable, TypedArray, ObjectAnimator and Resources calls that exist only from certain API
 * levels. The calls are grouped by the level they need, so callers can guard with a version check
 * and call through the matching nested class. Each wrapper forwards its arguments unchanged and
 * returns the platform result.
 */
package drawablecompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Wrappers for platform calls that need a minimum API level.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PlatformApiHelpers {

    private PlatformApiHelpers() {
    }

    @RequiresApi(21)
    public static class Api21Impl {
        private Api21Impl() { }

        /**
         * DoNotInline keeps this call inside its own class, so optimizers do not move the newer
         * API reference into callers that may run on older versions.
         */
        @NonNull
        @DoNotInline
        public static Drawable createFromXmlInner(
                @NonNull Resources r, @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            return Drawable.createFromXmlInner(r, parser, attrs, theme);
        }

        @DoNotInline
        public static void inflate(
                @NonNull Drawable d, @NonNull Resources r, @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            d.inflate(r, parser, attrs, theme);
        }

        /**
         * Returns the bit mask of configuration changes that can affect the typed array's values.
         */
        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray ta) {
            return ta.getChangingConfigurations();
        }
    }

    @RequiresApi(18)
    public static class Api18Impl {
        private Api18Impl() { }

        @DoNotInline
        public static void setAutoCancel(@NonNull ObjectAnimator anim, boolean cancel) {
            anim.setAutoCancel(cancel);
        }
    }

    @RequiresApi(15)
    public static class Api15Impl {
        private Api15Impl() { }

        /**
         * Writes the density-specific resource value into outValue rather than returning it;
         * resolveRefs asks the platform to follow references to their final value.
         */
        @DoNotInline
        public static void getValueForDensity(
                @NonNull Resources res, int id, int density,
                @NonNull TypedValue outValue, boolean resolveRefs) {
            res.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }
}
