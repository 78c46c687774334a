/*
 * Gathers the user, permission, service, product, order and course contracts into one interface
 * that can be registered as an ARouter provider, and adds streams for the user paired with the
 * product, the per-subject counts and the latest practice record.
 */
package com.tellenix.contract.communicate;

import androidx.core.util.Pair;

import app.order.OrderSource;
import app.order.ServiceBridge;
import app.order.UserPermissionSource;

import rx.Observable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAppInfoBridge extends IProvider, UserProvider, UserPermissionSource, ServiceBridge, ProductProvider, OrderSource, ICourseDataManager {

    Observable<Pair<UserInfo2, ProductInfo>> observeUserAndProduct();

    /** 当前科目错题、收藏、笔记的数量（各发出一次） */
    Observable<Integer> observeWrongSetCount();

    Observable<Integer> observeCollectionSetCount();

    Observable<Integer> observeNoteSetCount();

    /** 当前用户与科目最近一次章节练习或考试的做题记录，没有时为 null */
    Observable<ITopicDataManager.ITopicRecorderInfo> observeTopicRecorderInfo();

}
