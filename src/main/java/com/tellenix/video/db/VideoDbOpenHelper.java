/*
 * Singleton SQLiteOpenHelper for the video database, whose file name is the current product's
 * prefix plus VideoDB. onCreate and onUpgrade both drop and recreate the download and play-info
 * tables, so any version bump wipes their rows.
 */
package com.tellenix.video.db;

import androidx.annotation.NonNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import checks.NullChecks;

import com.tellenix.global.CurrentProduct;

public class VideoDbOpenHelper extends SQLiteOpenHelper {
	public static final String DATABSE_NAME = "VideoDB";
	private static final int DB_VERSION_3670 = 26;
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, which here
	 * discards every stored row.
	 */
	private static final int VIDEO_VERSION = DB_VERSION_3670;

	private static final String LOG_TAG = "VideoDbOpenHelper";
	private static volatile VideoDbOpenHelper sqLiteOpenHelper;

	private VideoDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
							  int version) {
		super(context, name, factory, version);
	}

	public static VideoDbOpenHelper getInstance(@NonNull Context context) {
		NullChecks.requireNotNull(context);
		if (sqLiteOpenHelper == null) {
			synchronized (VideoDbOpenHelper.class) {
				if (sqLiteOpenHelper == null) {
					// The product type is read once, when the helper is first built; a later
					// product switch needs resetDbName before the next getInstance.
					String dbName = CurrentProduct.getDbNamePrefix(CurrentProduct.getProductInfo().getProductType()) + DATABSE_NAME;

					sqLiteOpenHelper = new VideoDbOpenHelper(context.getApplicationContext(), dbName, null, VIDEO_VERSION);
				}
			}
		}
		return sqLiteOpenHelper;
	}

	/**
	 * 初始化数据库
	 */
	private void recreateTables(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS " + Table_DownloadInfo.TableName);

		db.execSQL(Table_DownloadInfo.CREATE_SQL);
		db.execSQL("DROP TABLE IF EXISTS " + Table_VideoPlayInfo.TABLE_NAME);
		db.execSQL(Table_VideoPlayInfo.CREATE_SQL);

	}

	public static void resetDbName() {
		// Dropping the cached helper makes the next getInstance compute the name again, for
		// example under another product type.
		sqLiteOpenHelper = null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		recreateTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		recreateTables(db);
	}
}
