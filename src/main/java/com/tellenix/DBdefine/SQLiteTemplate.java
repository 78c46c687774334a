/*
 * Wraps an SQLiteOpenHelper with small helpers for deletes, existence checks, row-mapped queries
 * and writes. Query results are turned into objects by a RowMapper called once per cursor row, and
 * the query methods close their cursor in finally. Inserts and replaces go through executeWrite,
 * which serializes writers on the lock given at construction, or on the helper when there is none,
 * and turns any exception into a logged 0. The id column, "_id" by default, drives the by-id
 * delete, existence check and update.
 */
package com.tellenix.DBdefine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellenix.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

public class SQLiteTemplate {

	private final SQLiteOpenHelper helper;
	protected String idColumn = "_id";

	private static String TAG = "SQLiteTemplate";

	public SQLiteTemplate(@NonNull SQLiteOpenHelper helper) {
		this.helper = helper;
	}

	public SQLiteTemplate(SQLiteOpenHelper helper, String idColumn) {
		this(helper);
		setIdColumn(idColumn);
	}

	/**
	 * Null unless the lock constructor is used; templates with a lock and templates without one
	 * serialize on different objects and do not block each other.
	 */
	private Lock lock = null;

	public SQLiteTemplate(@NonNull SQLiteOpenHelper helper, Lock lock) {
		this(helper);
		this.lock = lock;
	}

	/**
	 * 查询的查询结果封装回调接口
	 */
	public interface RowMapper<T> {
		/**
		 * position is the cursor row index in the list queries but the row count in the single-row
		 * queries.
		 */
		public T mapRow(Cursor cursor, int position);
	}

	/**
	 * 通过参数条件删除一条记录,仅支持单列作为删除条件
	 * @param table 数据库的表名
	 * @param primarykey 作为删除条件的列名
	 * @param value 该条件所对应的值
	 */
	public int deleteByColumn(String table, String primarykey, String value) {
		// Runs directly on the writable database, without the lock or monitor that executeWrite
		// takes; returns the number of rows removed.
		SQLiteDatabase database = getDatabase(true);
		return database.delete(table, new StringBuilder(primarykey).append("=?").toString(),
				new String[] { value });
	}

	/**
	 * 通过id的键值对进行删除，仅用于识别记录主键的字段名为默认值 _id 的情况 如果传入字段名则调用
	 * {@link SQLiteTemplate#deleteByColumn(String, String, String)}
	 * @param table 数据库的表名
	 */
	public int deleteById(String table, String id) {
		return deleteByColumn(table, idColumn, id);
	}

	/**
	 * 获取数据库对象
	 * @param writeable 数据库模式的打开方式
	 */
	public SQLiteDatabase getDatabase(boolean writeable) {
		SQLiteDatabase database;
		if (writeable) {
			database = helper.getWritableDatabase();
		} else {
			database = helper.getReadableDatabase();
		}
		return database;
	}

	public long insert(@NonNull final String table, @Nullable final String nullColumnHack,
			@NonNull final ContentValues values) {
		return executeWrite(new WriteCallback() {

			@Override
			public long run(SQLiteDatabase database) {
				// Android's insert returns the new row id, or -1 when the row is rejected; an
				// exception gives 0 through executeWrite.
				return database.insert(table, nullColumnHack, values);
			}
		});

	}

	/**
	 * 检查列col的值为id的记录是否存在
	 * 
	 * @param table 数据库的表名
	 * @param col 表的一个主键字段名，必须是唯一的记录，如果不唯一就会有问题啊
	 */
	public boolean existsByColumn(String table, String col, String id) {
		// The table and column names are concatenated into the SQL; only the value is bound.
		return existsRaw("SELECT COUNT(*) FROM " + table + " WHERE " + col + " =?", new String[] { id });
	}
	/**
	 * 检查主键字段为_id的值为id的记录是否存在 仅用于识别记录主键的字段名为默认值 _id的时候;如果传入字段名则调用
	 * {@link SQLiteTemplate#existsByColumn(String, String, String)}
	 * <p>
	 * <b>NOTE:</b>该默认值由构造函数传递、通过setter来修改
	 * @param table :table
	 */
	public boolean existsById(String table, String id) {
		return existsByColumn(table, idColumn, id);
	}

