/*
 * Keeps one process-wide current product. It is restored at construction from private preferences
 * and replaced through updateProduct. The preferences hold the current product type under
 * CURRENT_PRODUCT_KEY, and each saved product's JSON under its own product type. The default
 * product, whose type is the static config's getSecretKey value, is rebuilt from static config
 * instead of being read back. A product change writes both entries, calls
 * EverstarDatabaseHelper.clearInstances, then posts listener callbacks to the main executor, while
 * switchProduct hands its work to ChangeProductTask without touching this state directly.
 */
package com.tellenix.global;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import appcontext.AppContextProvider;

import org.apache.commons.lang3.Validate;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.util.ThreadPools;
import com.tellenix.func.products.ChangeProductTask;
import com.tellenix.func.resource.ResourceUtils;
import com.tellenix.util.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppProductManager {

    /**
     * Preference key whose value is the product type to restore; that product's JSON is stored
     * under the type itself as a second key.
     */
    private static final String CURRENT_PRODUCT_KEY = "currentAppProduct";
    private static final String PREFS_NAME = "AppProductManager2";


    @SuppressLint("StaticFieldLeak")
    private static AppProductManager instance;

    private final Context context;
    /**
     * Volatile so a product set by updateProduct on one thread is seen by getProduct and by the
     * main-thread notifiers; it is null when a saved non-default entry is missing or unparsable,
     * because loadSavedProduct returns null then.
     */
    private volatile AppProduct currentProduct;
    /**
     * Synchronized list so add and remove from any thread keep it consistent; the notifiers walk
     * it by index on the main executor.
     */
    private final List<ProductChangeListener> productListeners = Collections.synchronizedList(new ArrayList<>());


    public interface ProductChangeListener {
        void onProductChange(AppProduct newProduct);

        void onBeforeProductChange();
    }

    public static String getDefaultProductName() {
        return AppComponent.getInstance().getAppStaticConfig().getSecretKey();
    }

    public static AppProduct getCurrentProduct() {
        return getDefaultInstance().getProduct();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(AppProductManager.PREFS_NAME, 0);
    }

    /**
     * 返回产品类型前缀
     *
     * @param productType 产品类型
     */
    public static String getKeyPrefix(String productType) {
        // Example: getKeyPrefix with the default name gives "" so the default product keeps
        // unprefixed keys, while "abc" gives "abc_".
        if (TextUtils.equals(AppProductManager.getDefaultProductName(), productType)) {
            return "";
        } else {
            return productType + "_";
        }
    }

    /**
     * 获取实例
     */
    @Deprecated
    public static AppProductManager getDefaultInstance() {
        return getInstance(AppComponent.getInstance().getContext());
    }

    /**
     * 获取实例
     */
    public static AppProductManager getInstance(Context context) {
        // Double-checked creation; only the first call's context is used, and later arguments are
        // ignored once the instance exists.
        if (instance == null) {
            synchronized (AppProductManager.class) {
                if (instance == null)
                    instance = new AppProductManager(context);
            }
        }
        return instance;
    }

    public static String getCurrentProductType() {
        return getInstance(AppContextProvider.getAppContext()).getProduct().getProductType();
    }

    private AppProductManager(Context context) {
        Validate.notNull(context);
        this.context = context.getApplicationContext();
        // With nothing saved the default name comes back, so a fresh install takes the default
        // branch.
        String currentProductKey = getPreferences().getString(CURRENT_PRODUCT_KEY, getDefaultProductName());
        if (TextUtils.equals(currentProductKey, getDefaultProductName())) {
            currentProduct = createDefaultProduct(context);
        } else {
            // A saved type other than the default is read from the JSON entry stored under that
            // type.
            currentProduct = loadSavedProduct(currentProductKey);
        }
    }


    private AppProduct createDefaultProduct(Context context) {
        IAppStaticConfig staticConfig = AppComponent.obtain(context).getAppStaticConfig();
        AppProduct appProduct = new AppProduct(staticConfig.getSecretKey(), staticConfig.getAppName());
        appProduct.setProductServerPort(staticConfig.getRequestTimeout());
        logProduct(appProduct);
        return appProduct;
    }

    private static void logProduct(AppProduct appProduct) {
        Log.i(PREFS_NAME, appProduct.toJson());
    }

    /**
     * 通知外界产品发生改变
     */
    private void notifyProductChanged() {

        // Each listener receives currentProduct as read when the runnable runs, not as it was when
        // notification was requested.
        ThreadPools.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < productListeners.size(); i++) {
                    ProductChangeListener listener = productListeners.get(i);
                    listener.onProductChange(currentProduct);
                }
            }
        });
    }

    public void addProductListener(ProductChangeListener listener) {
        productListeners.add(listener);
    }


    private AppProduct loadSavedProduct(String productType) {
        SharedPreferences prefs = getPreferences();
        // The key is the product type itself, matching the second entry updateProduct writes.
        String productJson = prefs.getString(productType, null);
        if (TextUtils.isEmpty(productJson))
            return null;
        // Parse failures are logged and turned into null, the same result as a missing entry.
        try {
            return AppProduct.parse(productJson);

        } catch (Exception e) {
            AppLogger.errorWithStack(PREFS_NAME, e);
        }
        return null;
    }

    private void resetDatabase() {
        EverstarDatabaseHelper.clearInstances();
    }

    /**
     * 切换产品
     */
    public synchronized void switchProduct(Context context, AppProduct newProduct, @NonNull ChangeProductTask.ResultCallback resultCallback) {
        // Holding the monitor only serializes the calls that construct and start
        // ChangeProductTask.
        new ChangeProductTask(context, newProduct, resultCallback).startWork();
    }

    public AppProduct getProduct() {
        return currentProduct;
    }

    public boolean hasProductResources() {
        return ResourceUtils.isResourceReady(context, currentProduct.getProductType());
    }

    /**
     * Posts onBeforeProductChange to every listener on the main executor; nothing here changes
     * state, so callers choose when to fire it.
     */
    public void notifyBeforeProductChange() {
        ThreadPools.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < productListeners.size(); i++) {
                    ProductChangeListener listener = productListeners.get(i);
                    listener.onBeforeProductChange();
                }
            }
        });
    }

    public void removeProductListener(ProductChangeListener listener) {
        productListeners.remove(listener);
    }

    /**
     * 保存产品
     */
    public void updateProduct(AppProduct newProduct) {
        if (newProduct == null) {
            return;
        }
        // Re-applying an equal product does nothing: no write, no database reset, no callbacks.
        if (newProduct.equals(currentProduct)) {
            return;
        }
        currentProduct = newProduct;
        SharedPreferences sharedPreferences = getPreferences();
        // Both entries go in one edit, so the type pointer and its JSON are applied together;
        // apply updates memory at once and writes to disk later.
        sharedPreferences.edit()
                .putString(CURRENT_PRODUCT_KEY, newProduct.getProductType())
                .putString(newProduct.getProductType(), newProduct.toJson())
                .apply();


        // Database instances are cleared before listeners are notified, so every callback runs
        // after the reset.
        resetDatabase();
        notifyProductChanged();
    }


}
