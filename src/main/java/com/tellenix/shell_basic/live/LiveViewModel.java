/*
 * Holds the state of a week-based live lesson list and sends the one-shot reservation and role
 * requests made from its items. Every reload goes through refresh(), which turns weekOffset into a
 * millisecond range for loadLiveList. loadLiveList cancels the earlier list request, so only the
 * newest can write into liveList. Reloads come from a five-minute timer, from user or product
 * changes after the first emission, from order changes of type 0 or 5, from setWeekOffset, and
 * from onResume when the last load failed. A successful reservation changes its item in place and
 * publishes it on updatedLive instead of reloading the list.
 */
package com.tellenix.shell_basic.live;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IOrderManager;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.contract.viewmodel.DialogLiveData;
import com.tellenix.contract.viewmodel.LiveViewData;
import com.tellenix.shell_basic.LiveRepository;
import com.tellenix.shell_basic.bean.AskLiveLessonRoleResponse;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.tellenix.shell_basic.bean.LiveReservation;
import com.tellenix.util.LogUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveViewModel extends BaseViewModel {
    private static final String TAG = "LiveViewModel";
    private final IAppInfoBridge appInfoBridge;


    /**
     * Number of weeks away from the current one, where negative values look back. At 0,
     * getWeekRange sends no dates.
     */
    int weekOffset = 0;
    /**
     * Moves through loading, empty, net-error and content states as list requests run.
     */
    public final LiveViewData<List<LivePageBean.LiveItemBean>> liveList = new LiveViewData<>();
    /**
     * Holds only the in-flight list request. Reservation and role requests go through
     * addSubscription, so cancelLoad never touches them.
     */
    private Subscription subscription;
    /**
     * Emits one item changed in place by a reservation, so a screen can redraw that row without a
     * reload.
     */
    public final MutableLiveData<LivePageBean.LiveItemBean> updatedLive = new MutableLiveData<>();
    /**
     * When true, an empty week result is replaced by the list from getDefaultLiveList.
     */
    public boolean refreshOnEmpty = false;

    public LiveViewModel(@NonNull Application application) {
        super(application);
        appInfoBridge = AppComponent.obtain(getContext()).getAppInfoBridge();

        // interval first fires five minutes after construction and emits on its own scheduler, so
        // each tick is moved to the main thread before refresh runs.
        addSubscription(Observable.interval(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Log.i(TAG, "直播列表定时刷新,间隔为5分钟");
                        refresh();
                    }
                }));

        // skip(1) drops the first pair from the stream, so only later user or product changes
        // trigger a reload.
        addSubscription(appInfoBridge
                .observeUserAndProduct()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> ie) {
                        refresh();
                    }
                }));

        // 订单变更的时候
        addSubscription(
                appInfoBridge.observeOrderInfo().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<IOrderManager.IOrderInfo>() {
                            @Override
                            public void call(IOrderManager.IOrderInfo it) {
                                // Only order types 0 and 5 reload the list; other order changes
                                // are ignored.
                                if (Arrays.asList(0, 5).contains(it.getOrderType())) {
                                    refresh();
                                }
                            }
                        })
        );
    }


    /**
     * Returns start and end as millisecond strings. The start is Monday 01:01:00.000 of the week
     * weekDiff weeks from now, and the end is exactly one calendar week later. For weekDiff 0 both
     * values are null. Example: on a Wednesday with weekDiff -1, the date moves back to the
     * previous Wednesday and then to that week's Monday, so the range runs from that Monday to the
     * Monday of the current week.
     */
    private static Pair<String, String> getWeekRange(int weekDiff) {

        String startDate = null;
        String endDate = null;
        if (weekDiff != 0) {
            // The first day of the week is set to Monday before DAY_OF_WEEK is set. Otherwise, on
            // a Sunday with a Sunday-first locale, choosing Monday would move one day forward
            // instead of six days back.
            Calendar startDateCalendar = Calendar.getInstance();
            //设置每周的第一天为星期一
            startDateCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            //每周变化的周数
            startDateCalendar.add(Calendar.WEEK_OF_MONTH, weekDiff);
            //设置为周一为第一天
            startDateCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // Hours, minutes and seconds are pinned, so every range starts at the same wall-clock
            // time whatever the current time is.
            startDateCalendar.set(Calendar.HOUR_OF_DAY, 1);
            startDateCalendar.set(Calendar.MINUTE, 1);
            startDateCalendar.set(Calendar.SECOND, 0);
            startDateCalendar.set(Calendar.MILLISECOND, 0);
            startDate = String.valueOf(startDateCalendar.getTimeInMillis());
            //加一周得到结束时间
            startDateCalendar.add(Calendar.WEEK_OF_MONTH, 1);
            // The same Calendar is moved on by one week, so the end is the next Monday at 01:01.
            endDate = String.valueOf(startDateCalendar.getTimeInMillis());
        }
        return new Pair<>(startDate, endDate);
    }


    /**
     * Builds the list request from the current product type and username and the given range, with
     * an optional fallback to the default list. The resulting item list is written into liveList.
     */
    private void loadLiveList(Pair<String, String> weekRange) {
        // Without this, a slow earlier response for another week could overwrite the newer result.
        cancelLoad();
        LogUtil.logStatus(TAG, "开始加载直播列表" + weekRange);
        // Product and user info are read once, while the request is built, not when it runs.
        subscription = LiveRepository.getInstance(getContext()).liveApi()
                .getLiveList(
                        appInfoBridge.getProductInfo().getProductType(),
                        appInfoBridge.getUserInfo().getUsername(), weekRange.first, weekRange.second
                ).concatMap(new Func1<LivePageBean, Observable<LivePageBean>>() {
                    @Override
                    public Observable<LivePageBean> call(LivePageBean bean) {
                        // concatMap starts the fallback only after the first response arrives. It
                        // runs only when that list is null or empty and refreshOnEmpty is set;
                        // otherwise the response passes through unchanged.
                        if (CollectionUtils.isEmpty(bean.getList()) && refreshOnEmpty) {
                            return LiveRepository.getInstance(getContext()).liveApi()
                                    .getDefaultLiveList(
                                            appInfoBridge.getProductInfo().getProductType()
                                            , appInfoBridge.getUserInfo().getUsername()
                                    );
                        }
                        return Observable.just(bean);
                    }
                })
                .compose(new LiveListTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the thread that called loadLiveList, which is how liveList shows
                        // loading before any response.
                        liveList.setLoading();
                    }
                })
                .subscribe(new ESSubscriber<List<LivePageBean.LiveItemBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure in either request or in the transformer ends in the net-error
                        // state.
                        liveList.setNetError();
                    }

                    @Override
                    public void onNext(List<LivePageBean.LiveItemBean> liveItemBeans) {
                        // A null or empty result shows the empty state instead of an empty content
                        // list.
                        if (CollectionUtils.isEmpty(liveItemBeans)) {
                            liveList.setEmpty();
                        } else {
                            liveList.setContent(liveItemBeans);
                        }
                    }

                });
    }

    private void cancelLoad() {
        // Guards a load that never started or has already ended; the field keeps pointing at the
        // finished request afterwards.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Sends a role request for one live item and returns a DialogLiveData for the caller to
     * observe: it shows on subscribe and then records success or an error. A null role is replaced
     * by an empty string. In RxJava 1 the subscriber is also unsubscribed after onCompleted or
     * onError, so setCancel follows on every path, not only on early cancellation.
     */
    public DialogLiveData<AskLiveLessonRoleResponse> askLiveLessonRole(
            LivePageBean.LiveItemBean liveItemBean,
            @Nullable String role
    ) {
        final DialogLiveData<AskLiveLessonRoleResponse> result = new DialogLiveData<>();
        addSubscription(
                LiveRepository.getInstance(getContext()).liveLessonApi()
                        .askLiveLessonRole(
                                appInfoBridge.getUserInfo().getUsername(),
                                String.valueOf(liveItemBean.getId()),
                                org.apache.commons.lang3.ObjectUtils.defaultIfNull(role, ""),
                                appInfoBridge.getProductInfo().getProductType()
                        ).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                result.setShowing();
                            }
                        })
                        .doOnUnsubscribe(new Action0() {
                            @Override
                            public void call() {
                                result.setCancel();
                            }
                        })
                        .subscribe(new ESSubscriber<AskLiveLessonRoleResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The error is passed on with an empty message.
                                result.setError("");
                            }

                            @Override
                            public void onNext(AskLiveLessonRoleResponse askLiveLessonRoleResponse) {
                                result.setSuccess(askLiveLessonRoleResponse);
                            }
                        })
        );
        return result;
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    /**
     * 预约
     *
     * @param liveItemBean 预约的对象
     */
    public DialogLiveData<String> reserveLive(LivePageBean.LiveItemBean liveItemBean) {
        // Uses the same DialogLiveData sequence as askLiveLessonRole: showing, then success or
        // error, then cancel.
        final DialogLiveData<String> result = new DialogLiveData<>();

        addSubscription(LiveRepository.getInstance(getContext()).liveLessonApi()
                .reserveLive(
                        appInfoBridge.getUserInfo().getUsername(),
                        String.valueOf(liveItemBean.getId()),
                        org.apache.commons.lang3.ObjectUtils.defaultIfNull(null, "")
                ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        result.setShowing();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        result.setCancel();
                    }
                })
                .subscribe(new ESSubscriber<LiveReservation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        result.setError("");
                    }

                    @Override
                    public void onNext(LiveReservation liveReservation) {
                        // A reservation counts as successful only when ret equals the first value
                        // of SUCCESS_CODE_MSG_PAIR; StringUtils.equals treats a null ret as no
                        // match. The item is changed in place, so any list holding the same object
                        // sees the new status and count.
                        if (org.apache.commons.lang3.StringUtils.equals(liveReservation.ret, LiveReservation.SUCCESS_CODE_MSG_PAIR.first)) {
                            liveItemBean.setTeachCastStatus(LivePageBean.LiveStatus.ORDERED);
                            liveItemBean.setAppointNum(liveItemBean.getAppointNum() + 1);
                            updatedLive.setValue(liveItemBean);
                        }
                        // ret is passed on whether or not it matched, so observers must check the
                        // code themselves.
                        result.setSuccess(liveReservation.ret);
                    }
                }));
        return result;
    }

    /**
     * Always rebuilds the range from weekOffset, so timer and order reloads stay on the week the
     * user picked.
     */
    public void refresh() {
        loadLiveList(getWeekRange(weekOffset));
    }

    /**
     * Setting the same offset again still reloads.
     */
    public void setWeekOffset(int targetFocusWeek) {
        this.weekOffset = targetFocusWeek;
        refresh();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the list request is cancelled here; requests registered with addSubscription are
        // not touched in this method.
        cancelLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return to the screen only when the last load did not succeed, so a shown list
        // is kept as it is.
        if (!liveList.loadSuccess()){
            refresh();
        }
    }
}
