/*
 * Wraps single API calls in RxJava observables for use by callers.
 */
package com.tellenix.net;

import com.tellenix.bean.Code;
import com.tellenix.bean.CompaintCode;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;
import com.tellenix.enumerate.DoTopicInfoSerializeType;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NetRequestManager extends NetRequestBase {

    public static final String TAG = "NetRequestManager";

    /**
     * Calls fetchWrongTopicsAll with an empty string and "all", and treats a null reply as
     * failure. On a successful reply it deletes every local wrong-set row and the user's stored
     * REDO_WRONG records. This happens on an io thread, before the result is delivered on the main
     * thread.
     */
    public static Observable<Boolean> fetchAllAndRedo() {
        return getApiService().fetchWrongTopicsAll(getUsername(), getProductType(), "", "all")
                .subscribeOn(Schedulers.io())
                .map(new Func1<Code, Boolean>() {
                    @Override
                    public Boolean call(Code code) {
                        return code != null && code.isSuccess();
                    }
                })
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean yes) {
                        if (yes) {
                            TopicWrongSetOperator.deleteAll();
                            EverstarDatabaseHelper.getInstance(getAppContext()).getDoTopicInfoStore()
                                    .delete(getUsername(), DoTopicInfoSerializeType.REDO_WRONG, null);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<CompaintCode> submitComplaint(String contact, String answerId, String content, String type) {
        // Passes content ahead of answerId and applies no schedulers, so the caller chooses the
        // threads.
        return getApiService().submitSuggestion(contact, content, answerId, type);
    }

}
