/*
 * SQLiteOpenHelper for hd_draws.db at version 1; onCreate builds the draws table from
 * DrawCache.CREATE_TABLE_SQL the first time the file is opened.
 */
package com.bokecc.sdk.mobile.live.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

@Deprecated
public class DrawDbHelper extends SQLiteOpenHelper {

	public static ChangeQuickRedirect changeQuickRedirect;
	private static final String DB_NAME = "hd_draws.db";
	private static final int DB_VERSION = 1;

	public DrawDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	// 建表语句
	public void onCreate(SQLiteDatabase db) {
        if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 45,
                new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
            return;
        }
		db.execSQL(DrawCache.CREATE_TABLE_SQL);
	}

	/**
	 * Empty, so raising DB_VERSION leaves any existing table and its rows as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
