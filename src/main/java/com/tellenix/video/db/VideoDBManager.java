/*
 * Process-wide singleton that holds the application context, clears stored video records and
 * broadcasts play-info changes. sendMessageVideoPlayInfoChange posts a VideoPlayInfoMessage on the
 * default EventBus and then emits on an Rx PublishSubject that obVideoRecorderUnitChange exposes.
 */
package com.tellenix.video.db;

import androidx.annotation.NonNull;

import android.content.Context;

import checks.NullChecks;

import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.contract.AppComponent;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.subjects.PublishSubject;

public class VideoDBManager {
	static final Lock LOCK = new ReentrantLock();
	public static final String TAG = "VideoDBManager";
	private static VideoDBManager mVideoDbManager;
	private final Context context;

	@Deprecated
	public static VideoDBManager getInstance() {
		return getInstance(AppComponent.getInstance().getContext());
	}

	/**
	 * Only the first call's context is used; later contexts are ignored once the instance exists.
	 */
	public static VideoDBManager getInstance(@NonNull Context context) {
		if (mVideoDbManager == null) {
			synchronized (VideoDBManager.class) {
				if (mVideoDbManager == null) {
					mVideoDbManager = new VideoDBManager(context);
				}
			}
		}
		return mVideoDbManager;
	}

	private VideoDBManager(Context context) {
		NullChecks.requireNotNull(context);
		// Keeping the application context stops the singleton from holding an Activity alive.
		this.context = context.getApplicationContext();
	}

	public void cleanDb() {
		VideoRecordDaoImplKt.VideoRecordDao(context).clear();
	}
	
	/**
	 * A PublishSubject replays nothing, so only subscribers present at the moment of an emission
	 * receive it.
	 */
	private final PublishSubject<Collection<String>> videoRecorderSubject = PublishSubject.create();
	public Observable<Collection<String>> obVideoRecorderUnitChange() {
		return videoRecorderSubject;
	}
	public void sendMessageVideoPlayInfoChange() {
		EventBus.getDefault().post(new VideoPlayInfoMessage());
		videoRecorderSubject.onNext(new HashSet<>(Arrays.asList("1")));
	}
}