	/**
	 * 查询该列（多列）的数目是否存在
	 */
	public boolean existsRaw(String sql, String[] args) {
		boolean exists = false;
		SQLiteDatabase database = getDatabase(false);
		// Reads the first column of the first row, so sql must put a count there; unlike the query
		// methods, errors from rawQuery are not caught here.
		Cursor cursor = database.rawQuery(sql, args);
		try {
			if (cursor.moveToFirst()) { // 获取列表结果,多个默认为0
				exists = cursor.getInt(0) > 0;
			}
			return exists;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 通过自定义sql语句查询
	 */
	public <T> List<T> queryRawList(RowMapper<T> mapper, String sql, String[] args) {
		List<T> results = new ArrayList<>();
		Cursor cursor = null;
		try {
			cursor = getDatabase(false).rawQuery(sql, args);
			while (cursor.moveToNext()) { // moveToNext为true表示还有下一条记录
				results.add(mapper.mapRow(cursor, cursor.getPosition()));
			}
		} catch (Exception e) {
			// On error, the rows mapped so far are returned and the exception is only logged, so
			// callers cannot tell a failure from a short result.
			LogUtils.errorWithStack(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return results;
	}

	/**
	 * 通过类似select * from table where a = ? order by ? 的查询
	 */
	public <T> List<T> queryList(RowMapper<T> mapper, String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		List<T> results = new ArrayList<>();
		Cursor cursor = null;
		try {
			cursor = getDatabase(false).query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
			while (cursor.moveToNext()) { // moveToNext为true表示还有下一条记录
				results.add(mapper.mapRow(cursor, cursor.getPosition()));
			}
		} catch (Exception e) {
			LogUtils.errorWithStack(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return results;
	}

	/**
	 * <p>
	 * 通过自定义sql语句查询
	 * </p>
	 * {@link #queryRawList(RowMapper, String, String[])} 返回首行的单值,列表/空查询为空
	 */
	@Nullable
	public <T> T queryRawSingle(RowMapper<T> mapper, String sql) {
		T single = null;
		Cursor cursor = null;
		try {
			cursor = getDatabase(false).rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// The mapper receives cursor.getCount() as its position, not 0; a query with no
				// rows, or an error, leaves null.
				single = mapper.mapRow(cursor, cursor.getCount());
			}
		} catch (Exception e) {
			LogUtils.errorWithStack(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return single;
	}

	/**
	 * {@link #queryList(RowMapper, String, String[], String, String[], String, String, String, String)}
	 * 返回首行的单值,列表/空查询为空返回null
	 */
	@Nullable
	public <T> T querySingle(RowMapper<T> mapper, String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		T single = null;
		Cursor cursor = null;
		try {
			cursor = getDatabase(false).query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
			if (cursor.moveToFirst()) {
				single = mapper.mapRow(cursor, cursor.getCount());
			}
		} catch (Exception e) {
			LogUtils.errorWithStack(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return single;
	}

	/**
	 * Works on a database the caller has already opened, without a helper, lock or template
	 * instance.
	 */
	public static <T> List<T> queryListFromDatabase(SQLiteDatabase database, RowMapper<T> mapper, String table,
			String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy,
			String limit) {
		List<T> results = new ArrayList<>();
		Cursor cursor = null;
		try {
			cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
			while (cursor.moveToNext()) { // moveToNext为true表示还有下一条记录
				results.add(mapper.mapRow(cursor, cursor.getPosition()));
			}
		} catch (Exception e) {
			LogUtils.errorWithStack(TAG, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return results;
	}

	public long insertOrReplace(@NonNull final String table, @Nullable final String nullColumnHack,
			@NonNull final ContentValues values) {
		return executeWrite(new WriteCallback() {

			@Override
			public long run(SQLiteDatabase database) {
				// replace deletes any row that conflicts on a unique key, inserts the new one, and
				// returns its row id or -1.
				return database.replace(table, nullColumnHack, values);
			}
		});

	}

	public void setIdColumn(String idColumn) {
		this.idColumn = idColumn;
	}

	/**
	 * 检查数据库表是否存在
	 */
	public boolean tableExists(String tableName) {
		boolean exists = false;
		if (tableName == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			// The name is trimmed and bound, so " Message " finds the Message table; a null name,
			// no match or an error all give false.
			cursor = getDatabase(false).rawQuery(sql, new String[] { tableName.trim() });
			if (cursor.moveToNext()) {
				exists = cursor.getInt(0) > 0;
			}
		} catch (Exception e) {
			LogUtils.errorByClass(SQLiteTemplate.class, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return exists;
	}

	/**
	 * 更新表，仅支持主键为唯一ID，并以键值对更新
	 */
	public int updateById(String table, String id, ContentValues values) {
		SQLiteDatabase database = getDatabase(true);
		// Matches on idColumn and, like deleteByColumn, skips executeWrite's locking; returns the
		// number of rows changed.
		return database.update(table, values, new StringBuilder(idColumn).append("=?").toString(),
				new String[] { id });
	}

	public interface WriteCallback {
		long run(SQLiteDatabase database);
	}

	public long executeWrite(@NonNull WriteCallback callback) {
		long code = 0;
		// Lock and unlock wrap the whole callback, so with EverstarDatabaseHelper.LOCK only one
		// such write runs at a time.
		if (lock != null) {
			lock.lock();
			try {
				code = callback.run(getDatabase(true));
			} catch (Exception e) {
				// Exceptions stay inside: code remains 0, which is the value callers see for a
				// failed write.
				LogUtils.errorWithStack(TAG, e);
			} finally {
				lock.unlock();
			}
		} else {
			// Without a lock, the helper object is the monitor, shared by every lock-free template
			// built on the same helper.
			synchronized (helper) {
				try {
					code = callback.run(getDatabase(true));
				} catch (Exception e) {
					LogUtils.errorWithStack(TAG, e);
				}
			}
		}
		return code;
	}

	
}
