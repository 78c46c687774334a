/*
 * Keeps one process-wide ResourceCallback and routes resource reads and error reports to it,
 * loading the native library when the class initializes. The private static reportError and
 * loadResource look up the singleton's callback on every call, so the callback set last receives
 * the call. With no callback set, a read returns null and an error report is dropped.
 */
package com.aliyun.player;

import com.aliyun.utils.NativeLoader;

/**
 * Holds the global resource callback used by the player.
 */
public class ResourceProvider {
    static {
        NativeLoader.load();
    }

    private ResourceCallback callback = null;

    private static ResourceProvider instance;

    private ResourceProvider() {
    }

    /**
     * Creates the instance lazily and checks again inside the class lock, so two racing first
     * calls build only one.
     */
    public static ResourceProvider getInstance() {
        if (instance == null) {
            synchronized (ResourceProvider.class) {
                if (instance == null) {
                    instance = new ResourceProvider();
                }
            }
        }
        return instance;
    }

    public void setCallback(ResourceCallback callback) {
        this.callback = callback;
    }

    // Static entry points that forward to the registered callback, if any.
    private static void reportError(String url, int code) {
        ResourceCallback resourceCallback = ResourceProvider.getInstance().callback;
        if (resourceCallback != null) {
            resourceCallback.onError(url, code);
        }
    }

    private static byte[] loadResource(String url) {
        ResourceCallback resourceCallback = ResourceProvider.getInstance().callback;
        if (resourceCallback != null) {
            return resourceCallback.read(url);
        }
        return null;
    }

    public interface ResourceCallback {
        void onError(String url, int code);

        byte[] read(String url);
    }
}
