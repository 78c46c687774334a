package com.tellenix.net.sync;

/**
 * 数据同步执行上下文
 *
 */
public abstract class SyncTask<T> {

	/**
	 * Defaults to false until setEnabled is called.
	 */
	private boolean mShouldDoTask;


	/**
	 * @return the shouldDoTask 
	 */
	public boolean getEnabled() {
		return mShouldDoTask;
	}

	/**
	 * @param enabled the shouldDoTask to set
	 */
	public SyncTask setEnabled(boolean enabled) {
		// Returns this so enabling can be chained onto construction.
		this.mShouldDoTask = enabled;
		return this;
	}

	/**
	 * 执行同步任务
	 */
	public abstract T execute();
}
