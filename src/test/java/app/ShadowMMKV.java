package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for MMKV's native library (libmmkv.so), which has builds for Android devices only and none for the
 * Robolectric host: each MMKV file is kept in the application's SharedPreferences of the same name instead (the members
 * the app calls: initialize, mmkvWithID, getBoolean, edit, putBoolean, apply). Registered for every test and the start
 * command in src/test/resources/robolectric.properties.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    @RealObject
    private MMKV real;
    private String id;

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID) {
        MMKV mmkv = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 0L));
        ((ShadowMMKV) Shadow.extract(mmkv)).id = mmapID;
        return mmkv;
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    @Implementation
    protected SharedPreferences.Editor edit() {
        return real;
    }

    @Implementation
    protected SharedPreferences.Editor putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return real;
    }

    @Implementation
    protected void apply() {
    }
}
