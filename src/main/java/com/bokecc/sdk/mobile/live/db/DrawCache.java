/*
 * Writes replay drawing records into a local SQLite table through a single, lazily created
 * instance. getInstance returns the holder's instance, and its constructor opens a DrawDbHelper on
 * the engine context; that helper builds the table from CREATE_TABLE_SQL on first use. insert
 * opens a writable database, adds one row per ReplayDrawData and closes the database again, while
 * it ignores null and any other type.
 */
package com.bokecc.sdk.mobile.live.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

@Deprecated
public class DrawCache {

	public static ChangeQuickRedirect changeQuickRedirect;
	private static final String COL_ID = "id";
	private static final String COL_TIME = "time";
	private static final String COL_DATA = "data";
	private static final String COL_PAGE_NUM = "pageNum";
	private static final String COL_DRAW_DATA = "drawData";
	/**
	 * Every part here is a compile-time constant, so TABLE_NAME is folded in even though it is
	 * declared later, and the statement starts "create table draws(".
	 */
	public static final String CREATE_TABLE_SQL = "create table " + DrawCache.TABLE_NAME + "(" + COL_ID
			+ " integer primary key autoincrement," + COL_TIME + " integer," + COL_DATA + " text," + COL_PAGE_NUM
			+ " PAGE_NUM,"+ COL_DRAW_DATA+ " text)";

	private DrawDbHelper dbHelper;
	public static final String TABLE_NAME = "draws";

	private DrawCache() {
		dbHelper = new DrawDbHelper(DWLiveEngine.getInstance().getContext());
	}

	public static DrawCache getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 43, new Class[0],
                DrawCache.class);
        if (result.isSupported) {
            return (DrawCache) result.result;
        }
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Synchronized on the singleton, so only one insert at a time opens, writes and closes the
	 * database. A failure in getWritableDatabase happens outside the try and reaches the caller,
	 * while errors during the insert are only printed.
	 */
	public synchronized <T> void insert(T obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 44, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			if(obj != null) {
				if(obj instanceof ReplayDrawData) {
					ReplayDrawData drawData = (ReplayDrawData) obj;
					ContentValues cv = new ContentValues();
					cv.put(COL_TIME, drawData.getTime());
					cv.put(COL_DATA, drawData.getData());
					cv.put(COL_PAGE_NUM, drawData.getPageNum());
					cv.put(COL_DRAW_DATA, drawData.toString());
					db.insert(DrawCache.TABLE_NAME, null, cv);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.close();
		}
	}

	/**
	 * Class initialization builds INSTANCE the first time getInstance reaches it, so DWLiveEngine
	 * must already hold a context by then; the JVM runs this only once, even under concurrent
	 * calls.
	 */
	private static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
		private static DrawCache INSTANCE = new DrawCache();
	}

}
