package app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$escode;
import com.alibaba.android.arouter.routes.ARouter$$Root$$escode;
import com.alibaba.android.arouter.utils.Consts;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.AppModule;
import com.tellenix.contract.DaggerAppComponent;
import com.tellenix.contract.course.CourseModule;
import com.tellenix.contract.util.PrivacySPUtil;
import com.tellenix.ixbebex.SdkInitializer;
import com.tellenix.statistic.UmengStatistic;

import java.util.Arrays;
import java.util.HashSet;

import appcontext.AppContextProvider;

/**
 * 应用：先初始化路由，再建 AppComponent（{@link #getSystemService} 按 AppComponent 的类名返回它），
 * 然后交给老的 application（{@link com.tellenix.contract.IOldApplication}）
 */
public class App extends Application {

    /**
     * 路由表的索引类（ARouter 自己的和应用的）
     */
    private static final String[] ROUTE_INDEXES = {
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi",
            ARouter$$Root$$escode.class.getName(),
            ARouter$$Providers$$escode.class.getName(),
    };

    private AppComponent appComponent;

    public static Context getContext() {
        return AppContextProvider.getContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContextProvider.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        saveRouteIndexes();
        ARouter.init(this);
        appComponent = DaggerAppComponent.builder().setModule(new AppModule(this)).build();
        // Picasso 的图片也走应用的 OkHttpClient
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(request -> appComponent.getOkHttpClient().newCall(request)))
                .build());
        UmengStatistic.preInit(this, appComponent.getAppStaticConfig().getUmengAnalysisApkKey(), appComponent.getAppStaticConfig().getApkChannel());
        if (PrivacySPUtil.getInstance(this).hasAgreePrivacyAgreement()) {
            SdkInitializer.init(this);
        }
        appComponent.getOldApplication().attach(this);
        ARouter.getInstance().navigation(CourseModule.class).init2(this);
    }

    /**
     * ARouter 读这个版本缓存的路由索引类名，不必再扫描安装包的 dex
     */
    private void saveRouteIndexes() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_INDEXES)))
                    .putString(Consts.LAST_VERSION_NAME, packageInfo.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, packageInfo.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object getSystemService(String name) {
        if (AppComponent.class.getName().equals(name)) {
            return appComponent;
        }
        return super.getSystemService(name);
    }
}
