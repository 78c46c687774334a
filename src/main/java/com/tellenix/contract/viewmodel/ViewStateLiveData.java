/*
 * LiveData of ViewStateData that starts in LOADING and offers a setter for each screen state, with
 * only setContent carrying data. Observers registered through observeState split each value into
 * onViewStateChanged and, for CONTENT, onContent. ViewStateFrameObserver passes the state straight
 * to a StateFrameLayout. Every setter goes through setValue, so each must run on the main thread.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.oblelio.views.StateFrameLayout;

/**
 * ViewModel数据状态显示
 * 此处二次封装，主要目的是增加了方法{@link #isContent()}
 */
public class ViewStateLiveData<T> extends MutableLiveData<ViewStateData<T>> {

    public ViewStateLiveData() {
        // Because a value is set here, new observers receive LOADING at once; by LiveData's rule
        // the instance must also be constructed on the main thread.
        setValue(ViewStateData.ofState(StateFrameLayout.ViewState.LOADING));
    }

    /**
     * Final so subclasses cannot change registration; plain observers get whole ViewStateData
     * values.
     */
    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super ViewStateData<T>> observer) {
        super.observe(owner, observer);
    }


    /**
     * False when the value is null or holds any state other than CONTENT.
     */
    public boolean isContent() {
        return getValue() != null && getValue().state == StateFrameLayout.ViewState.CONTENT;
    }

    /**
     * 订阅数据状态变化，一般用于数据ui状态变化
     */
    public void observeState(@NonNull LifecycleOwner owner, @NonNull ViewStateObserver<T> observer) {
        super.observe(owner, observer);
    }

    /**
     * 整体业务逻辑状态设置为 正常
     *
     * @param data 整体业务逻辑存储数据
     */
    public void setContent(T data) {
        setValue(ViewStateData.content(data));
    }

    /**
     * 整体业务逻辑状态 设置为 空
     */
    public void setEmpty() {
        setState(StateFrameLayout.ViewState.EMPTY);
    }

    public void setOtherError() {
        setState(StateFrameLayout.ViewState.OTHER_ERROR);
    }

    /**
     * Unlike setOtherError, keeps the message so observers can show it alongside OTHER_ERROR.
     */
    public void setError(String message) {
        setValue(ViewStateData.ofMessage(StateFrameLayout.ViewState.OTHER_ERROR, message));
    }

    public void setLoading() {
        setState(StateFrameLayout.ViewState.LOADING);
    }

    public void setNetError() {
        setState(StateFrameLayout.ViewState.NET_ERROR);
    }

    public void setState(StateFrameLayout.ViewState state) {
        setValue(ViewStateData.ofState(state));
    }

    /**
     * 自动处理ViewState显示
     */
    public static abstract class ViewStateFrameObserver<T> extends ViewStateObserver<T> {
        private final StateFrameLayout frameLayout;

        protected ViewStateFrameObserver(StateFrameLayout frameLayout) {
            this.frameLayout = frameLayout;
        }

        /**
         * Only the state and message reach the layout; subclasses still implement onContent to
         * bind the data.
         */
        @Override
        public void onViewStateChanged(StateFrameLayout.ViewState state, @Nullable String message) {
            frameLayout.showViewState(state, message, null);
        }
    }

    public static abstract class ViewStateObserver<T> implements Observer<ViewStateData<T>> {
        @Override
        public final void onChanged(@Nullable ViewStateData<T> tViewStateData) {
            if (tViewStateData != null) {
                onViewStateChanged(tViewStateData.state, tViewStateData.message);
                if (tViewStateData.state == StateFrameLayout.ViewState.CONTENT) {
                    onContent(tViewStateData.data);
                }
            }
        }

        /**
         * 在状态CONTENT时回调此方法
         *
         * @param content 存储数据对象
         */
        public abstract void onContent(T content);

        /**
         * 数据状态变化
         *
         * @param viewState 状态
         */
        public abstract void onViewStateChanged(StateFrameLayout.ViewState viewState, @Nullable String msg);
    }
}
