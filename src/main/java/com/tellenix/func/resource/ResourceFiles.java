/*
 * Builds the on-device file layout for one user, rooted at the app's external files folder under
 * the EverStar subfolder. Each getter builds a new File on top of the level above it: user folder,
 * then Resource, then Picture, so changing one level moves everything below it. Apart from what
 * getExternalFilesDir does, these methods only compose paths and create nothing on disk.
 */
package com.tellenix.func.resource;

import android.content.Context;

import checks.NullChecks;

import java.io.File;

public class ResourceFiles {
    public static final String LOG_DIR_NAME = "Log";
    public static final String CRASH_DIR_NAME = "CRASH";
    public static final String PICTURE_DIR_NAME = "Picture";
    public static final String DB_SUFFIX = ".db";
    public static final String  RESOURCE_DIR_NAME = "Resource";
    public static final String EVERSTAR_DIR_NAME = "EverStar";
    /**
     * 资源包的名称。
     */
    public static final String RESOURCE_ZIP_NAME = "Resource.zip";
    public static final String CHAPTER_INFO_NAME = "chapterinfo.xml";
    public static final String VERSION_FILE_NAME = "everstarversion.xml";
    private final Context context;
    private final String userId;


    public ResourceFiles(Context context, String userId) {
        // Both values are required because every path below is built from userId.
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(userId);
        this.context = context;
        this.userId = userId;
    }

    public File getExternalDir(){
        // The Android API returns null here when shared storage is not available.
        return context.getExternalFilesDir(EVERSTAR_DIR_NAME);
    }

    public File getUserDir(){
        return new File(getExternalDir(), userId);
    }

    public File getResourceDir() {
        return new File(getUserDir(), RESOURCE_DIR_NAME);
    }

    public File getResourceZipFile(){
        return new File(getUserDir(), RESOURCE_ZIP_NAME);
    }

    public File getDatabaseFile() {
        // The database sits inside the resource folder and is named after the user, e.g. user "42"
        // gives EverStar/42/Resource/42.db.
        return new File(getResourceDir(), userId + DB_SUFFIX);
    }

    public File getCrashDir() {
        return new File(getUserDir(), CRASH_DIR_NAME);
    }

    public File getLogDir() {
        return new File(getUserDir(), LOG_DIR_NAME);
    }

    public File getPictureDir() {
        return new File(getResourceDir(), PICTURE_DIR_NAME);
    }

    public File getResourceFile(String fileName ) {
        // Resolves fileName inside the Picture folder, not directly under Resource, e.g. "a.png"
        // gives .../Resource/Picture/a.png.
        return new File(getPictureDir(), fileName);
    }

    public File getChapterInfoFile() {
        return new File(getResourceDir(), CHAPTER_INFO_NAME);
    }

    public File getVersionFile() {
        return new File(getResourceDir(), VERSION_FILE_NAME);
    }
}
